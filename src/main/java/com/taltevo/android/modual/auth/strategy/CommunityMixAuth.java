/*
 * Authentication strategy that opens the community selection screen from its activity and always
 * returns true once the screen has been launched.
 */
package com.taltevo.android.modual.auth.strategy;

import android.app.Activity;

import com.taltevo.android.modual.address.AuthChooseCommunityActivity;
import com.taltevo.android.modual.auth.AuthStrategyBase;

public class CommunityMixAuth extends AuthStrategyBase {

    public CommunityMixAuth(Activity activity, String authTip) {
        super(activity, authTip);
    }

    @Override
    public boolean auth() {
        AuthChooseCommunityActivity.actionActivity(activity);
        return true;
    }
}
