package com.taltevo.android.vendor.modual.address.ui.activity;

import android.content.Context;

import com.taltevo.android.router.Router;

/**
 * Switching the address of the launchpad: opens the address choice of the app (route saas/address, SaasInitSwitchAddressActivity),
 * where the picked address becomes current.
 */
public class LaunchpadSwitchAddressActivity {

    public static void actionActivity(Context context) {
        // Same route as SceneSwitchAddressActivity; both end at the one address choice screen.
        Router.open(context, "zl://saas/address");
    }
}
