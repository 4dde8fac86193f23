package com.taltevo.android.sdk.capture;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A QR code that the app draws (pass and card codes) reads back with its own decoder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeRoundTripTest {

    @Test
    public void aQrCodeWithALogoInTheMiddleStillReads() {
        // A solid 40×40 logo covers the centre modules; the read succeeds only if error correction
        // makes up for them.
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        // The non-ASCII name checks that the text survives the round trip unchanged.
        String content = "https://h/pass?id=42&name=访客";
        assertEquals(content, Decoder.handleQRCodeFormPhoto(Encoder.createQRCodeBitmap(content, logo, true)));
    }
}
