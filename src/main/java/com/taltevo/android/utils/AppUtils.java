package com.taltevo.android.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public class AppUtils {

    /** The app's label as the launcher shows it, or null when it cannot be read. */
    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // Flags 0: only the basic info is needed to read the label.
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
            CharSequence label = pm.getApplicationLabel(info);
            return label == null ? null : label.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
