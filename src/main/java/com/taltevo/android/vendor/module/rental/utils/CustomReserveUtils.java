/*
 * Remembers a chosen reservation time range and tests schedule cells against it, but only when the
 * app's base config namespace equals one fixed value. saveTimeModel serializes a
 * SelectReserveTimeModel to JSON under a single ReserveHelper key, getTimeModel parses it back,
 * and cleanTimeModel overwrites it with an empty string. The two scope checks take such a model
 * and report whether an idle cell falls inside its range.
 */
package com.taltevo.android.vendor.module.rental.utils;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.oa.base.mmkv.ReserveHelper;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.rental.model.SelectReserveTimeModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.rentalv2.AmorpmFlag;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.rest.rentalv2.admin.TimeIntervalDTO;

import java.util.Calendar;
import java.util.List;

public class CustomReserveUtils {
    private static final String TIME_MODEL = "select_reserve_time_id";

    /**
     * When this is false, saveTimeModel does nothing, getTimeModel returns null and both scope
     * checks return false; only cleanTimeModel ignores it.
     */
    public static boolean isZhenJiaSu() {
        return TaltevoApp.getBaseConfig().getNamespace() == 999938;
    }

    public static void saveTimeModel(Context context, RentalType type, long startTime, long endTime) {
        if (isZhenJiaSu()) {
            ReserveHelper.saveString(TIME_MODEL, GsonHelper.toJson(new SelectReserveTimeModel(type, startTime, endTime)));
        }
    }

    public static SelectReserveTimeModel getTimeModel(Context context) {
        if (isZhenJiaSu()) {
            String json = ReserveHelper.getString(TIME_MODEL, "");
            // The empty string written by cleanTimeModel is checked with Utils.isNullString before
            // parsing.
            if (!Utils.isNullString(json)) {
                return GsonHelper.fromJson(json, SelectReserveTimeModel.class);
            }
        }
        return null;
    }

    public static void cleanTimeModel(Context context) {
        ReserveHelper.saveString(TIME_MODEL, "");
    }

    /**
     * Matches only when the saved model has the cell's rental type. Hourly cells compare the
     * rule's begin and end times; other types compare the rule date alone against both ends of the
     * saved range.
     */
    public static boolean isTimeScope(SelectReserveTimeModel model, ScheduleEvent event, RentalSiteRulesDTO rule, RentalType type) {
        if (isZhenJiaSu() && model != null && model.getType() == type) {
            long startTime = 0;
            long endTime = 0;
            switch (type) {
                case HOUR:
                    startTime = rule.getBeginTime();
                    // One second is taken off the end, so a saved range from 09:00 to 09:59:59
                    // still covers a 09:00–10:00 rule.
                    endTime = rule.getEndTime() - 1000;
                    break;
                default:
                    startTime = rule.getRuleDate();
                    endTime = rule.getRuleDate();
                    break;
            }
            if (model.getStartTime() <= startTime && model.getEndTime() >= endTime && event.status == ScheduleEvent.Status.IDLE) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHalfdayTimeScope(SelectReserveTimeModel model, ScheduleEvent event, RentalSiteRulesDTO rule, List<TimeIntervalDTO> timeIntervals) {
        // A half-day cell is matched by a single instant built from the rule date and its am/pm
        // flag, which must fall inside the saved range inclusive.
        if (isZhenJiaSu() && model != null && model.getType() == RentalType.HALFDAY && event.status == ScheduleEvent.Status.IDLE) {
            long ruleDate = rule.getRuleDate();
            Byte amOrPm = rule.getAmorpm();
            Calendar currentCalender = Calendar.getInstance();
            currentCalender.setTimeInMillis(ruleDate);

            AmorpmFlag amorpmFlag = AmorpmFlag.fromCode(amOrPm);
            switch (amorpmFlag) {
                case AM:
                    currentCalender.set(Calendar.HOUR, 0);
                    break;
                case PM:
                    currentCalender.set(Calendar.HOUR, 12);
                    break;
                case NIGHT:
                    currentCalender.set(Calendar.HOUR, 18);
                    break;
            }

            long time = currentCalender.getTimeInMillis();
            if (model.getStartTime() <= time && model.getEndTime() >= time) {
                return true;
            }
        }
        return false;
    }
}
