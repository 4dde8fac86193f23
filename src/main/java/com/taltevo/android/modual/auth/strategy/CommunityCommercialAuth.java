/*
 * Authentication strategy that, when run, opens the enterprise selection screen from its activity,
 * passing null for both further arguments, and reports that it started.
 */
package com.taltevo.android.modual.auth.strategy;

import android.app.Activity;

import com.taltevo.android.modual.address.AuthChooseEnterpriseActivity;
import com.taltevo.android.modual.auth.AuthStrategyBase;

public class CommunityCommercialAuth extends AuthStrategyBase {

    public CommunityCommercialAuth(Activity activity, String authTip) {
        super(activity, authTip);
    }

    @Override
    public boolean auth() {
        AuthChooseEnterpriseActivity.actionActivity(activity, null, null);
        return true;
    }
}
