/*
 * Triggers device vibration in two ways: static helpers that fetch the Vibrator from a given
 * Activity or Service on every call, and an instance API that caches the Vibrator from the
 * Application context. The static Activity helpers do nothing for a null or finishing Activity.
 * Patterns follow android.os.Vibrator: the first value is a delay, then on and off times
 * alternate, and repeat -1 plays once.
 */
package com.taltevo.android.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.os.Vibrator;

import androidx.annotation.RequiresPermission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 短震动：Light短，Medium中，Heave长
 */
public class VibrateUtils {
    public static VibrateUtils instance;
    public Application application;

    public Vibrator vibrator;

    /**
     * Only the Application is stored; the Vibrator is fetched on first use by getVibrator.
     */
    public VibrateUtils(Application application) {
        this.application = application;
    }

    /**
     * The first Application passed is kept and later arguments are ignored. The constructor is
     * public, so separate instances can still exist.
     */
    public synchronized static VibrateUtils getInstance(Application application) {
        if (instance == null) {
            instance = new VibrateUtils(application);
        }
        return instance;
    }

    public static void vibrator(Activity act, long milliseconds) {
        if (act == null || act.isFinishing()) {
            return ;
        }
        Vibrator vibrator = (Vibrator) act.getSystemService(Service.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * 先等待delay毫秒，再震动duration毫秒
     */
    public static void vibrator(Activity act, long delay, long duration) {
        if (act == null || act.isFinishing()) {
            return ;
        }
        Vibrator vibrator = (Vibrator) act.getSystemService(Service.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // A two-value pattern: wait delay ms, vibrate duration ms, with no repeat.
            vibrator.vibrate(new long[]{delay, duration}, -1);
        }
    }

    /**
     * This overload checks only for null, since a Service has no finishing state.
     */
    public static void vibrator(Service act, long [] pattern) {
        if (act == null) {
            return ;
        }
        Vibrator vibrator = (Vibrator) act.getSystemService(Service.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, -1);
        }
    }

    public static void vibrator(Activity act, long [] pattern) {
        if (act == null || act.isFinishing()) {
            return ;
        }
        Vibrator vibrator = (Vibrator) act.getSystemService(Service.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, -1);
        }
    }

    /**
     * Cancels without checking hasVibrator, unlike the vibrate helpers.
     */
    public static void virateCancle(Activity act){
        if (act == null || act.isFinishing()) {
            return ;
        }
        Vibrator vibrator = (Vibrator) act.getSystemService(Service.VIBRATOR_SERVICE);

        if (vibrator != null) {
            vibrator.cancel();
        }
    }




    //-------------------VIBRATE_STRENGTH------------------


    @Retention(RetentionPolicy.SOURCE)
    public @interface Strength {
        int Light = 1;
        int Medium = 2;
        int Heave = 3;
    }

    /**
     * Looked up lazily and cached. A null result is not kept, so the next call looks it up again.
     */
    public final Vibrator getVibrator() {
        if (vibrator == null) {

            vibrator = (Vibrator) application.getApplicationContext()
                    .getSystemService(Service.VIBRATOR_SERVICE);
        }

        return vibrator;
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public void cancel() {

        Vibrator vibrator = getVibrator();
        if (vibrator == null) return;

        vibrator.cancel();
    }

    /**
     * 震动指定毫秒数
     *
     * @param milliseconds
     */
    @RequiresPermission(Manifest.permission.VIBRATE)
    public void vibrate(long milliseconds) {

        Vibrator vibrator = getVibrator();
        if (vibrator == null) return;

        vibrator.vibrate(milliseconds);
    }

    /**
     * 控制震动强
     *
     * @param type
     */
    @RequiresPermission(Manifest.permission.VIBRATE)
    public void vibrate(@Strength int type) {
        // Light, Medium and Heave vibrate for 10, 100 and 200 ms with no delay. Any other value
        // leaves the pattern empty, and nothing happens.
        long[] pattern = {};
        switch (type) {
            case Strength.Light:
                //震动数组依次为关闭的时间和打开的时间
                pattern = new long[]{0, 10};
                break;
            case Strength.Medium:
                //震动数组依次为关闭的时间和打开的时间
                pattern = new long[]{0, 100};
                break;
            case Strength.Heave:
                //震动数组依次为关闭的时间和打开的时间
                pattern = new long[]{0, 200};
                break;
        }
        if (pattern.length > 0) {
            vibrate(pattern, -1);
        }
    }

    /**
     * 控制震动频率
     * 震动数组依次为关闭的时间和打开的时间，repeat:-1不重复，非-1为从pattern的指定下标开始重复
     *
     * @param pattern
     * @param repeat
     */
    @RequiresPermission(Manifest.permission.VIBRATE)
    public void vibrate(long[] pattern, int repeat) {

        Vibrator vibrator = getVibrator();
        if (vibrator == null) return;

        vibrator.vibrate(pattern, repeat);
    }
}
