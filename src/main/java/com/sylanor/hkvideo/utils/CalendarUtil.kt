package com.sylanor.hkvideo.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 时间工具: the ISO-8601 times (e.g. 2023-05-01T08:30:00.000+08:00) that playback streams take,
 * and the bounds of a day.
 */
object CalendarUtil {

    /**
     * Writes the calendar's time in its own time zone as yyyy-MM-dd'T'HH:mm:ss.SSS±HH:mm.
     */
    @JvmStatic
    fun calendarToyyyy_MM_dd_T_HH_mm_SSSZ(calendar: Calendar): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        format.timeZone = calendar.timeZone
        val offsetMinutes = calendar.timeZone.getOffset(calendar.timeInMillis) / 60000
        val sign = if (offsetMinutes < 0) '-' else '+'
        val abs = Math.abs(offsetMinutes)
        return format.format(calendar.time) +
            String.format(Locale.US, "%c%02d:%02d", sign, abs / 60, abs % 60)
    }

    /**
     * Reads a time written by [calendarToyyyy_MM_dd_T_HH_mm_SSSZ]; null when it is not one.
     */
    @JvmStatic
    fun yyyy_MM_dd_T_HH_mm_SSSZToCalendar(time: String): Calendar? {
        // SimpleDateFormat's Z wants the offset without the colon: +08:00 -> +0800
        val text = time.trim().replace(Regex("([+-]\\d{2}):(\\d{2})$"), "$1$2")
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(text) ?: return null
            Calendar.getInstance().apply { this.time = date }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The start (00:00:00.000) of today: where playback begins by default.
     */
    @JvmStatic
    fun getDefaultStartCalendar(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * The last millisecond (23:59:59.999) of the day that [timeInMillis] falls on.
     */
    @JvmStatic
    fun getCurDayEndTime(timeInMillis: Long): Long = Calendar.getInstance().apply {
        this.timeInMillis = timeInMillis
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.timeInMillis
}
