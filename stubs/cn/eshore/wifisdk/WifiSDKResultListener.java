// Stand-in for the eshore Wi-Fi portal SDK (cn.eshore.wifisdk): the portal is not reachable here, so every call reports failure.
package cn.eshore.wifisdk;

public interface WifiSDKResultListener {

    void onResult(boolean success, String result);
}
