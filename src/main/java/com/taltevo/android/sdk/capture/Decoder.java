package com.taltevo.android.sdk.capture;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** Reads codes from pictures. */
public class Decoder {

    /** The text of the QR code in the picture, or null when none is found. */
    public static String handleQRCodeFormPhoto(Bitmap bitmap) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only QR codes are looked for.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        Result result = decode(bitmap, hints);
        return result == null ? null : result.getText();
    }

    /** The first code of any supported kind in the picture, or null. */
    public static Result handleCodeFormPhoto(Bitmap bitmap) {
        // No format hint is given, so every format MultiFormatReader supports is tried.
        return decode(bitmap, new EnumMap<>(DecodeHintType.class));
    }

    private static Result decode(Bitmap bitmap, Map<DecodeHintType, Object> hints) {
        if (bitmap == null) {
            return null;
        }
        // These puts change the caller's map, so each call passes a fresh one.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER is slower but searches the picture more thoroughly.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // This takes 4 bytes per pixel. A 4000x3000 photo needs 48,000,000 bytes here.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            // The hybrid binarizer uses local thresholds and copes with uneven light. On any
            // exception the global histogram binarizer retries on the same source; if both fail,
            // the result is null.
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (Exception e) {
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
            } catch (Exception ignored) {
                return null;
            }
        }
    }
}
