package com.taltevo.android.support.qrcode;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the QR code image centred, scaled down to fit when it is larger than the view.
 */
public class CenterImageView extends AppCompatImageView {

    public CenterImageView(Context context) {
        this(context, null);
    }

    public CenterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_INSIDE never scales up, so smaller images keep their own size and stay centred.
        setScaleType(ScaleType.CENTER_INSIDE);
    }
}
