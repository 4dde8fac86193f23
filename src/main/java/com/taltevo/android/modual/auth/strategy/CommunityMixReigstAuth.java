/*
 * Authentication strategy for registration that opens the community chooser for a result under
 * request code 1001, with null and true as further arguments.
 */
package com.taltevo.android.modual.auth.strategy;

import android.app.Activity;

import com.taltevo.android.modual.auth.AuthStrategyBase;
import com.taltevo.android.modual.auth.common.CommunityChooseActivity;

public class CommunityMixReigstAuth extends AuthStrategyBase {

    public CommunityMixReigstAuth(Activity activity, String authTip) {
        super(activity, authTip);
    }

    @Override
    public boolean auth() {
        CommunityChooseActivity.actionActivityForResult(activity, 1001, null, true);
        return true;
    }
}
