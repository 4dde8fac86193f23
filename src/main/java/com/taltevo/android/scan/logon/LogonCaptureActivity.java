package com.taltevo.android.scan.logon;

import android.graphics.Bitmap;
import android.os.Message;

import com.taltevo.android.R;
import com.taltevo.android.support.qrcode.ZlBaseCaptureActivity;
import com.taltevo.android.user.account.LogonByScanActivity;
import com.taltevo.android.utils.Utils;
import com.google.zxing.Result;

/**
 * Scans the logon code shown by another client and opens the confirm screen for it. The album
 * entry is never offered here.
 */
public class LogonCaptureActivity extends ZlBaseCaptureActivity {

    @Override
    public void handleDecode(Result result, Bitmap barcode) {
        // The timer is reset first, so a rejected code still counts as activity.
        inactivityTimer.onActivity();
        if (result == null || Utils.isNullString(result.getText())) {
            // An empty result returns without sending decode_failed.
            return;
        }
        String text = result.getText();
        // Only texts starting with this prefix are logon codes; the whole text goes on to the
        // confirm screen.
        if (text.startsWith("evhQrCodeScan")) {
            onDecodeSucceeded();
            LogonByScanActivity.actionActivity(this, text);
            finish();
        } else {
            showToast(getString(R.string.unsupport_qrcode));
            // Scanning goes on with the next frame.
            if (handler != null) {
                Message.obtain(handler, R.id.decode_failed).sendToTarget();
            }
        }
    }
}
