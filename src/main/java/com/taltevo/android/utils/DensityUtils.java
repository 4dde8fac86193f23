/*
 * Converts between dp, sp and pixels and measures the screen, status bar, action bar and
 * navigation bar. Nearly every entry point first calls initContext, which caches the application
 * context and Resources in static fields that later calls fall back on. On Android S and later,
 * sizes come from the current WindowMetrics minus display-cutout insets, and also minus
 * navigation-bar insets where requested; older versions read sizes from the default Display.
 * getNavigationBarHeight reports a height only when isNavigationBarShow finds the bar visible.
 */
package com.taltevo.android.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public class DensityUtils {

    /**
     * Replaced on every initContext call with a non-null context.
     */
    public static Context appContext;
    /**
     * Set once by the first initContext call and overwritten by init.
     */
    public static Resources resources;

    public static void initContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
            // Keeps the first Resources it gets, while appContext is refreshed on each call.
            if (resources == null) {
                resources = context.getApplicationContext().getResources();
            }
        }
    }

    public static int dp2px(Context context, float dpVal) {
        initContext(context);
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpVal * resources.getDisplayMetrics().density + 0.5f);
    }

    public static int displayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static String getScreenDensityDisplay(Context context) {
        // Formats the size as width*height, for example "1080*2340".
        return displayWidth(context) + "*" + displayHeight(context);
    }

    public static int displayHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getScreenHeight(Context context) {
        initContext(context);
        Context applicationContext = appContext;
        if (applicationContext != null) {
            // Subtracts only cutout insets, so the status and navigation bars are still counted;
            // getInsetsIgnoringVisibility counts the cutout even when it is hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android S + 的获取方式
                WindowMetrics metrics = applicationContext.getSystemService(WindowManager.class).getCurrentWindowMetrics();
                WindowInsets windowInsets = metrics.getWindowInsets();
                Insets insets = windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.displayCutout());
                int insetsHeight = insets.top + insets.bottom;
                return metrics.getBounds().height() - insetsHeight;
            } else {
                WindowManager wm = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
                if (wm != null) {
                    Point point = new Point();
                    // getRealSize reports the full display, including system decorations.
                    wm.getDefaultDisplay().getRealSize(point);
                    return point.y;
                }
            }
        }
        // Reached when there is no application context or no WindowManager.
        return resources.getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeightWithoutNavigationBar(Context context) {
        initContext(context);
        Context applicationContext = appContext;
        if (applicationContext != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android S + 的获取方式
                WindowMetrics metrics = applicationContext.getSystemService(WindowManager.class).getCurrentWindowMetrics();
                WindowInsets windowInsets = metrics.getWindowInsets();
                // Also subtracts the navigation bar, whether or not it is currently visible.
                Insets insets = windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.displayCutout() | WindowInsets.Type.navigationBars()
                );
                int insetsHeight = insets.top + insets.bottom;
                return metrics.getBounds().height() - insetsHeight;
            } else {
                WindowManager wm = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
                if (wm != null) {
                    Point point = new Point();
                    // getSize reports the usable area, which excludes the navigation bar, unlike
                    // getRealSize above.
                    wm.getDefaultDisplay().getSize(point);
                    return point.y;
                }
            }
        }
        return resources.getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        initContext(context);
        Context applicationContext = appContext;
        if (applicationContext != null) {
            // Before S no window query is made; the width comes straight from the display metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android S + 的获取方式
                WindowMetrics metrics = applicationContext.getSystemService(WindowManager.class).getCurrentWindowMetrics();
                WindowInsets windowInsets = metrics.getWindowInsets();
                Insets insets = windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.displayCutout());
                int insetsWidth = insets.right + insets.left;
                return metrics.getBounds().width() - insetsWidth;
            }
        }
        return resources.getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        initContext(context);
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the framework has no such dimension, and the height then
        // stays 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static boolean isNavigationBarShow(Context context) {
        initContext(context);
        Context applicationContext = appContext;
        if (applicationContext != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android S + 的获取方式
                int heightWithoutInserts = 0;
                if (resources != null) {
                    int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    // The framework's nominal navigation bar height, used below as the expected
                    // visible inset.
                    heightWithoutInserts = resources.getDimensionPixelSize(resourceId);
                }
                WindowMetrics metrics = appContext.getSystemService(WindowManager.class).getCurrentWindowMetrics();
                WindowInsets windowInsets = metrics.getWindowInsets();
                Insets insets = windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.displayCutout());
                int insetsHeight = insets.top + insets.bottom;
                int windowHeightWithoutInserts = metrics.getBounds().height() - insetsHeight;

                // getInsets counts only insets that are visible now. With 2400px bounds, an 80px
                // cutout and a visible 130px bar, 2400-80 equals (2400-80-130)+130, so the result
                // is true; with the bar hidden, 2320 does not equal 2320+130, so it is false.
                insets = windowInsets.getInsets(
                        WindowInsets.Type.displayCutout() | WindowInsets.Type.navigationBars()
                );
                insetsHeight = insets.top + insets.bottom;
                int windowHeightWithInserts = metrics.getBounds().height() - insetsHeight;

                return windowHeightWithoutInserts == windowHeightWithInserts + heightWithoutInserts;
            } else {
                WindowManager wm = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                Point realSize = new Point();
                display.getSize(size);
                display.getRealSize(realSize);
                // The real and usable heights differ when a navigation bar takes up space.
                return realSize.y != size.y;
            }
        }
        return false;
    }

    public static int sp2px(Context context, float spValue) {
        initContext(context);
        // scaledDensity includes the user's font-size setting, so sp values follow it.
        final float fontScale = resources.getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int px2dp(Context context, float pxVal) {
        initContext(context);
        // Same rounding as dp2px: 55px at density 2.75 gives 20 + 0.5, truncated to 20.
        return (int) (pxVal / resources.getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(Context context, float pxVal) {
        initContext(context);
        return (int) (pxVal / resources.getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getActionBarHeight(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return 0;
        }
        int actionBarSize = 0;
        TypedValue tv = new TypedValue();

        // Resolves the theme's actionBarSize; if the theme lacks it, the height stays 0.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the packed complex dimension into pixels for the activity's display
            // metrics.
            actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }

        return actionBarSize;
    }

    public static void init(Application context) {
        if (context != null) {
            // Unlike initContext, this overwrites resources unconditionally and leaves appContext
            // unset.
            resources = context.getResources();
        }
    }

    public static int getNavigationBarHeight(Context context) {
        // A hidden bar reports 0; isNavigationBarShow also returns false when no context has been
        // cached.
        if (!isNavigationBarShow(context)) {
            return 0;
        }
        int result = 0;
        initContext(context);
        if (resources != null) {
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            result = resources.getDimensionPixelSize(id);
        }
        return result;
    }
}
