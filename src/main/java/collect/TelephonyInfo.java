package collect;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Reads the SIM card's identity.
 */
public class TelephonyInfo {

    /** The carrier id of the SIM; -1 without a SIM or below API 28. */
    public static int getSimCarrierId(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return -1;
        }
        return manager.getSimCarrierId();
    }

    /** Not read: gives null. */
    public static String getImsi(Context context) {
        return null;
    }

    /** Not read: gives null. */
    public static String getImei(Context context) {
        return null;
    }

    /** Not read: gives null. */
    public static String getSimSerial(Context context) {
        return null;
    }

    public static int getNetworkType(Context context) {
        return manager(context).getNetworkType();
    }

    public static String getNetworkOperator(Context context) {
        return manager(context).getNetworkOperator();
    }

    public static String getSimOperator(Context context) {
        return manager(context).getSimOperator();
    }

    public static int getPhoneType(Context context) {
        return manager(context).getPhoneType();
    }

    private static TelephonyManager manager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
