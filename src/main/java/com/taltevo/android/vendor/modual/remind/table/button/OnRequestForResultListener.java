package com.taltevo.android.vendor.modual.remind.table.button;

import android.content.Intent;

/** Receives the result of a screen that a table button started through ActivityCallback.requestForResult. */
public interface OnRequestForResultListener {
    /**
     * The arguments are those of Activity.onActivityResult.
     */
    void onRequestForResult(int requestCode, int resultCode, Intent data);
}
