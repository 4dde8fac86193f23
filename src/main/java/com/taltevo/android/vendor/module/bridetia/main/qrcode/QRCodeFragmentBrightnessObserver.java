/*
 * Sets the fragment's screen brightness when an observed Boolean becomes true. It uses a fixed
 * 255.0f when the constructor flag maxBrightness is false, and the fragment's stored count
 * otherwise; a false value leaves brightness unchanged.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode;

import androidx.lifecycle.Observer;

public final class QRCodeFragmentBrightnessObserver implements Observer {
    public final boolean maxBrightness;
    public final QRCodeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        // Only true acts; no branch here restores brightness.
        if (it) {
            if (!this.maxBrightness) {
                this.fragment.setBrightness(255.0f);
                return;
            } else {
                this.fragment.setBrightness(this.fragment.count);
                return;
            }
        }
    }

    public QRCodeFragmentBrightnessObserver(boolean maxBrightness, QRCodeFragment fragment) {
        this.maxBrightness = maxBrightness;
        this.fragment = fragment;
    }
}
