/*
 * Builds QR code bitmaps through Encoder, optionally embedding the app launcher icon as a logo.
 */
package com.taltevo.android.support.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.taltevo.android.R;
import com.taltevo.android.sdk.capture.Encoder;

public class ZlEncoder {

    public static Bitmap createQRCodeBitmap(String content, Context context, boolean test) {
        // get a logo bitmap.
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        // Returns null when the icon can't be decoded, instead of encoding without a logo.
        if (logo == null) {
            return null;
        }

        return Encoder.createQRCodeBitmap(content, logo, test);
    }

    public static Bitmap createQRCodeBitmap(Context context, String content, boolean logo, boolean rect) {
        // With logo false a null logo is passed; rect goes through as Encoder's third argument.
        return Encoder.createQRCodeBitmap(content, logo ? BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher) : null, rect);
    }
}
