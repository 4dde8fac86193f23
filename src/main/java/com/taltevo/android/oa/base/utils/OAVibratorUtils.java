/*
 * Wraps the system Vibrator service for single pulses, patterns and cancelling, started from an
 * Activity or a Service. Each call fetches the service afresh and returns silently when the host
 * is null or an Activity is finishing. Start calls also return when the device has no vibrator,
 * while cancelling skips that check.
 */
package com.taltevo.android.oa.base.utils;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Vibrator;

public class OAVibratorUtils {

    /**
     * 单次震动
     *
     * @param activity 当前activity
     */
    public static void vibrator(Activity activity, long milliseconds) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // Duration in milliseconds of one continuous pulse.
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * 结束震动
     *
     * @param activity 当前activity
     */
    public static void virateCancle(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public static void vibrator(Activity activity, long[] pattern) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // A pattern alternates off and on durations starting with a wait, and repeat index -1
            // plays it once.
            vibrator.vibrate(pattern, -1);
        }
    }

    public static void vibrator(Service service, long[] pattern) {
        // A Service has no finishing state, so only null is checked.
        if (service == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) service.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, -1);
        }
    }

    /**
     * 震动，不循环
     *
     * @param milliseconds 开始震动前的等待时间
     * @param pattern 震动时间
     */
    public static void vibrator(Activity activity, long milliseconds, long pattern) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // A two-entry pattern waits first, then vibrates, e.g. (200, 500) waits 0.2 s then
            // buzzes for 0.5 s.
            vibrator.vibrate(new long[]{milliseconds, pattern}, -1);
        }
    }
}
