/*
 * Maps two route paths, "park-service/wifi" and "wifi/index", to the WiFi connect activity. Both
 * are registered with one shared ExtraTypes whose transfer is null.
 */
package com.taltevo.android.router;

import com.taltevo.android.plugin.wifi.WifiConnectActivity;

public class RouterMapping_plugin_wifi extends BaseRouterMapping {

    RouterMapping_plugin_wifi() {

    }

    @Override
    public void map() {
        ExtraTypes extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Router.register("park-service/wifi", WifiConnectActivity.class, null, extraTypes);
        Router.register("wifi/index",WifiConnectActivity.class,null,extraTypes);
    }
}
