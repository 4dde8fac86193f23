package com.taltevo.android.vendor.module.punch.view;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * Forwards taps on the open-camera layout only while the view's state is 0 (NORMAL). A null
 * listener is ignored.
 */
class PunchOutProgressView$1 extends MildClickListener {
    public final PunchOutProgressView progressView;

    public PunchOutProgressView$1(PunchOutProgressView punchOutProgressView) {
        this.progressView = punchOutProgressView;
    }

    @Override
    public void onMildClick(View view) {
        if (this.progressView.state == 0) {
            synchronized (this) {
                // Re-check the state under the lock before notifying
                if (this.progressView.state == 0 && this.progressView.cameraClickListener != null) {
                    this.progressView.cameraClickListener.onClick();
                }
            }
        }
    }
}
