/*
 * Static helpers for the attendance module: a router entry that opens either the location or the
 * WiFi upload screen, a great-circle distance in metres between two coordinates, and text
 * formatting for punch times, day prefixes and status codes. Time-of-day values come in two forms.
 * Epoch timestamps are formatted through Calendar and SimpleDateFormat in the device time zone,
 * while millisecond offsets counted from the start of a day are split by plain integer division.
 * The offset helpers chain together: getPreHHMMByMillisecond joins a next-day or yesterday prefix
 * from getTomorrow or getPreByMillisecond to the HH:mm text from getHHMMByMillisecond. Labels are
 * read from string resources through ModuleApplication's context.
 */
package com.taltevo.android.vendor.module.punch.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.fragment.UploadLocateInfoFragment;
import com.taltevo.android.vendor.module.punch.fragment.UploadWifiInfoFragment;
import com.taltevo.officeauto.rest.approval.ApprovalStatus;
import com.taltevo.officeauto.rest.techpark.punch.PunchIntevalLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 考勤工具类
 */
public class PunchUtils {

    /**
     * 打卡工具：type 为 0 时上传定位信息，否则上传 WiFi 信息
     */
    @Router(byteParams = "type", stringParams = "token", value = "attendance/punchClockTool")
    public static void actionPunchClockTool(Context context, Bundle bundle) {
        // A missing type reads as 0, so the location screen is the default and any nonzero byte
        // opens the WiFi screen. The whole bundle, including the token string, is forwarded to the
        // chosen fragment.
        if (bundle.getByte("type", (byte) 0) == 0) {
            FragmentLaunch.launch(context, UploadLocateInfoFragment.class.getName(), bundle);
        } else {
            FragmentLaunch.launch(context, UploadWifiInfoFragment.class.getName(), bundle);
        }
    }

    /**
     * 格式化时间。拼上两位小时、两位分钟
     * @param min
     * @return
     */
    public static String formatTime(int min){
        // Adds one leading zero only for values below 10, so 5 gives "05" and 42 gives "42";
        // values of 100 and above keep all their digits.
        return  min > 9 ? ""+min: "0" + min;
    }

    /**
     * 计算两个经纬度的距离
     * @param longitude1 经度
     * @param latitude1 纬度
     * @param longitude2 经度
     * @param latitude2 纬度
     * @return 单位 m
     */
    public static double calculateDistance(double longitude1, double latitude1,double longitude2, double latitude2) {
        // Haversine formula: a and b are the latitude and longitude differences in radians, and s
        // becomes the central angle between the two points before it is scaled by the radius.
        double Lat1 = PunchUtils.toRadians(latitude1);
        double Lat2 = PunchUtils.toRadians(latitude2);
        double a = Lat1 - Lat2;
        double b = PunchUtils.toRadians(longitude1) - PunchUtils.toRadians(longitude2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2) + Math.cos(Lat1)*Math.cos(Lat2)*Math.pow(Math.sin(b/2),2)));
        s = s * 6378137.0;// 取WGS84标准参考椭球中的地球长半径(单位:m)
        // Rounds to four decimal places of a metre: 123.456789 becomes 1234567.89, rounds to
        // 1234568, and divides back to 123.4568.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    /**
     * Converts degrees to radians, so 180 gives PI; it is applied to both coordinates of each
     * point.
     */
    public static double toRadians(double deg) {
        return deg * Math.PI / 180.0;
    }


    /**
     * Builds text such as "09:00/18:00" from the first two punch logs of the interval, so the list
     * must hold at least two entries or get throws. A time of null or 0 counts as no punch: a
     * single present time is shown alone, and when neither is present the none string is returned.
     */
    public static String formatPunchRecord(Context context, PunchIntevalLogDTO intevalLog) {
        // kk is the 1-24 hour field, so a punch at midnight prints as 24:00 rather than 00:00; the
        // formatter uses the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("kk:mm");
        List<PunchLogDTO> punchLogs = intevalLog.getPunchLogs();
        Long punchTime1 = punchLogs.get(0).getPunchTime();
        Long punchTime2 = punchLogs.get(1).getPunchTime();
        Calendar calendar = Calendar.getInstance();
        StringBuilder stringBuilder = new StringBuilder();
        if (punchTime1 != null && punchTime1 != 0) {
            calendar.setTimeInMillis(punchTime1);
            String start = dateFormat.format(calendar.getTime());
            stringBuilder.append(start);
        }
        // The slash is added only when the first time was written and a second one follows, so a
        // lone second punch shows without a leading slash.
        if (stringBuilder.length() != 0 && punchTime2 != null && punchTime2 != 0) {
            stringBuilder.append("/");
        }
        if (punchTime2 != null && punchTime2 != 0) {
            calendar.setTimeInMillis(punchTime2);
            String end = dateFormat.format(calendar.getTime());
            stringBuilder.append(end);
        }
        if (stringBuilder.length() == 0) {
            stringBuilder.append(context.getString(R.string.none));
        }
        return stringBuilder.toString();
    }

    /***
     * 将毫秒数换成小时
     * ***/
    public static long getHour(long millisecond){
        // Returns total whole hours, not wrapped at 24: 90,000,000 ms gives 25.
        long hour= (millisecond / 1000 / 60 / 60);
        return hour;
    }

    /***
     * 将毫秒数换成分钟
     * ***/
    public static long getMinute(long millisecond){
        // Returns minutes within the hour: 90,061,000 ms is 1501 whole minutes, and 1501 % 60
        // gives 1.
        long minute= (millisecond/1000/60%60);
        return minute;
    }
    /***
     * 将毫秒数换成秒
     * ***/
    public static long getSecond(long millisecond){
        // Returns seconds within the minute; the second % 60 changes nothing, so 90,061,000 ms
        // gives 90061 % 60 = 1.
        long second= (millisecond / 1000 % 60 % 60);
        return second;
    }

    /**
     * 将毫秒数换成小时和分钟 如 17:04
     */
    public static String getHHMMByMillisecond(long millisecond){

        // Keeps the offset inside one day so getHour stays below 24: 90,000,000 ms (25 hours)
        // becomes 3,600,000 and prints as 01:00. No time zone is applied, so the input is treated
        // as an offset from midnight, not as an epoch timestamp.
        millisecond = millisecond % 86400000L; //一天里面时间。如果当前是第二天，转换过后显示的还是当天的时间
        StringBuilder ms = new StringBuilder();

        long hour = getHour(millisecond);

        // Pads hour and minute to two digits each: 61,440,000 ms gives hour 17 and minute 4,
        // producing 17:04.
        if (hour < 10) {
            ms.append(0)
                    .append(hour);
        }else {
            ms.append(hour);
        }
        ms.append(":");
        long minute = getMinute(millisecond);

        if (minute < 10) {
            ms.append(0)
                    .append(minute);
        }else {
            ms.append(minute);
        }
        return ms.toString();
    }


    public static String getTomorrow(long millisecond) {
        StringBuilder ms = new StringBuilder();
        // Returns the next-day label only when the offset reaches a full day and an empty string
        // otherwise, so callers can prepend the result unconditionally.
        boolean tomorrow = isMoreOneDay(millisecond);//毫秒数是否大于1天的毫秒数


        if (tomorrow) {
            ms.append(ModuleApplication.getContext().getString(R.string.oa_punch_next_day_space));
        }

        return ms.toString();
    }

    /**
     * 毫秒数是否大于1天的毫秒数
     */
    public static boolean isMoreOneDay(long millisecond) {
        long oneDay = 86400000L;
        // Integer division makes exactly 86,400,000 ms count as a day (quotient 1), while anything
        // shorter, or any negative value, gives 0 and false.
        return millisecond / oneDay > 0;
    }


    public static String getApprovalStatus(Byte status){
        String name = "";
        // A null status and any code other than the three handled below both yield an empty
        // string.
        if(status == null){
            return name;
        }

        if(status == ApprovalStatus.WAITING_FOR_APPROVING.getCode()){
            name = ModuleApplication.getContext().getString(R.string.waiting_for_approval);
        }else if(status == ApprovalStatus.AGREEMENT.getCode()){
            name = ModuleApplication.getContext().getString(R.string.oa_punch_through);
        }else if(status == ApprovalStatus.REJECTION.getCode()){
            name = ModuleApplication.getContext().getString(R.string.approval_reject);
        }

        return name;
    }

    public static String getPunchStatus(Byte status){
        String name = "";

        // Each status code maps to one label, and both forgotten-punch codes share a single
        // string; an unmatched code leaves the empty string.
        if (status == PunchStatus.NORMAL.getCode()){
            name = ModuleApplication.getContext().getString(R.string.oa_punch_normal);
        }
        else if (status == PunchStatus.BELATE.getCode()){
            name = ModuleApplication.getContext().getString(R.string.oa_punch_late);
        }
        else if (status == PunchStatus.LEAVEEARLY.getCode()){
            name = ModuleApplication.getContext().getString(R.string.oa_punch_leave_early);
        }
        else if (status == PunchStatus.UNPUNCH.getCode()){
            name = ModuleApplication.getContext().getString(R.string.oa_punch_unpunch);
        }
        else if (status == PunchStatus.BLANDLE.getCode()){
            name = ModuleApplication.getContext().getString(R.string.oa_punch_blandle);
        }
        else if (status == PunchStatus.FORGOT_ON_DUTY.getCode()
                || status == PunchStatus.FORGOT_OFF_DUTY.getCode()){
            name = ModuleApplication.getContext().getString(R.string.oa_punch_forgot_duty);
        }
        else if (status == PunchStatus.RESIGNED.getCode()){
            name = ModuleApplication.getContext().getString(R.string.oa_punch_resigned);
        }
        else if (status == PunchStatus.NONENTRY.getCode()){
            name = ModuleApplication.getContext().getString(R.string.oa_punch_nonentry);
        }
        else if (status == PunchStatus.NOTWORKDAY.getCode()){
            name = ModuleApplication.getContext().getString(R.string.oa_punch_not_work_day);
        }
        else if (status == PunchStatus.BELATE_AND_FORGOT.getCode()){
            name = ModuleApplication.getContext().getString(R.string.oa_punch_belate_and_forgot);
        }

        return name;
    }

    public static boolean isPunchNormal(Byte status){

            // A null status is reported as not normal.
            if (status != null && status == PunchStatus.NORMAL.getCode()) {
                return true;
            }
        return false;
    }

    /**
     * Wraps each label in a TabItem whose id and position are both its index, so tab order matches
     * array order; an empty array gives an empty list. The List overload below does the same.
     */
    public static List<TabItem> wrap(@NonNull String[] data) {
        List<TabItem> tabItems = new ArrayList<>();
        if (data.length > 0) {
            for (int i = 0; i < data.length; i++) {
                String text = data[i];
                TabItem tabItem = new TabItem();
                tabItem.setId(i);
                tabItem.setPosition(i);
                tabItem.setName(text);
                tabItems.add(tabItem);
            }
        }
        return tabItems;
    }

    public static List<TabItem> wrap(@NonNull List<String> data) {
        List<TabItem> tabItems = new ArrayList<>();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                TabItem tabItem = new TabItem();
                tabItem.setId(i);
                tabItem.setPosition(i);
                tabItem.setName(data.get(i));
                tabItems.add(tabItem);
            }
        }
        return tabItems;
    }

    /**
     * HH gives 00-23 in the default time zone, unlike the kk pattern in formatPunchRecord. format
     * accepts the long because DateFormat formats a Number as epoch milliseconds.
     */
    public static String getHHMMByTimestamp(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return dateFormat.format(timestamp);
    }

    /**
     * Compares the calendar dates, not the times, of the two timestamps by rebuilding each as
     * local midnight with the year-1900 Date constructor. Any earlier date, not only the day
     * before, gets the yesterday label, and any later date gets the next-day label. The same date
     * gets no prefix before the HH:mm text.
     */
    public static String getPreHHMMByTimestamp(long currentTimeStamp, long timestamp) {
        StringBuilder ms = new StringBuilder();

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeStamp);
        int currentYear = calendar.get(java.util.Calendar.YEAR);
        int currentMonth = calendar.get(java.util.Calendar.MONTH);
        int currentDay = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        long currentStamp = new Date(currentYear - 1900, currentMonth , currentDay).getTime();

        calendar.setTimeInMillis(timestamp);
        int year = calendar.get(java.util.Calendar.YEAR);
        int month = calendar.get(java.util.Calendar.MONTH);
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        long stamp = new Date(year - 1900, month, day).getTime();

        if (currentStamp > stamp){
            ms.append(ModuleApplication.getContext().getString(R.string.oa_punch_yesterday_space));
        }else if (currentStamp < stamp){
            ms.append(ModuleApplication.getContext().getString(R.string.oa_punch_next_day_space));
        }

        ms.append(getHHMMByTimestamp(timestamp));

        return ms.toString();
    }

    /**
     * 毫秒数转成： 21:49 年月日不变，除 年月日 的其他时间 转成 21:49
     * @param millisecond
     * @return
     */
    public static String getPreHHMMByMillisecond(long millisecond){

        // With 90,000,000 ms the prefix is the next-day label and the time is 01:00; below one day
        // the prefix is empty.
        String tomorrow = getTomorrow(millisecond);//是否为第二天
        String HHMM = getHHMMByMillisecond(millisecond);//第二天的上述情况 转成 21:49  （不是四舍五入，只是把年月日多去掉，其他时间 转成小时+分钟）
        return  tomorrow+HHMM;
    }


    /**
     * Works like the single-argument version, except that the prefix also depends on how the day
     * of stampTimeCurrent compares with today, through getPreByMillisecond.
     */
    public static String getPreHHMMByMillisecond(long stampTimeCurrent, long millisecond) {
        String pre = getPreByMillisecond(stampTimeCurrent,millisecond);
        String HHMM = getHHMMByMillisecond(millisecond);

        return  pre+HHMM;
    }

    /**
     * 每天24小时的时间。毫秒转成 昨天 和 明天
     * @param millisecond
     * @return
     */
    public static String getPreByMillisecond(long stampTimeCurrent, long millisecond) {
        StringBuilder ms = new StringBuilder();
        // Calendar.getInstance starts at the current time, so currentStamp is midnight of today in
        // the device time zone, and stamp is midnight of the day holding stampTimeCurrent.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        int currentYear = calendar.get(java.util.Calendar.YEAR);
        int currentMonth = calendar.get(java.util.Calendar.MONTH);
        int currentDay = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        long currentStamp = new Date(currentYear - 1900, currentMonth , currentDay).getTime();

        calendar.setTimeInMillis(stampTimeCurrent);
        int year = calendar.get(java.util.Calendar.YEAR);
        int month = calendar.get(java.util.Calendar.MONTH);
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        long stamp = new Date(year - 1900, month, day).getTime();

        // Counts the whole days contained in the offset; 90,000,000 ms gives 1.
        long diff = millisecond / 86400000L;//超过的整天数

        // There are three cases. If the day of stampTimeCurrent is before today, the yesterday
        // label appears only when the offset is under one day. If that day is after today, the
        // next-day label always appears. If it is today, the next-day label appears only when the
        // offset reaches a full day, so 90,000,000 ms gives the next-day label.
        if (currentStamp > stamp){
            if(diff == 0){
                ms.append(ModuleApplication.getContext().getString(R.string.oa_punch_yesterday_space));
            }
        }else if (currentStamp < stamp){
                ms.append(ModuleApplication.getContext().getString(R.string.oa_punch_next_day_space));
        }else{
            if(diff > 0){
                ms.append(ModuleApplication.getContext().getString(R.string.oa_punch_next_day_space));
            }

        }

        return ms.toString();
    }

}
