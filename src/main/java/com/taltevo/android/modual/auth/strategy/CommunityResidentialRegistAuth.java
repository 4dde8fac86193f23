/*
 * Registration strategy that opens the community chooser for a result under request code 1001, as
 * the mixed variant does.
 */
package com.taltevo.android.modual.auth.strategy;

import android.app.Activity;

import com.taltevo.android.modual.auth.AuthStrategyBase;
import com.taltevo.android.modual.auth.common.CommunityChooseActivity;

public class CommunityResidentialRegistAuth extends AuthStrategyBase {

    public CommunityResidentialRegistAuth(Activity activity, String authTip) {
        super(activity, authTip);
    }

    @Override
    public boolean auth() {
        // With no activity there is nothing to start a screen from, so false is returned and no
        // screen opens.
        if (activity == null) {
            return false;
        }
        CommunityChooseActivity.actionActivityForResult(activity, 1001, null, true);
        return true;
    }
}
