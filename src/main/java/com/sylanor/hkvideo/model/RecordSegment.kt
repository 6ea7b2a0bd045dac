package com.sylanor.hkvideo.model

/**
 * 录像片段: a stretch of recorded video, both times written as by
 * [com.sylanor.hkvideo.utils.CalendarUtil.calendarToyyyy_MM_dd_T_HH_mm_SSSZ].
 */
data class RecordSegment(
    var beginTime: String = "",
    var endTime: String = ""
)
