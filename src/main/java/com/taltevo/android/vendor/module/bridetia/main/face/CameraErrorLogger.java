/*
 * Camera error callback that only logs the error code through Timber; nothing else reacts to the
 * error here.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import android.hardware.Camera;

import timber.log.Timber;

public final class CameraErrorLogger implements Camera.ErrorCallback {

    public static final CameraErrorLogger instance = new CameraErrorLogger();

    public CameraErrorLogger() {
    }

    @Override
    public final void onError(int code, Camera camera) {
        Timber.e("Encountered an unexpected camera error: " + code, new Object[0]);
    }
}
