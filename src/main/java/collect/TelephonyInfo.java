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
        if (manager == null || Build.VERSION.SDK_INT < 28) {
            return -1;
        }
        return manager.getSimCarrierId();
    }
}
