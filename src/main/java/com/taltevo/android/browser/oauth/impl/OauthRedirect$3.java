package com.taltevo.android.browser.oauth.impl;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

/**
 * Click listener for another dialog button; it reads NO_RESULT (0).
 */
class OauthRedirect$3 implements DialogInterface.OnClickListener {
    OauthRedirect$3() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventBus.getDefault();
        int noResult = OauthRedirect.NO_RESULT;
        throw null;
    }
}
