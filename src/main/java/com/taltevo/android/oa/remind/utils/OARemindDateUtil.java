package com.taltevo.android.oa.remind.utils;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.DateUtils;

/**
 * Date texts of the OA reminders.
 */
public class OARemindDateUtil {

    /** Label of a day in the remind date picker, e.g. month, day and weekday. */
    public static String formatDateString(long timestamp) {
        return DateUtils.getMonthDayWeekDay(ModuleApplication.getContext(), timestamp);
    }

    /**
     * The reminder's plan date plus its time-of-day offset as "M月d日 HH:mm"; only the date when
     * there is no time, and empty when there is no date.
     */
    public static String formatRemindTime(Long planDate, Long planTime) {
        // A missing, zero or negative plan date gives an empty string, never a date at the epoch.
        if (planDate == null || planDate <= 0L) {
            return "";
        }
        if (planTime == null) {
            return DateUtils.changeMonthDayStrCN(planDate);
        }
        // planTime is added in planDate's unit. For example, local midnight plus 32400000 ms reads
        // 09:00. A zero planTime still prints 00:00; only null drops the time.
        long time = planDate + planTime;
        return DateUtils.changeMonthDayStrCN(time) + " " + DateUtils.getHourAndMinTime(time);
    }
}
