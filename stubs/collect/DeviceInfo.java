// Stand-in for the map SDK's device info: the app's name and version; device and advertising ids are not read.
package collect;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceInfo {

    private static String appName;
    private static String appVersion;

    /** Not read: gives null. */
    public static String getDeviceId(Context context) {
        return null;
    }

    /** Not read: gives null. */
    public static String getAdId(Context context) {
        return null;
    }

    public static String getAppName(Context context) {
        if (appName == null) {
            appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        return appName;
    }

    public static String getAppVersion(Context context) {
        if (appVersion == null) {
            try {
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
        return appVersion;
    }

    /** Forgets the read values so the next calls read them again. */
    public static void refresh(Context context) {
        appName = null;
        appVersion = null;
    }
}
