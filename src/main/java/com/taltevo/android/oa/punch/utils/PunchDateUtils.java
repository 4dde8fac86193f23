/*
 * Date helpers for the punch screens. They parse "yyyy-MM-dd HH:mm:ss" text, format hour and
 * minute strings, cut timestamps down to local midnight, and compare two timestamps by separate
 * year, month and day-of-month fields in the default time zone.
 */
package com.taltevo.android.oa.punch.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PunchDateUtils {

    /**
     * Shared formatters used by getHourStrByTime and getMinuteStrByTime; HH gives the 00 to 23
     * hour.
     */
    private static final SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
    private static final SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");

    public static Date changeString2Date(String date) {
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateResult = null;
        try {
            // Null input or text that fails to parse returns null; the parse error is only
            // printed.
            if (date != null) {
                dateResult = formater.parse(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateResult;
    }

    public static String changeStringHHmm(String date) {
        Date parsedDate = changeString2Date(date);
        // Unparseable or null input falls back to the current time, so the result is then the
        // present clock time as "HH:mm".
        if (null == parsedDate) {
            parsedDate = new Date();
        }
        SimpleDateFormat formater = new SimpleDateFormat("HH:mm");
        return formater.format(parsedDate);

    }


    // 获取当天日期00:00
    public static long getDateTimeByTime(long time)
    {
        // Sets the time of day to zero in the default time zone, so every time on a given day maps
        // to that day's 00:00:00.000.
        Calendar calendar = Calendar.getInstance();//获得当前系统时间
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0); //24小时制
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String getHourStrByTime(long time)
    {
        Date date = new Date(time);
        return hourFormat.format(date);
    }

    public static String getMinuteStrByTime(long time)
    {
        Date date = new Date(time);
        return minuteFormat.format(date);
    }

    /**
     * 返回今日日期
     */
    public static long getTodayTime()
    {
        Calendar calendar = Calendar.getInstance();//获得当前系统时间
        calendar.set(Calendar.HOUR_OF_DAY, 0); //24小时制
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isSimpleDate(long time, long comparedTime)
    {
        // The same calendar date requires year, month and day of month to all match. isSimpleDay
        // alone only compares the day number, so 5 March and 5 April pass that check.
        boolean isSimpleYearMonth = isSimpleYearMonth(time, comparedTime);
        boolean isSimpleDay = isSimpleDay(time, comparedTime);
        return isSimpleYearMonth && isSimpleDay;
    }

    public static boolean isSimpleDay(long time, long comparedTime)
    {
        boolean isSimpleDay = false;
        Calendar calendar = Calendar.getInstance();//获得当前系统时间
        calendar.setTimeInMillis(time);
        int day = calendar.get(Calendar.DATE);
        calendar.setTimeInMillis(comparedTime);
        if (day == calendar.get(Calendar.DATE)) {
            isSimpleDay = true;
        }
        return isSimpleDay;
    }

    public static boolean isSimpleMonth(long time, long comparedTime)
    {
        boolean isSimpleYear = false;
        Calendar calendar = Calendar.getInstance();//获得当前系统时间
        calendar.setTimeInMillis(time);
        int month = calendar.get(Calendar.MONTH);
        calendar.setTimeInMillis(comparedTime);
        // Compares only Calendar.MONTH, so March of two different years counts as equal.
        if (month == calendar.get(Calendar.MONTH)) {
            isSimpleYear = true;
        }
        return isSimpleYear;
    }

    public static boolean isSimpleYear(long time, long comparedTime)
    {
        boolean isSimpleYear = false;
        Calendar calendar = Calendar.getInstance();//获得当前系统时间
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(comparedTime);
        if (year == calendar.get(Calendar.YEAR)) {
            isSimpleYear = true;
        }
        return isSimpleYear;
    }

    public static boolean isSimpleYearMonth(long time, long comparedTime)
    {
        boolean isSimpleYear = isSimpleYear(time, comparedTime);
        boolean isSimpleMonth = isSimpleMonth(time, comparedTime);
        return isSimpleYear && isSimpleMonth;
    }

    /**
     * 判断时间是否是明天以后
     * @param time 时间
     * @return true指定日期在今天之后
     */
    public static boolean isTomorrow(long time)
    {
        // True for any time whose local date is after today, not only tomorrow. Both sides are cut
        // to midnight, so a time later today gives false.
        return getDateTimeByTime(time) > getTodayTime();
    }
}
