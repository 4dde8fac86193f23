/*
 * Forwards each camera auto-focus result as a delayed message to the handler given in setHandler.
 * The handler is dropped after one use, so setHandler must be called again before the next result
 * is delivered.
 */
package com.taltevo.android.support.qrcode.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.taltevo.android.developer.ELog;

final class AutoFocusCallback implements Camera.AutoFocusCallback {

    private static final String TAG = AutoFocusCallback.class.getSimpleName();

    private Handler handler;
    private int message;

    void setHandler(Handler autoFocusHandler, int autoFocusMessage) {
        this.handler = autoFocusHandler;
        this.message = autoFocusMessage;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            Message autoFocusMessage = handler.obtainMessage(message, Boolean.valueOf(success));
            // Simulate continuous autofocus by sending a focus request every
            // 2 seconds.
            handler.sendMessageDelayed(autoFocusMessage, 2000L);
            // Clearing the handler limits delivery to one message per setHandler call; later
            // callbacks are only logged.
            handler = null;
        } else {
            ELog.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }

}
