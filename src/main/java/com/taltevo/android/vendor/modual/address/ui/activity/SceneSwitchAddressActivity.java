package com.taltevo.android.vendor.modual.address.ui.activity;

import android.content.Context;

import com.taltevo.android.router.Router;

/**
 * Switching the scene address (community or company) the app shows: opens the address choice of the app (route saas/address, SaasInitSwitchAddressActivity),
 * where the picked address becomes current.
 */
public class SceneSwitchAddressActivity {

    public static void actionActivity(Context context) {
        // Same route as the launchpad switch. No extra tells the choice screen which switcher
        // opened it.
        Router.open(context, "zl://saas/address");
    }
}
