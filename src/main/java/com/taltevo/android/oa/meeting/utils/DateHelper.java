package com.taltevo.android.oa.meeting.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 会议模块的日期工具。"偏移" 指从当天零点起算的毫秒数（如开放时间 8:00 为 28800000）。
 */
public class DateHelper {

    /**
     * DAY is 86,400,000 ms and CELL is 900,000 ms (15 minutes).
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final long CELL = 15L * 60 * 1000;
    /** 可预约的最远日期：今天起一年 */
    private static final int MAX_RESERVE_DAYS = 365;

    public static Calendar getCurrentCalendar() {
        return Calendar.getInstance();
    }

    public static Calendar getMaximumCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Now plus 365 days, with the time of day kept.
        calendar.add(Calendar.DAY_OF_MONTH, MAX_RESERVE_DAYS);
        return calendar;
    }

    /** 当天零点的时间戳 */
    public static Long getOneDayMinTimes(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Fields are cleared in the default time zone, so this gives local midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** 时间戳在当天的偏移 */
    public static long getHhmmssByTime(long millis) {
        // For example, 9:30 gives 34,200,000.
        return millis - getOneDayMinTimes(millis);
    }

    public static boolean isSampleday(long millis1, long millis2) {
        return getOneDayMinTimes(millis1).longValue() == getOneDayMinTimes(millis2).longValue();
    }

    public static boolean isNowDay(long millis) {
        return isSampleday(millis, System.currentTimeMillis());
    }

    public static boolean isSampleMonth(long millis1, long millis2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(millis1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(millis2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    /** date 所在日与 startDate 所在日相差的天数（列序号） */
    public static int getRowByDate(long date, long startDate) {
        // Rounding absorbs days of 23 or 25 hours around a clock change; a plain division would
        // drop a day there.
        return (int) Math.round((getOneDayMinTimes(date) - getOneDayMinTimes(startDate)) / (double) DAY);
    }

    /** 当天偏移格式化为 HH:mm */
    public static String getTimeStrByLong(long offset) {
        // Seconds are dropped. For example, 34,200,000 gives 570 minutes, which is "09:30". A full
        // day, 86,400,000, gives "24:00".
        long minutes = offset / 60000;
        return String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * 当天第一个可预约的时段偏移：今天为开放时间与当前时间（进到下一个 15 分钟）中较晚者，其他日子为开放时间。
     */
    public static Long getCanEditBeginTime(Long openBeginTime, long roomDateTime) {
        // A null opening time counts as midnight (0).
        long begin = openBeginTime == null ? 0 : openBeginTime;
        if (!isNowDay(roomDateTime)) {
            return begin;
        }
        long now = getHhmmssByTime(System.currentTimeMillis());
        // Rounds up to a 15 minute boundary; a time exactly on a boundary stays. For example, 9:07
        // (32,820,000) gives 33,300,000 (9:15).
        long nextCell = (now + CELL - 1) / CELL * CELL;
        return Math.max(begin, nextCell);
    }

    /** 8:00 起每 15 分钟一格，beginTime 当天已过去的格数（0 到 48） */
    public static int getCurrentCellPosition(long beginTime) {
        // The count starts at a fixed 8:00, not at the opening time. 48 cells cover 8:00 to 20:00.
        long dayStart = getOneDayMinTimes(beginTime) + 8L * 60 * 60 * 1000;
        long passed = System.currentTimeMillis() - dayStart;
        // A day still ahead, or any time before 8:00 today, gives 0; a past day gives 48.
        if (passed <= 0) {
            return 0;
        }
        // A started cell counts as passed. For example, 9:10 is 70 minutes past 8:00, which gives
        // 5.
        return (int) Math.min(48, (passed + CELL - 1) / CELL);
    }

    /**
     * SimpleDateFormat keeps mutable state, so each call builds its own instead of sharing one.
     */
    public static String getStrByDate(Date date) {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date);
    }

    public static String getStrByLong2(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String getWeekOfDate(Date date) {
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(date);
    }

    public static String getHHMMByTimes(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** 日期列标题，如 "03.05 周二" */
    public static String getMeetingDate(long millis) {
        return new SimpleDateFormat("MM.dd E", Locale.CHINA).format(new Date(millis));
    }

    /** 会议时间：同一天为 "MM月dd日 HH:mm-HH:mm"，跨天时两端都带日期 */
    public static String getMyMeetingDate(long beginTime, long endTime) {
        SimpleDateFormat day = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
        // Across days both ends carry the date, for example "03月05日 23:00-03月06日 01:00".
        String end = isSampleday(beginTime, endTime) ? getHHMMByTimes(endTime) : day.format(new Date(endTime));
        return day.format(new Date(beginTime)) + "-" + end;
    }

    public static String getMeetingRoomDtlDate(long millis) {
        return new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(new Date(millis));
    }

    public static String getMeetingRoomDtlTime(long beginMillis, long endMillis) {
        return getHHMMByTimes(beginMillis) + "~" + getHHMMByTimes(endMillis);
    }

    /** 预约日期加当天的起止偏移，如 "03月05日 09:00~10:00" */
    public static String getMeetingRoomPopDate(long date, long startTime, long endTime) {
        // Only the day part of date is used; startTime and endTime are offsets within the day.
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(date))
                + " " + getTimeStrByLong(startTime) + "~" + getTimeStrByLong(endTime);
    }
}
