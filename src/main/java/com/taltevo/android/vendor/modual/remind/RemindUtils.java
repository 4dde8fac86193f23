package com.taltevo.android.vendor.modual.remind;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.RemindFilterCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.response.RemindFilterSettingResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/** Times, colours and ownership checks of reminders. */
public class RemindUtils {

    /** Midnight of the day of millis. */
    public static long getDateMillis(long millis) {
        // Calendar.getInstance uses the device's default time zone, so this gives local midnight.
        // The same millis can fall on another day in another zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The time of day of millis, as milliseconds since midnight; getDateMillis + this gives millis back. */
    public static long getTimeMillis(long millis) {
        // For example, 09:30 local time gives 34,200,000 (9.5 × 3,600,000).
        return millis - getDateMillis(millis);
    }

    /** e.g. "2024年3月5日 星期二 09:30", the start or end shown while a reminder is made. */
    public static String getCreateRemindTime(long millis) {
        // Locale.CHINA makes EEEE print the Chinese weekday name, as in the example above.
        return new SimpleDateFormat("yyyy年M月d日 EEEE HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** e.g. "3月5日 星期二 09:30", a start or end in the reminder's details. */
    public static String changeDetailDateString(long millis) {
        return new SimpleDateFormat("M月d日 EEEE HH:mm", Locale.CHINA).format(new Date(millis));
    }

    public static int getDefaultEventColor() {
        return ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme);
    }

    public static int getDisEnabledEventHeaderColor() {
        return ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_gray_light);
    }

    public static int getDisEnabledEventFooterColor() {
        return ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_107);
    }

    /** color with its alpha set to the given fraction (0 to 1). */
    public static int calculateAlphaColor(int color, float alpha) {
        // For example, alpha 0.5 gives Math.round(127.5) = 128, which is 0x80. Red, green and blue
        // are kept from color.
        return Color.argb(Math.round(255 * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The current user owns the reminder. */
    public static boolean isOwnSelfRemind(RemindDTO remind) {
        // The owner id is checked for null first, so a reminder without an owner gives false.
        return remind != null && remind.getOwnerUserId() != null && remind.getOwnerUserId() == UserInfoCache.getUid();
    }

    /** The current user manages the reminder as its owner's trustee. */
    public static boolean isTrusteeRemind(RemindDTO remind) {
        // Objects.equals makes a null flag or null manage info count as not trustee.
        return remind != null && remind.getRemindManageUserInfo() != null
                && Objects.equals(TrueOrFalseFlag.TRUE.getCode(), remind.getRemindManageUserInfo().getTrusteeShipFlag());
    }

    /** A workmate shares the reminder with the current user. */
    public static boolean isRelationWorkmateRemind(RemindDTO remind) {
        // A null sharing flag counts as not shared.
        return remind != null && remind.getRemindManageUserInfo() != null
                && Objects.equals(TrueOrFalseFlag.TRUE.getCode(), remind.getRemindManageUserInfo().getSharingFlag());
    }

    /**
     * Keeps the filter of the list under apiKey once the server's filter settings have come: a user
     * with no filter yet gets an empty one (everything shown).
     */
    public static void handleFilter(Context context, String apiKey, RemindFilterSettingBean bean, RemindFilterSettingResponse response) {
        // A null bean is replaced by a new, empty one, so an entry is written even when the user
        // has no filter.
        RemindFilterCache.updateItem(context, apiKey, bean == null ? new RemindFilterSettingBean() : bean);
    }
}
