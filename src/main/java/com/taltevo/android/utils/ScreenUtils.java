/*
 * Answers questions about the device screen: usable and physical height, whether the screen is
 * tall (aspect ratio of 1.97 or more), and several independent ways of detecting a navigation bar
 * or gesture navigation. getFullActivityHeight combines them, returning the physical height only
 * on tall screens. The tall-screen answer and the physical size per orientation are cached in
 * static fields for the life of the process.
 */
package com.taltevo.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

/**
 * Screen info helpers, including detection of the system navigation bar.
 */

public class ScreenUtils {

    /**
     * Set on the first isAllScreenDevice call, after which allScreenDevice is returned without
     * rechecking.
     */
    private static volatile boolean allScreenChecked;
    private static volatile boolean allScreenDevice;
    /**
     * Physical size cache: index 0 holds the portrait size and index 1 any other orientation,
     * filled lazily by getRealDisplayHeight.
     */
    @NonNull
    private static volatile Point[] realDisplaySizes = new Point[2];

    private static int getDisplayHeight(Context context) {
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return dm.heightPixels;
        }
        return 0;
    }

    /**
     * Before API 17 the display-metrics height is used; later it reads getRealSize once per
     * orientation and caches it, falling back to the metrics height when no window manager is
     * available.
     */
    private static int getRealDisplayHeight(Context context) {
        int version = Build.VERSION.SDK_INT;
        if (version < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getDisplayHeight(context);
        }
        Configuration configuration = context.getResources().getConfiguration();
        int orientation = configuration.orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        if (realDisplaySizes[orientation] == null) {//cache if not exists.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) return getDisplayHeight(context);
            Display display = wm.getDefaultDisplay();
            //get physical pixel
            Point point = new Point();
            display.getRealSize(point);
            realDisplaySizes[orientation] = point;
        }
        return realDisplaySizes[orientation].y;
    }

    /**
     * Calls the hidden window manager service through reflection; any failure, including the
     * method not existing, is printed and yields false.
     */
    public static boolean deviceHasNavigationBar() {
        boolean haveNav = false;
        try {
            Class<?> c = Class.forName("android.view.WindowManagerGlobal");
            Method m = c.getDeclaredMethod("getWindowManagerService");
            m.setAccessible(true);
            Object wms = m.invoke(null);
            m = wms.getClass().getDeclaredMethod("hasNavigationBar");
            m.setAccessible(true);
            haveNav = (Boolean) m.invoke(wms);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return haveNav;
    }

    public static int getFullActivityHeight(Context context) {
        if (!isAllScreenDevice(context)) {
            return getDisplayHeight(context);
        }

        return getRealDisplayHeight(context);
    }

    /**
     * The framework resource sets the default, then the qemu.hw.mainkeys system property overrides
     * it: "1" means no bar, "0" means a bar, and anything else or a reflection failure keeps the
     * resource value.
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }

    public static  boolean isAllScreenDevice(Context context) {
        if (allScreenChecked) {
            return allScreenDevice;
        }

        // The flag is set before any check, so early exits such as the pre-API-21 return are
        // cached too.
        allScreenChecked = true;
		allScreenDevice = false;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width;
            float height;
            // Sorting the sides makes the ratio orientation-independent: 1080x2160 gives 2.0 and
            // counts as tall, 1080x1920 gives about 1.78 and does not.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            if (height / width >= 1.97f) {
                allScreenDevice = true;
            }
        }

        return allScreenDevice;
	}

    /**
     * A non-zero value of the global setting means gesture navigation is on; below API 17 the
     * setting is not read and the result is false.
     */
    public static boolean xiaomiNaviagtionGestureEnabled(Context context) {
        int val = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ?
                Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) : 0;
        return val != 0;
    }

    /**
     * Same test against a secure setting, defaulting to 0 (off) when the key is absent.
     */
    public static boolean vivoNavigationGestureEnabled(Context context) {
        int val = Settings.Secure.getInt(context.getContentResolver(), "navigation_gesture_on", 0);
        return val != 0;
    }

    public static boolean isOpenNavigationBar(Activity activity) {
        return isNavigationBarExist(activity);
    }

    public static boolean isNavigationBarExist(@NonNull Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                // Views without an id (-1) are skipped because looking up a resource name for them
                // would throw; only direct children of the decor view are examined.
                if (vp.getChildAt(i).getId() != -1 && "navigationBarBackground"
                        .equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

}
