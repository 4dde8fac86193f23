package com.taltevo.android.browser.oauth.impl;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

/**
 * Listener run when a dialog is cancelled; it reads NO_RESULT (0).
 */
class OauthRedirect$1 implements DialogInterface.OnCancelListener {
    OauthRedirect$1() {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        EventBus.getDefault();
        int noResult = OauthRedirect.NO_RESULT;
        throw null;
    }
}
