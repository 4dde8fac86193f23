package com.taltevo.android.modual.form.custom;

import android.content.Intent;

/**
 * Receives the result of an activity started through ActivityCallback.requestForResult; true when handled.
 */
public interface OnRequestForResultListener {
    /**
     * Returning false means the result was not handled here.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
