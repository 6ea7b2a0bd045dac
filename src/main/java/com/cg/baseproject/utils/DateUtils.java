package com.cg.baseproject.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and the period bounds (month, quarter, year) of the date-range picker. Times
 * are epoch milliseconds in the device's time zone; days are written "yyyy-MM-dd".
 */
public class DateUtils {

    public static final String DAY_PATTERN = "yyyy-MM-dd";

    public static String getNowTime(String pattern) {
        return format(new Date(), pattern);
    }

    public static String format(Date date, String pattern) {
        // A new formatter on each call, because a SimpleDateFormat is not safe to share between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The day of time, as "yyyy-MM-dd".
     */
    public static String getTime(long time) {
        return format(new Date(time), DAY_PATTERN);
    }

    /**
     * True when day one ("yyyy-MM-dd") is after day two; false when either does not parse.
     */
    public static boolean isDateOneBigger(String one, String two) {
        SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.getDefault());
        try {
            // Equal days give false. Parsing is lenient, so an impossible day such as the 30th of
            // February rolls over into March instead of failing.
            return format.parse(one).after(format.parse(two));
        } catch (ParseException e) {
            return false;
        }
    }

    public static long getFirstDayOfMonth(long time) {
        Calendar calendar = startOfDay(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    public static long getLastDayOfMonth(long time) {
        Calendar calendar = endOfDay(time);
        // The last day of time's own month, e.g. 29 for February of a leap year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTimeInMillis();
    }

    /**
     * The first day of time's quarter (January, April, July or October 1st).
     */
    public static long getFirstDayOfQuarter(long time) {
        Calendar calendar = startOfDay(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Months count from 0: August is 7, and 7 / 3 * 3 = 6, July. The day is set to 1 first, or
        // May 31st would turn into "April 31st", which rolls over to May 1st.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3);
        return calendar.getTimeInMillis();
    }

    /**
     * The last day of time's quarter (March 31st, June 30th, September 30th or December 31st).
     */
    public static long getLastDayOfQuarter(long time) {
        Calendar calendar = endOfDay(time);
        // Day 1 first so the month change cannot overflow: from May 31st, 4 / 3 * 3 + 2 = 5
        // (June), and "June 31st" would roll over to July 1st.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3 + 2);
        // Then the real last day of that month, e.g. 30 for June.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTimeInMillis();
    }

    /**
     * January 1st of this year.
     */
    public static long getTimeOfYearStart() {
        Calendar calendar = startOfDay(System.currentTimeMillis());
        // Day 1 of the calendar's own year, with the time at the start of the day.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * December 31st of this year.
     */
    public static long getTimeOfYearEnd() {
        Calendar calendar = endOfDay(System.currentTimeMillis());
        // The month is set before the day; December always has 31 days, so nothing rolls over.
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        return calendar.getTimeInMillis();
    }

    private static Calendar startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Calendar endOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }
}
