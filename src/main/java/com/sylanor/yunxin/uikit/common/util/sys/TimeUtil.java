package com.sylanor.yunxin.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 消息时间的显示格式
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * Today: "HH:mm"; yesterday: "昨天 HH:mm"; this year: "M月d日 HH:mm"; earlier: "yyyy年M月d日 HH:mm".
     * With abbreviate, the time of day is dropped for days before yesterday (e.g. "3月5日").
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        String hm = getDateTimeString(milliseconds, "HH:mm");
        if (sameDay(now, then)) {
            return hm;
        }
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add carries over months and years, so on 1 January yesterday is 31 December.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (sameDay(yesterday, then)) {
            return abbreviate ? "昨天" : "昨天 " + hm;
        }
        // The year is that of the current date, so a message from last December shows its year
        // even when only days old.
        String day = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                ? getDateTimeString(milliseconds, "M月d日")
                : getDateTimeString(milliseconds, "yyyy年M月d日");
        return abbreviate ? day : day + " " + hm;
    }

    /**
     * The time in the given SimpleDateFormat pattern, e.g. "yyyyMM" gives "202109".
     */
    public static String getDateTimeString(long milliseconds, String format) {
        // A fresh formatter on each call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // DAY_OF_YEAR repeats every year, so the year must match too.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
