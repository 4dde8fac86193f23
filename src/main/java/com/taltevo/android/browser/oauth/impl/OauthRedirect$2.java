package com.taltevo.android.browser.oauth.impl;

import android.content.DialogInterface;

/**
 * Click listener for a dialog button; it reads NO_RESULT (0).
 */
class OauthRedirect$2 implements DialogInterface.OnClickListener {
    OauthRedirect$2() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int noResult = OauthRedirect.NO_RESULT;
        throw null;
    }
}
