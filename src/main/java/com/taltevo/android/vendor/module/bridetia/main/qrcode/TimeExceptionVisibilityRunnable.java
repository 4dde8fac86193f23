/*
 * Shows or hides the time exception text of the QR gallery fragment when run, with kind 0 meaning
 * show and any other kind meaning hide. QRCodeGalleryObserver posts it to that text view.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode;

import android.view.View;
import android.widget.TextView;

import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentQrGalleryBinding;

public final class TimeExceptionVisibilityRunnable implements Runnable {
    // 0 shows the time exception text, any other value hides it
    public final int kind;
    public final QRCodeGalleryFragment fragment;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The binding is read at run time, not when the runnable is posted, because the
                // fragment's binding may be null by the time the queue runs this.
                BridetiaFragmentQrGalleryBinding bridetiaFragmentQrGalleryBinding = fragment.binding;
                TextView textView = bridetiaFragmentQrGalleryBinding == null ? null : bridetiaFragmentQrGalleryBinding.tvTimeException;
                // With no binding or no text view, the run does nothing.
                if (textView == null) {
                    return;
                }
                textView.setVisibility(View.VISIBLE);
                return;
            default:
                BridetiaFragmentQrGalleryBinding bridetiaFragmentQrGalleryBinding2 = fragment.binding;
                TextView textView2 = bridetiaFragmentQrGalleryBinding2 == null ? null : bridetiaFragmentQrGalleryBinding2.tvTimeException;
                if (textView2 == null) {
                    return;
                }
                // The text takes no layout space while hidden.
                textView2.setVisibility(View.GONE);
                return;
        }
    }

    public TimeExceptionVisibilityRunnable(QRCodeGalleryFragment qRCodeGalleryFragment, int i) {
        this.kind = i;
        this.fragment = qRCodeGalleryFragment;
    }
}
