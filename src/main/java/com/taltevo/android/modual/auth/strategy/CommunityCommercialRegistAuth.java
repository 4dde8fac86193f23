/*
 * Authentication strategy for registration that opens the sign-up success screen for a result
 * under request code 201 and reports that it started.
 */
package com.taltevo.android.modual.auth.strategy;

import android.app.Activity;

import com.taltevo.android.modual.auth.AuthStrategyBase;
import com.taltevo.android.user.account.SignUpSuccessFragment;

public class CommunityCommercialRegistAuth extends AuthStrategyBase {

    public CommunityCommercialRegistAuth(Activity activity, String authTip) {
        super(activity, authTip);
    }

    @Override
    public boolean auth() {
        SignUpSuccessFragment.actionActivityForResult(activity, 201);
        return true;
    }
}
