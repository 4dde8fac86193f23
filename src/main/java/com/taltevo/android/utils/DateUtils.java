package com.taltevo.android.utils;

import android.content.Context;

import com.taltevo.android.message.MessageUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time formatting, parsing and comparison. Names ending in CN give Chinese date forms (年/月/日).
 */
public class DateUtils {

    private static String format(String pattern, Date date) {
        // A new SimpleDateFormat on each call, since instances are not thread-safe. Locale.CHINA
        // fixes Chinese weekday names and Latin digits whatever the device language. The time zone
        // is the device default.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String format(String pattern, long millis) {
        return format(pattern, new Date(millis));
    }

    private static Date parse(String pattern, String text) {
        // Null or blank text gives null rather than a parse error.
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            // Lenient by default, so month 13 rolls into the next year. Text after the pattern is
            // ignored, so a full date-time parsed with "yyyy-MM-dd" gives that day's midnight.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    public static Date changLong2Date(long millis) {
        return new Date(millis);
    }

    /** yyyy-MM-dd */
    public static String changeDate2String1(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /** yyyy.MM.dd */
    public static String changeDate2String2(Date date) {
        return format("yyyy.MM.dd", date);
    }

    /** yyyy-MM-dd HH:mm */
    public static String changeDate2String3(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    /** MM-dd HH:mm */
    public static String changeDate2String4(Date date) {
        return format("MM-dd HH:mm", date);
    }

    /** yyyy-MM-dd HH:mm */
    public static String changeDate2String5(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /** yyyy-MM-dd HH:mm */
    public static String changeDate2String5(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    /** yyyy年MM月dd日 HH:mm */
    public static String changeDate2StringCN(Date date) {
        return format("yyyy年MM月dd日 HH:mm", date);
    }

    /** MM月dd日 */
    public static String changeDate2StringCN2(Date date) {
        return format("MM月dd日", date);
    }

    /** yyyy年MM月 */
    public static String changeDate2StringCN3(Date date) {
        return format("yyyy年MM月", date);
    }

    /** yyyy年MM月dd日 */
    public static String changeDate2StringCN4(Date date) {
        return format("yyyy年MM月dd日", date);
    }

    /** HH:mm */
    public static String changeDate2StringHourMinutes(Date date) {
        return format("HH:mm", date);
    }

    /** yyyy年MM月dd日 */
    public static String changeDateStringCN(long millis) {
        return format("yyyy年MM月dd日", millis);
    }

    /** yyyy年MM月 */
    public static String changeDateStringCN1(long millis) {
        return format("yyyy年MM月", millis);
    }

    /** yyyy年MM月dd日 HH:mm */
    public static String changeDateStringCN2(long millis) {
        return format("yyyy年MM月dd日 HH:mm", millis);
    }

    /** M月d日 */
    public static String changeMonthDayStrCN(long millis) {
        return format("M月d日", millis);
    }

    /** MM月dd日 */
    public static String changeMonthDayStrCN1(long millis) {
        return format("MM月dd日", millis);
    }

    /** yyyy年M月 */
    public static String changeMonthStrCN(long millis) {
        return format("yyyy年M月", millis);
    }

    /** yyyy年 */
    public static String changeYearStringCN(long millis) {
        return format("yyyy年", millis);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss"; null when it does not parse. */
    public static Date changeString2DateDetail(String text) {
        return parse("yyyy-MM-dd HH:mm:ss", text);
    }

    /** Parses "yyyy-MM-dd HH:mm"; null when it does not parse. */
    public static Date changeString2DateDetail2(String text) {
        return parse("yyyy-MM-dd HH:mm", text);
    }

    /** Parses "yyyy-MM-dd"; null when it does not parse. */
    public static Date changeStringToDate(String text) {
        return parse("yyyy-MM-dd", text);
    }

    /** Formats a time given in milliseconds with the pattern. */
    public static String changeStringTime(Long millis, String pattern) {
        // A null time gives "", as a null Date does.
        return millis == null ? "" : format(pattern, millis);
    }

    /** Two digits, e.g. 5 -> "05". */
    public static String formatNum(int n) {
        // Pads only values below 10; 100 stays "100".
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /** "just now", "n minutes ago", "n hours ago" today, "yesterday", else the date. */
    public static String formatTime(long millis, Context context) {
        return MessageUtils.getTime(context, millis);
    }

    public static String formatTime2String(long millis, Context context) {
        return MessageUtils.getTime(context, millis);
    }

    /** Like formatTime2String, with the time of day for yesterday. */
    public static String formatTime3String(long millis, Context context) {
        return MessageUtils.getTime(context, millis, true);
    }

    public static String formatTimeForComment(long millis, Context context) {
        return MessageUtils.getTime(context, millis, true);
    }

    public static String formatTimeForTask(Long millis, Context context) {
        return millis == null ? "" : MessageUtils.getTime(context, millis, true);
    }

    /** Milliseconds from now until start (now being the server's time when given). */
    public static long getCountDown(long start, Long now) {
        // Negative once start has passed.
        return start - (now == null ? System.currentTimeMillis() : now);
    }

    /** hh:mm:ss (or mm:ss under an hour) of a remaining time in milliseconds. */
    public static String getCountdownTime(long millis) {
        // Truncates to whole seconds (1999 ms -> 1 s) and clamps negative values to 0.
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        // 3725000 ms -> "01:02:05" and 125000 ms -> "02:05"; 100 hours or more show three hour
        // digits.
        return (h > 0 ? formatNum((int) h) + ":" : "") + formatNum((int) m) + ":" + formatNum((int) s);
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss" (the form Timestamp.valueOf reads). */
    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /** Midnight at the start of the day of millis. */
    public static long getDayMinTimes(long millis) {
        // Midnight in the device's time zone, so the day comparisons below follow that zone.
        Calendar c = calendar(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long getDayStartTime(long millis) {
        return getDayMinTimes(millis);
    }

    /** The same time of day, days later (or earlier when negative). */
    public static long getNextDay(long millis, int days) {
        Calendar c = calendar(millis);
        // Adds calendar days, so the wall-clock time holds across a daylight-saving change, unlike
        // adding 86400000 ms.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /** HH:mm */
    public static String getHourAndMinTime(long millis) {
        return format("HH:mm", millis);
    }

    /** The number in a picker label such as "2024年" or "05月"; 0 when there is none. */
    public static int getIntegerFromString(String text) {
        if (text == null) {
            return 0;
        }
        // All digits are joined, so "05月20日" gives 520.
        String digits = text.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Days in the month (month 1-12). */
    public static int getMaxDayByYearMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so only year and month count.
        c.clear();
        // Calendar months start at 0.
        c.set(year, month - 1, 1);
        // February of a leap year gives 29.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** e.g. "05月20日 星期一" */
    public static String getMonthDayWeekDay(Context context, long millis) {
        // context is not used; the weekday name always comes from Locale.CHINA.
        return format("MM月dd日 EEEE", millis);
    }

    /** Parses "yyyy-MM" to its first day's milliseconds; now when it does not parse. */
    public static long getTimeByYearMonthStr(String yearMonth) {
        Date date = parse("yyyy-MM", yearMonth);
        return date == null ? System.currentTimeMillis() : date.getTime();
    }

    /** MM-dd HH:mm */
    public static String getTimeWithOutYearAndMillis(long millis) {
        return format("MM-dd HH:mm", millis);
    }

    /** MM月dd日 HH:mm */
    public static String getTimeWithOutYearAndMillis1(long millis) {
        return format("MM月dd日 HH:mm", millis);
    }

    /** The device's time zone id, e.g. "Asia/Shanghai". */
    public static String getTimeZome() {
        return TimeZone.getDefault().getID();
    }

    /** The weekday name of millis, e.g. "星期一". */
    public static String getWeekOfDate1(Context context, long millis) {
        // context is not used; the name always comes from Locale.CHINA.
        return format("EEEE", millis);
    }

    /** yyyy-MM */
    public static String getYearMonthByTime(long millis) {
        return format("yyyy-MM", millis);
    }

    /** yyyy-MM (the month key the statistics requests use) */
    public static String getYearMonthByTime1(long millis) {
        return format("yyyy-MM", millis);
    }

    /** yyyy年MM月 */
    public static String getYearMonthByTime2(long millis) {
        return format("yyyy年MM月", millis);
    }

    /** yyyy-MM-dd */
    public static String getYearMonthDay(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** yyyy年MM月dd日 */
    public static String getYearMonthDay1(long millis) {
        return format("yyyy年MM月dd日", millis);
    }

    public static boolean isSameDay(Date a, Date b) {
        // Either value being null gives false.
        return a != null && b != null && getDayMinTimes(a.getTime()) == getDayMinTimes(b.getTime());
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        return a != null && b != null && isSameDay(a.getTime(), b.getTime());
    }

    public static boolean isSameDay(long a, long b) {
        return getDayMinTimes(a) == getDayMinTimes(b);
    }

    public static boolean isSameMinute(Date a, Date b) {
        // Compares whole minutes since the epoch, so times on either side of a minute boundary
        // differ even when they are a second apart.
        return a != null && b != null && a.getTime() / 60000 == b.getTime() / 60000;
    }

    public static boolean isSameMonth(long a, long b) {
        Calendar ca = calendar(a);
        Calendar cb = calendar(b);
        // Checks both year and month, so the same month in different years does not match.
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.MONTH) == cb.get(Calendar.MONTH);
    }

    public static boolean isSameMonth(Calendar a, Calendar b) {
        return a != null && b != null && isSameMonth(a.getTimeInMillis(), b.getTimeInMillis());
    }

    public static boolean isSameYear(Date a, Date b) {
        return a != null && b != null && calendar(a.getTime()).get(Calendar.YEAR) == calendar(b.getTime()).get(Calendar.YEAR);
    }

    public static boolean isSameYear(long a, long b) {
        return calendar(a).get(Calendar.YEAR) == calendar(b).get(Calendar.YEAR);
    }

    public static boolean isSameYear(Calendar a, Calendar b) {
        // Each Calendar is read in its own time zone.
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR);
    }

    public static boolean isThisYear(long millis) {
        return isSameYear(millis, System.currentTimeMillis());
    }

    public static boolean isToday(long millis) {
        return isSameDay(millis, System.currentTimeMillis());
    }

    /** "HH:mm:ss" or "mm:ss" to seconds; 0 when it does not parse. */
    public static long timeStrToSecond(String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        long seconds = 0;
        try {
            for (String part : text.split(":")) {
                // Each part shifts the total by 60: "01:02:03" -> 3723 and "02:05" -> 125. Any
                // part that is not a number, including an empty one from "1::2", gives 0.
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }
}
