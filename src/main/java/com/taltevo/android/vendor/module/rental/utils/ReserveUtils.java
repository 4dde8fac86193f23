/*
 * Stateless helpers for the reservation screens: date comparisons and labels, conversions between
 * times and half-hour slot indices, and display strings for selected slots, cancellation policies
 * and open dates. Times are epoch milliseconds read through Calendar in the default time zone. A
 * day is split into 48 half-hour slots, a scheme shared by getIndex, getHourMinutes,
 * getHeadDisplayArray and getReservationTimeModelList. Display text comes from string resources
 * resolved through ModuleApplication.getContext().
 */
package com.taltevo.android.vendor.module.rental.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.collection.LongSparseArray;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.model.HalfDailyTimeModel;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.vendor.module.rental.model.ReserveDayDTO;
import com.taltevo.customsp.rest.rentalv2.RangeDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalV2ResourceType;
import com.taltevo.rest.rentalv2.SiteRuleStatus;
import com.taltevo.rest.rentalv2.admin.PayMode;
import com.taltevo.rest.rentalv2.admin.RentalDurationType;
import com.taltevo.rest.rentalv2.admin.RentalHolidayType;
import com.taltevo.rest.rentalv2.admin.RentalOrderRuleDTO;
import com.taltevo.rest.rentalv2.admin.RentalOrderStrategy;
import com.taltevo.rest.rentalv2.admin.TimeIntervalDTO;
import com.taltevo.customsp.rest.rentalv2.admin.TimeRuleDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

public class ReserveUtils {
    public static Calendar getCalendarByLong(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * Compares year, month and day-of-month in the default time zone, so two instants on either
     * side of local midnight are different days even if only minutes apart.
     */
    public static boolean isSampleday(long time1, long time2) {
        Calendar cal1 = getCalendarByLong(time1);
        Calendar cal2 = getCalendarByLong(time2);
        boolean sameDay = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);

        return sameDay;
    }

    /**
     * Like isSampleday but without the day, so both year and month must match.
     */
    public static boolean isSampleMonth(long time1, long time2) {
        Calendar cal1 = getCalendarByLong(time1);
        Calendar cal2 = getCalendarByLong(time2);
        boolean sameMonth = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);

        return sameMonth;
    }

    /**
     * Counts half-hour slots from beginTime, with min as 30 minutes in milliseconds. Adding one
     * slot before dividing and subtracting it after gives the floor for non-negative offsets; e.g.
     * an offset of 45 minutes gives 4,500,000 / 1,800,000 = 2, minus 1 = slot 1.
     */
    public static int getIndex(long time, long beginTime) {
        long min = 1800 * 1000;
        long m = (time - beginTime + min) / min - 1;
        return (int) m;
    }

    /**
     * Classifies by hour of day: before 12 is morning, 12 up to 18 is afternoon, and 18 or later
     * is night.
     */
    public static String getDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            return ModuleApplication.getContext().getString(R.string.AM);
        } else if (hour < 18) {
            return ModuleApplication.getContext().getString(R.string.PM);
        } else {
            return ModuleApplication.getContext().getString(R.string.night);
        }
    }

    public static String getDayStr(Calendar calendar) {
        Context context = ModuleApplication.getContext();
        String[] weekDaysName = {
                context.getResources().getString(R.string.SUN),
                context.getResources().getString(R.string.MON),
                context.getResources().getString(R.string.TUES),
                context.getResources().getString(R.string.WED),
                context.getResources().getString(R.string.THU),
                context.getResources().getString(R.string.FRI),
                context.getResources().getString(R.string.SAT)};
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes the Sunday-first
        // array; the result is the weekday name, a newline, then the day number.
        return weekDaysName[calendar.get(Calendar.DAY_OF_WEEK) - 1] + "\n" + day;
    }

    /**
     * An empty list, or one with no visible slot, also yields 0.
     */
    public static int getFirstVisiblePosition(List<ReservationTimeModel> timeModels) {
        for (int i = 0; i < timeModels.size(); i++) {
            if (timeModels.get(i).isVisible()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 去除相邻的相同租赁类型
     */
    public static void distinct(List<TimeRuleDTO> timeRules) {
        // Edits the list in place. lastType is updated even after a removal, so a whole run
        // collapses to its first entry; e.g. types 1,1,2,1 become 1,2,1.
        if (CollectionUtils.isNotEmpty(timeRules)) {
            int size = timeRules.size();
            byte lastType = -1;
            for (int i = 0; i < size; i++) {
                Byte rentalType = timeRules.get(i).getRentalType();
                if (rentalType.byteValue() == lastType) {
                    timeRules.remove(i);
                    size--;
                    // Stepping i back after shrinking size re-examines the element that moved into
                    // the removed position.
                    i--;
                }
                lastType = rentalType;
            }
        }
    }

    public static String getTimeStr(LongSparseArray<RentalSiteRulesDTO> mSelectedRules) {
        String time = "";
        if (mSelectedRules.size() <= 0) {
            return time;
        }

        // LongSparseArray keeps its keys in ascending order, so these are the entries with the
        // smallest and largest keys; the span runs from the first one's begin time to the last
        // one's end time.
        RentalSiteRulesDTO start = mSelectedRules.valueAt(0);
        RentalSiteRulesDTO end = mSelectedRules.valueAt(mSelectedRules.size() - 1);
        Long startTime = start.getBeginTime();
        Long endTime = end.getEndTime();
        String beginTimeStr = DateUtils.changeDate2StringHourMinutes(new Date(startTime));
        String endTimeStr = DateUtils.changeDate2StringHourMinutes(new Date(endTime));
        // Adding and then subtracting one hour leaves the span in hours as a double; e.g. 09:00 to
        // 10:30 is 5,400,000 ms, giving 9,000,000 / 3,600,000 - 1 = 1.5.
        double useTime = (endTime - startTime + 3600 * 1000) * 1.0 / (3600 * 1000) - 1;
        String useTimeStr = FormatUtils.getFormatNum1(useTime);
        time = beginTimeStr + "~" + endTimeStr + " " + ModuleApplication.getContext().getString(R.string.reserve_time_format, useTimeStr);
        return time;
    }

    public static String getHalfDailyReserveTimeStr(List<HalfDailyTimeModel> rules, List<TimeIntervalDTO> timeIntervalDTOS) {
        StringBuilder time = new StringBuilder();
        if (CollectionUtils.isEmpty(rules)) {
            return time.toString();
        }

        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        // Sorts the caller's list in place by HalfDailyTimeModel's own ordering, so that entries
        // of the same day end up next to each other.
        Collections.sort(rules);

        Long lastTime = null;
        for (HalfDailyTimeModel ruleDTO : rules) {
            Long date = ruleDTO.getDate();
            Byte amorpm = ruleDTO.getAmorpm();
            String amOrPmName = "";
            // The slot name comes from the first interval whose amorpm code matches. If nothing
            // matches, the name is null or there are no intervals, nothing follows the date.
            if (null != amorpm && CollectionUtils.isNotEmpty(timeIntervalDTOS)) {
                for (TimeIntervalDTO intervalDTO : timeIntervalDTOS) {
                    if (amorpm.equals(intervalDTO.getAmorpm())) {
                        if (intervalDTO.getName() != null) {
                            amOrPmName = intervalDTO.getName();
                        }
                        break;
                    }
                }
            }

            // The first entry starts with its date, a later entry on the same day as the previous
            // one adds a space, and a new day adds "、" and its date. With intervals named AM and
            // PM, morning and afternoon on 03-05 and then morning on 03-06 give "03-05AM
            // PM、03-06AM".
            if (lastTime == null) {
                time.append(format.format(date));
            } else if (DateUtils.isSameDay(date, lastTime)) {
                time.append(" ");
            } else {
                time.append("、").append(format.format(date));
            }

            time.append(amOrPmName);

            lastTime = date;
        }
        return time.toString();
    }

    public static String changeDateString(long dateTime) {
        // A zero or negative time falls back to the current time.
        if (dateTime <= 0) {
            dateTime = System.currentTimeMillis();
        }
        // Unlike the "MM-dd" format in getHalfDailyReserveTimeStr, this one uses the default
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        Date date = new Date(dateTime);
        return format.format(date) + " " + getWeekOfDate(date);
    }

    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = {
                ModuleApplication.getContext().getString(R.string.SUN),
                ModuleApplication.getContext().getString(R.string.MON),
                ModuleApplication.getContext().getString(R.string.TUES),
                ModuleApplication.getContext().getString(R.string.WED),
                ModuleApplication.getContext().getString(R.string.THU),
                ModuleApplication.getContext().getString(R.string.FRI),
                ModuleApplication.getContext().getString(R.string.SAT)};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Maps DAY_OF_WEEK 1..7 onto the Sunday-first array indices 0..6.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek < 0) {
            intWeek = 0;
        }
        return weekDaysName[intWeek];
    }

    /**
     * Starts from the generic resource title, which is kept when the code is empty or fromCode
     * returns null. Known types other than the four listed fall back to the conference label.
     */
    public static String getRentalName(String rentalType) {
        String rentalName = ModuleApplication.getContext().getString(R.string.reserve_resource_title);
        if (!TextUtils.isEmpty(rentalType)) {
            RentalV2ResourceType type = RentalV2ResourceType.fromCode(rentalType);
            if (type != null) {
                switch (type) {
                    case AREA:
                        rentalName = ModuleApplication.getContext().getString(R.string.reserve_area);
                        break;
                    case CONFERENCE:
                        rentalName = ModuleApplication.getContext().getString(R.string.reserve_conference);
                        break;
                    case SCREEN:
                        rentalName = ModuleApplication.getContext().getString(R.string.reserve_screen);
                        break;
                    case GROUP_VISIT:
                        rentalName = ModuleApplication.getContext().getString(R.string.reserve_group_visit);
                        break;
                    default:
                        rentalName = ModuleApplication.getContext().getString(R.string.reserve_conference);
                        break;
                }
            }
        }
        return rentalName;
    }

    /**
     * 获取topBar第一列的顶部显示文字
     */
    public static List<String> getHeadDisplayArray(List<TimeIntervalDTO> timeIntervalDTOS) {
        // Returns null, not an empty list, when there are no intervals.
        List<String> headDisplayArray = null;
        if (CollectionUtils.isEmpty(timeIntervalDTOS)) {
            return headDisplayArray;
        }

        headDisplayArray = new ArrayList<>();

        for (TimeIntervalDTO timeIntervalDTO : timeIntervalDTOS) {
            String desc = timeIntervalDTO.getName();
            // Interval bounds are treated as hours, possibly fractional, and doubled into
            // half-hour indices; e.g. begin 8.5 gives index 17, which getHourMinutes renders from
            // hour 8 and minute 30.
            int sIndex = (int) (timeIntervalDTO.getBeginTime() * 2);
            int eIndex = (int) (timeIntervalDTO.getEndTime() * 2);
            headDisplayArray.add(desc + "\n" + getHourMinutes(sIndex) + "~" + getHourMinutes(eIndex));
        }

        return headDisplayArray;
    }

    public static String getHourMinutes(int index) {
        // The integer part of index / 2 is the hour, and an odd index adds 30 minutes.
        return FormatUtils.getFormatNum2(((int) (index * 0.5))) + ":" + FormatUtils.getFormatNum2(((index % 2) * 30));
    }

    public static List<ReservationTimeModel> getReservationTimeModelList(List<RangeDTO> ranges) {

        Calendar currentCalender = Calendar.getInstance(Locale.CHINA);
        List<Integer> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(ranges)) {
            for (RangeDTO room : ranges) {
                currentCalender.setTimeInMillis(room.getRangeStart());

                // The start slot is hour * 2, plus one when the minute is 30 or more, so 08:45
                // starts at slot 17.
                int startIndex = currentCalender.get(Calendar.HOUR_OF_DAY) * 2;
                if (currentCalender.get(Calendar.MINUTE) >= 30) {
                    startIndex += 1;
                }

                currentCalender.setTimeInMillis(room.getRangeEnd());

                int endIndex = currentCalender.get(Calendar.HOUR_OF_DAY);
                // A range ending exactly at midnight is read as hour 24. It then reaches slot 48
                // and covers the day's last slots instead of marking none.
                if (endIndex == 0 && currentCalender.get(Calendar.MINUTE) == 0) {
                    endIndex = 24;
                }

                endIndex *= 2;
                if (currentCalender.get(Calendar.MINUTE) >= 30) {
                    endIndex += 1;
                }

                // Marks slots from startIndex up to but not including endIndex; e.g. 08:00 to
                // 10:30 gives end index 21, so slots 16 to 20 are marked.
                for (int i = startIndex; i < endIndex; i++) {
                    list.add(i);
                }
            }
        }

        List<ReservationTimeModel> reservationTimeModelList = new ArrayList<>();
        // Builds all 48 half-hour slots. Only whole hours get an "HH:00" label, and a slot is
        // visible when any range covered it.
        for (int i = 0; i < 48; i++) {
            ReservationTimeModel model = new ReservationTimeModel();
            if (i % 2 == 0) {
                model.setTime(FormatUtils.getFormatNum2(((int) (i * 0.5))) + String.format(":%1$s", "00"));
            }

            model.setVisible(list.contains(i));
            reservationTimeModelList.add(model);
        }

        return reservationTimeModelList;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Status.DISABLE, Status.IDLE, Status.CONFLICT})
    public @interface Status {
        /**
         * 未开放
         */
        int DISABLE = 0;
        /**
         * 空闲
         */
        int IDLE = 1;
        /**
         * 冲突
         */
        int CONFLICT = 2;
    }

    public static int getStatus(RentalSiteRulesDTO rule) {
        Byte status = rule.getStatus();
        Byte exclusiveFlag = rule.getExclusiveFlag();
        // A missing status or exclusive flag counts as not open.
        if (null == status || null == exclusiveFlag) {
            return Status.DISABLE;
        }

        // OPEN is idle whatever the exclusive flag. CLOSE with exclusive flag 1 is a conflict, and
        // every other combination, including CLOSE with another flag, is not open.
        if (status.byteValue() == SiteRuleStatus.OPEN.getCode()) {
            return Status.IDLE;
        } else if (status.byteValue() == SiteRuleStatus.CLOSE.getCode() && exclusiveFlag.byteValue() == 1) {
            return Status.CONFLICT;
        }
        return Status.DISABLE;
    }

    public static boolean needApproval(List<Byte> approvalRentalTypes) {
        boolean needApproval = false;
        if (CollectionUtils.isNotEmpty(approvalRentalTypes)) {
            for (Byte approval : approvalRentalTypes) {
                // Any non-null code greater than ONLINE_PAY's code means approval is needed. Nulls
                // and lower or equal codes are skipped, and an empty list gives false.
                if (approval != null && approval > PayMode.ONLINE_PAY.getCode()) {
                    needApproval = true;
                    break;
                }
            }
        }
        return needApproval;
    }

    public static String getCancellationPolicyStr(List<RentalOrderRuleDTO> rules, Byte orderStrategy) {
        StringBuilder cancellationPolicyStr = new StringBuilder();
        RentalOrderStrategy strategy = RentalOrderStrategy.fromCode(orderStrategy);
        // Only CUSTOM with at least one rule lists rules. CUSTOM with no rules, a null or unknown
        // strategy, or any strategy other than CUSTOM, FULL and NONE yields an empty string.
        if (null != strategy && RentalOrderStrategy.CUSTOM.equals(strategy) && CollectionUtils.isNotEmpty(rules)) {
            if (CollectionUtils.isNotEmpty(rules)) {
                for (int i = 0; i < rules.size(); i++) {
                    RentalOrderRuleDTO dto = rules.get(i);
                    Byte durationType = dto.getDurationType();
                    Double duration = dto.getDuration();
                    Double factor = dto.getFactor();
                    String scope = "";
                    // Durations of INNER type use the inner wording, and all others, including a
                    // null type, use the outside wording. Each rule becomes one line, with
                    // newlines only between lines.
                    if (null != durationType && RentalDurationType.INNER.getCode() == durationType) {
                        scope = ModuleApplication.getContext().getString(R.string.inner);
                    } else {
                        scope = ModuleApplication.getContext().getString(R.string.outside);
                    }
                    cancellationPolicyStr.append(ModuleApplication.getContext().getString(R.string.resource_cancellation_policy_format, FormatUtils.getFormatNum1(duration), scope, FormatUtils.getFormatNum1(factor)));
                    if (i < rules.size() - 1) {
                        cancellationPolicyStr.append("\n");
                    }
                }
            }
        } else if (null != strategy && RentalOrderStrategy.FULL.equals(strategy)) {
            cancellationPolicyStr.append(ModuleApplication.getContext().getString(R.string.reserve_cancellation_is_free_tip));
        } else if (null != strategy && RentalOrderStrategy.NONE.equals(strategy)) {
            cancellationPolicyStr.append(ModuleApplication.getContext().getString(R.string.reserve_cancellation_is_not_free_tip));
        }
        return cancellationPolicyStr.toString();
    }

    public static String getCancellationPolicyStr(List<RentalOrderRuleDTO> rules, Long time, Byte orderStrategy) {
        // Without a positive reference time it falls back to the relative wording of the
        // two-argument version.
        if (null == time || time <= 0) {
            return getCancellationPolicyStr(rules, orderStrategy);
        }
        StringBuilder cancellationPolicyStr = new StringBuilder();
        RentalOrderStrategy strategy = RentalOrderStrategy.fromCode(orderStrategy);
        if (null != strategy && RentalOrderStrategy.CUSTOM.equals(strategy) && CollectionUtils.isNotEmpty(rules)) {
            if (CollectionUtils.isNotEmpty(rules)) {
                for (int i = 0; i < rules.size(); i++) {
                    RentalOrderRuleDTO dto = rules.get(i);
                    Byte durationType = dto.getDurationType();
                    Double duration = dto.getDuration();
                    Double factor = dto.getFactor();
                    // Each rule's cutoff is the reference time minus its duration in hours; e.g. a
                    // 10:00 reference and a duration of 2 give 08:00. INNER rules then read as
                    // after that cutoff, and all others as before it.
                    long ruleTime = (long) (time - duration * 3600 * 1000);
                    String scope = "";
                    if (null != durationType && RentalDurationType.INNER.getCode() == durationType) {
                        scope = ModuleApplication.getContext().getString(R.string.after);
                    } else {
                        scope = ModuleApplication.getContext().getString(R.string.before);
                    }
                    cancellationPolicyStr.append(ModuleApplication.getContext().getString(R.string.resource_cancellation_policy_format1, DateUtils.changeDate2String3(new Date(ruleTime)), scope, FormatUtils.getFormatNum1(factor)));
                    if (i < rules.size() - 1) {
                        cancellationPolicyStr.append("\n");
                    }
                }
            }
        } else if (null != strategy && RentalOrderStrategy.FULL.equals(strategy)) {
            // FULL and NONE print the reference time itself rather than a cutoff.
            cancellationPolicyStr.append(ModuleApplication.getContext().getString(R.string.resource_cancellation_policy_format_1, DateUtils.changeDate2String3(new Date(time))));
        } else if (null != strategy && RentalOrderStrategy.NONE.equals(strategy)) {
            cancellationPolicyStr.append(ModuleApplication.getContext().getString(R.string.resource_cancellation_policy_format_2, DateUtils.changeDate2String3(new Date(time))));
        }
        return cancellationPolicyStr.toString();
    }

    public static String getOpenDateStr(Byte openDateType, Byte openFlag) {
        // A missing type or flag gives an empty string, as does any type other than NORMAL_WEEKEND
        // and LEGAL_HOLIDAY.
        if (null == openDateType || null == openFlag) {
            return "";
        }
        if (openDateType.equals(RentalHolidayType.NORMAL_WEEKEND.getCode())) {
            // The TRUE flag shares the same open text for both types; any other flag value picks
            // that type's own closed text.
            if (openFlag.equals(TrueOrFalseFlag.TRUE.getCode())) {
                return ModuleApplication.getContext().getString(R.string.resource_open_date_1);
            } else {
                return ModuleApplication.getContext().getString(R.string.resource_open_date_2);
            }
        } else if (openDateType.equals(RentalHolidayType.LEGAL_HOLIDAY.getCode())) {
            if (openFlag.equals(TrueOrFalseFlag.TRUE.getCode())) {
                return ModuleApplication.getContext().getString(R.string.resource_open_date_1);
            } else {
                return ModuleApplication.getContext().getString(R.string.resource_open_date_3);
            }
        }
        return "";
    }

    /**
     * Returns the index of the first day on the same calendar day as dateTime, or -1 for no match
     * or an empty list.
     */
    public static int indexOf(Long dateTime, List<ReserveDayDTO> availableDays) {
        int index = -1;
        if (CollectionUtils.isNotEmpty(availableDays)) {
            for (int i = 0; i < availableDays.size(); i++) {
                ReserveDayDTO dayDTO = availableDays.get(i);
                if (DateUtils.isSameDay(dayDTO.getDateTime(), dateTime)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }
}
