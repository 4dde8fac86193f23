package com.taltevo.android.support.qrcode.common;

import com.taltevo.rest.qrcode.QRCodeSource;

/**
 * Where the QR code scanner was opened from, for the scanner to read.
 */
public class QRCodeConst {

    /**
     * Process-wide and mutable; null until a value is set.
     */
    public static QRCodeSource mQrCodeSource;
}
