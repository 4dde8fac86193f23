// Stand-in for the eshore Wi-Fi portal SDK (cn.eshore.wifisdk): the portal is not reachable here, so every call reports failure.
package cn.eshore.wifisdk;

import android.content.Context;

public class WifiSDK {
    private static final String UNAVAILABLE = "Wi-Fi portal is not available";

    public WifiSDK(Context context, String appKey, String appSecret) {
    }

    public void login(String account, String password, String type, WifiSDKResultListener listener) {
        listener.onResult(false, UNAVAILABLE);
    }

    public void register(String account, String password, String type, WifiSDKResultListener listener) {
        listener.onResult(false, UNAVAILABLE);
    }

    public void logout(String account, WifiSDKResultListener listener) {
        listener.onResult(false, UNAVAILABLE);
    }
}
