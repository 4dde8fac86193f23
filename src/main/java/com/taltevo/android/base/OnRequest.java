package com.taltevo.android.base;

import android.content.Intent;

/**
 * A host (activity) that starts an intent for a result on behalf of a view and hands the result back to it.
 */
public interface OnRequest {

    void onRequest(OnRequestListener listener, Intent intent, int requestCode);

    interface OnRequestListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
