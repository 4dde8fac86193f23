/*
 * Static helpers for the punch (attendance) screens: a router entry that opens one of two upload
 * fragments, a great-circle distance in metres, and formatters that turn times into "HH:mm" text.
 * Some formatters read a long as an offset from midnight that may pass 24 hours
 * (getHHMMByMillisecond, getHour, getMinute, getTomorrow, isMoreOneDay). Others format a real
 * epoch instant in the default time zone, and several add a localized yesterday or next-day
 * prefix. Status and approval codes become localized labels read through
 * ModuleApplication.getContext(). The class keeps no state except the shared formatter used by
 * getHHMMByTimestamp.
 */
package com.taltevo.android.oa.punch.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.punch.fragment.UploadLocateInfoFragment;
import com.taltevo.android.oa.punch.fragment.UploadWifiInfoFragment;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.officeauto.rest.approval.ApprovalStatus;
import com.taltevo.officeauto.rest.techpark.punch.PunchIntevalLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PunchUtils {
    /**
     * 24-hour pattern; in this class only getHHMMByTimestamp uses it.
     */
    private static final SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");

    @Router(value = "attendance/punchClockTool", stringParams = {"token"}, byteParams = {"type"})
    public static void actionpunchClockTool(Context context, Bundle extras) {
        // A missing "type" extra reads as 0, so an absent or zero type opens the location upload
        // screen and any other value opens the Wi-Fi one; the same extras bundle goes to the
        // fragment.
        byte type = extras.getByte("type", (byte) 0);
        if (type == 0) {
            FragmentLaunch.launch(context, UploadLocateInfoFragment.class.getName(), extras);
        } else {
            FragmentLaunch.launch(context, UploadWifiInfoFragment.class.getName(), extras);
        }
    }

    /**
     * Arguments are longitude first, then latitude, for each point; the result is the haversine
     * distance on a sphere of radius 6378137 m.
     */
    public static double calculateDistance(double longitude, double latitude, double longitude1,
                                           double latitude1) {
        double Radius = 6378137.0;  //地球半径，以米为单位
        double radLat1 = toRadians(latitude);
        double radLat2 = toRadians(latitude1);
        double a = radLat1 - radLat2;
        double b = toRadians(longitude) - toRadians(longitude1);
        // Haversine central angle in radians: 2·asin(√(sin²(Δlat/2) + cos lat1·cos
        // lat2·sin²(Δlon/2))).
        double s = 2 * Math.asin(
                Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                        Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * Radius;
        // Math.round gives a long and 10000L is a long, so this is integer division and the result
        // is whole metres, e.g. 123.45678 → round(1234567.8) = 1234568 → 1234568 / 10000 = 123.0.
        return Math.round(s * 10000) / 10000L;
    }

    /**
     * Reads punch log 0 as the on-duty time and log 1 as the off-duty time, so the list needs at
     * least two entries. A null or 0 time counts as missing. Output is "on/off", the one present
     * time, or the "none" string. "kk" prints hours 1–24, so a midnight punch shows as 24:mm.
     */
    public static String formatPunchRecord(Context context, PunchIntevalLogDTO punchIntevalLogDTO) {
        SimpleDateFormat yyyyMMddhhmm = new SimpleDateFormat("kk:mm");
        List<PunchLogDTO> punchLogDtoList = punchIntevalLogDTO.getPunchLogs();
        Long onDutyTime = punchLogDtoList.get(0).getPunchTime();
        Long offDutyTime = punchLogDtoList.get(1).getPunchTime();
        Calendar calendar = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        if (onDutyTime != null && onDutyTime != 0l) {
            calendar.setTimeInMillis(onDutyTime);
            sb.append(yyyyMMddhhmm.format(calendar.getTime()));
        }
        // The slash is added only when both times are present; with only an off-duty time the
        // result has no leading slash.
        if (sb.length() != 0 && offDutyTime != null && offDutyTime != 0l) {
            sb.append("/");
        }
        if (offDutyTime != null && offDutyTime != 0l) {
            calendar.setTimeInMillis(offDutyTime);
            sb.append(yyyyMMddhhmm.format(calendar.getTime()));
        }
        if (sb.length() == 0) {
            sb.append(context.getString(R.string.none));
        }
        return sb.toString();
    }

    public static String formatTime(int time) {
        // Left-pads to two digits, e.g. 7 → "07" and 12 → "12".
        return time > 9 ? "" + time : "0" + time;
    }

    public static String getApprovalStatus(Byte approvalStatus) {
        String approvalStatusStr = "";
        // A null code or a code matching none of the three branches gives an empty string.
        if (approvalStatus == null) {
            return approvalStatusStr;
        }

        if (approvalStatus == ApprovalStatus.WAITING_FOR_APPROVING.getCode()) {
            approvalStatusStr = ModuleApplication.getContext().getString(R.string.waiting_for_approval);
        } else if (approvalStatus == ApprovalStatus.AGREEMENT.getCode()) {
            approvalStatusStr = ModuleApplication.getContext().getString(R.string.oa_punch_through);
        } else if (approvalStatus == ApprovalStatus.REJECTION.getCode()) {
            approvalStatusStr = ModuleApplication.getContext().getString(R.string.approval_reject);
        }

        return approvalStatusStr;
    }

    public static String getHHMMByMillisecond(long millisecond) {
        // Wraps the offset into one day before formatting, so 26 hours (93,600,000 ms) prints
        // "02:00"; getTomorrow is what marks the extra day.
        millisecond %= (1000 * 60 * 60 * 24);
        StringBuilder sb = new StringBuilder();
        long hour = getHour(millisecond);
        if (hour < 10l) {
            sb.append(0).append(hour);
        } else {
            sb.append(hour);
        }
        sb.append(":");
        long minute = getMinute(millisecond);
        if (minute < 10l) {
            sb.append(0).append(minute);
        } else {
            sb.append(minute);
        }
        return sb.toString();
    }
    public static String getHHMMByTimestamp(long timestamp) {
        return hourMinuteFormat.format(new Date(timestamp));
    }

    public static long getHour(long millisecond) {
        // Not wrapped: 90,000,000 ms gives 25, so callers wanting clock hours must reduce the
        // value first, as getHHMMByMillisecond does.
        return millisecond / (1000 * 60 * 60);
    }

    public static long getMinute(long millisecond) {
        // Minutes within the current hour, e.g. 5,430,000 ms → 90 minutes → 30.
        return millisecond / (1000 * 60) % 60;
    }

    /**
     * Chooses a prefix by comparing theDateInMillis's calendar day with today, then looking at
     * whether the offset reaches a full day. Past day with an offset under 24h gives the yesterday
     * marker. Any future day gives the next-day marker. Today gives the next-day marker only when
     * the offset is at least 86,400,000 ms. All other cases give an empty string.
     */
    public static String getPreByMillisecond(long theDateInMillis, long millisecond) {
        StringBuilder stringBuilder = new StringBuilder();
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);
        // Date(year - 1900, month, day) is local midnight of that day, so the comparisons below
        // are by calendar day, not by time of day.
        long todayInMillis = new Date(year - 1900, month, day).getTime();
        now.setTimeInMillis(theDateInMillis);
        int bindYear = now.get(Calendar.YEAR);
        int bindMonth = now.get(Calendar.MONTH);
        int bindDay = now.get(Calendar.DATE);
        long bindDayInMillis = new Date(bindYear - 1900, bindMonth, bindDay).getTime();
        long day_gap = millisecond / (1000 * 60 * 60 * 24);
        if (todayInMillis > bindDayInMillis ) { //日期在今日之前
            if (day_gap == 0) {
                stringBuilder.append(ModuleApplication.getContext().getString(R.string.oa_punch_yesterday_space));
            }
        } else if (todayInMillis < bindDayInMillis) {//日期在今日之后
            stringBuilder.append(ModuleApplication.getContext().getString(R.string.oa_punch_next_day_space));
        } else {
            if (day_gap > 0) {
                stringBuilder.append(ModuleApplication.getContext().getString(R.string.oa_punch_next_day_space));
            }
        }
        return stringBuilder.toString();
    }

    public static String getPreHHMMByMillisecond(long millisecond) {
        // Combines the next-day prefix (offset ≥ 24h) with the wrapped time, e.g. 93,600,000 ms →
        // next-day marker + "02:00".
        return getTomorrow(millisecond) + getHHMMByMillisecond(millisecond);
    }

    public static String getPreHHMMByTimestamp(long theDateInMillis, long timestamp) {
        StringBuilder stringBuilder = new StringBuilder();
        Calendar now = Calendar.getInstance();

        now.setTimeInMillis(theDateInMillis);
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);
        // Midnight of the reference day; the timestamp's day is reduced the same way below.
        long todayInMillis = new Date(year - 1900, month, day).getTime();
        now.setTimeInMillis(timestamp);
        int bindYear = now.get(Calendar.YEAR);
        int bindMonth = now.get(Calendar.MONTH);
        int bindDay = now.get(Calendar.DATE);
        long bindDayInMillis = new Date(bindYear - 1900, bindMonth, bindDay).getTime();

        // One marker is used however many days apart the two dates are; the same calendar day gets
        // no prefix.
        if (todayInMillis > bindDayInMillis ) { //时间戳在该日期之前
            stringBuilder.append(ModuleApplication.getContext().getString(R.string.oa_punch_yesterday_space));
        } else if (todayInMillis < bindDayInMillis) {//时间戳在该日期之后
            stringBuilder.append(ModuleApplication.getContext().getString(R.string.oa_punch_next_day_space));
        }
        stringBuilder.append(getHHMMByTimestamp(timestamp));
        return stringBuilder.toString();
    }

    public static String getPunchStatus(Byte punchStatus) {
        // Codes not listed below return an empty string.
        if (punchStatus == PunchStatus.NORMAL.getCode()) {
            return ModuleApplication.getContext().getString(R.string.oa_punch_normal);
        } else if (punchStatus == PunchStatus.BELATE.getCode()) {
            return ModuleApplication.getContext().getString(R.string.oa_punch_late);
        } else if (punchStatus == PunchStatus.LEAVEEARLY.getCode()) {
            return ModuleApplication.getContext().getString(R.string.oa_punch_leave_early);
        } else if (punchStatus == PunchStatus.UNPUNCH.getCode()) {
            return ModuleApplication.getContext().getString(R.string.oa_punch_unpunch);
        } else if (punchStatus == PunchStatus.BLANDLE.getCode()) {
            return ModuleApplication.getContext().getString(R.string.oa_punch_blandle);
        } else if (punchStatus == PunchStatus.FORGOT_ON_DUTY.getCode() || punchStatus == PunchStatus.FORGOT_OFF_DUTY.getCode()) {
            return ModuleApplication.getContext().getString(R.string.oa_punch_forgot_duty);
        } else if (punchStatus == PunchStatus.RESIGNED.getCode()) {
            return ModuleApplication.getContext().getString(R.string.oa_punch_resigned);
        } else if (punchStatus == PunchStatus.NONENTRY.getCode()) {
            return ModuleApplication.getContext().getString(R.string.oa_punch_nonentry);
        } else if (punchStatus == PunchStatus.NOTWORKDAY.getCode()) {
            return ModuleApplication.getContext().getString(R.string.oa_punch_not_work_day);
        } else if (punchStatus == PunchStatus.BELATE_AND_FORGOT.getCode()) {
            return ModuleApplication.getContext().getString(R.string.oa_punch_belate_and_forgot);
        } else {
            return "";
        }
    }

    public static long getSecond(long millisecond) {
        // Seconds within the current minute, e.g. 125,000 ms → 125 → 5; the second % 60 leaves the
        // value unchanged.
        return millisecond / 1000 % 60 % 60;
    }

    public static String getTomorrow(long millisecond) {
        StringBuilder stringBuilder = new StringBuilder();
        // Integer division counts whole days, so only offsets of at least 86,400,000 ms get the
        // next-day marker.
        long day = millisecond / (1000 * 60 * 60 * 24);
        if (day > 0) {
            stringBuilder.append(ModuleApplication.getContext().getString(R.string.oa_punch_next_day_space));
        }
        return stringBuilder.toString();
    }

    public static boolean isMoreOneDay(long millisecond) {
        // Same whole-day threshold that getTomorrow uses to add its prefix.
        return millisecond / (1000 * 60 * 60 * 24) > 0;
    }

    public static boolean isPunchNormal(Byte punchStatus) {
        // A null status counts as not normal rather than failing.
        if (punchStatus == null) {
            return false;
        }
        if (punchStatus == PunchStatus.NORMAL.getCode()) {
            return true;
        }
        return false;
    }

    /**
     * Each string becomes a tab whose id and position both equal its list index; an empty input
     * gives an empty list.
     */
    public static List<TabItem> wrap(@NonNull List<String> datas) {
        List<TabItem> tabItems = new ArrayList<>();
        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                TabItem tabItem = new TabItem();
                tabItem.setId(i);
                tabItem.setPosition(i);
                tabItem.setName(datas.get(i));
                tabItems.add(tabItem);
            }
        }
        return tabItems;
    }

    /**
     * 返回带日期前缀的时分字符串
     */
    public static String getPreHHMMByMillisecond(long theDateInMillis, long millisecond) {
        // Both parts read the same offset: on today's date a 26-hour offset gives the next-day
        // marker followed by "02:00".
        return getPreByMillisecond(theDateInMillis, millisecond) + getHHMMByMillisecond(millisecond);
    }

    private static double toRadians(double degree) {
        // Degrees to radians, the same conversion as Math.toRadians.
        return Math.PI * degree / 180.0;
    }

}
