package app.util.misc;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageInfoUtils {



    /**
     * Each int is narrowed to a char, keeping only its low 16 bits.
     */
    public static String toCharString(int[] element) {
        StringBuilder builder = new StringBuilder();
        for (int e : element) {
            builder.append((char) e);
        }
        return builder.toString();
    }

    /**
     * Returns 0 if the package is not installed or the lookup fails.
     */
    public static int getVersionCode(Context context, String packageName) {
        int version = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            version = packageInfo.versionCode;
        } catch (Exception e) {
            e.getMessage();
        }
        return version;
    }

    /**
     * Returns null on failure, unlike getVersionCode, which returns 0.
     */
    public static String getVersionName(Context context, final String packageName) {
        String versionName;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        return versionName;
    }

}
