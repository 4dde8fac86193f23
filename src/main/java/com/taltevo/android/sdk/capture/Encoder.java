package com.taltevo.android.sdk.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** Draws QR codes, optionally with a logo in the middle. */
public class Encoder {
    private static final int DEFAULT_SIZE = 500;
    private static final float DEFAULT_LOGO_PERCENT = 0.2f;

    /** A default-size black-on-white code; the logo, if any, sits on a white square when logoInRect. */
    public static Bitmap createQRCodeBitmap(String content, Bitmap logo, boolean logoInRect) {
        // Uses margin 1 and logoPercent 0, which gives the default 20% logo.
        return createQRCodeBitmap(content, DEFAULT_SIZE, 1, Color.BLACK, Color.WHITE, false, logo, 0, logoInRect);
    }

    public static Bitmap createQRCodeBitmap(String content, int size, int margin, boolean trimMargin, Bitmap logo,
                                            int logoPercent, boolean logoInRect) {
        return createQRCodeBitmap(content, size, margin, Color.BLACK, Color.WHITE, trimMargin, logo, logoPercent, logoInRect);
    }

    /** trimMargin leaves out the white border; logoPercent is the logo's side in percent (0: 20). */
    public static Bitmap createQRCodeBitmap(String content, int size, int margin, int colorBlack, int colorWhite,
                                            boolean trimMargin, Bitmap logo, int logoPercent, boolean logoInRect) {
        // Empty content or a non-positive size gives null.
        if (content == null || content.isEmpty() || size <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // trimMargin sets the quiet zone to 0 whatever margin is.
            hints.put(EncodeHintType.MARGIN, trimMargin ? 0 : margin);
            // Level H restores about 30% of the code, so the modules under the logo can be
            // recovered. Level M restores about 15% and is used without a logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // QRCodeWriter does not shrink below the code's module count. For a very small size
            // the matrix, and so the bitmap, is larger than size.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // logoPercent 30 gives 0.3 of the side; 0 or a negative value gives 0.2.
                drawLogo(bitmap, logo, (logoPercent > 0 ? logoPercent / 100f : DEFAULT_LOGO_PERCENT), logoInRect);
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    private static void drawLogo(Bitmap code, Bitmap logo, float percent, boolean logoInRect) {
        // A 500 px code at 0.2 gives a 100 px logo with left and top at 200.
        int side = (int) (Math.min(code.getWidth(), code.getHeight()) * percent);
        int left = (code.getWidth() - side) / 2;
        int top = (code.getHeight() - side) / 2;
        Canvas canvas = new Canvas(code);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (logoInRect) {
            // The padding is a tenth of the side. A 100 px logo gets a 120 px white square with 10
            // px corner radius.
            int pad = side / 10;
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(new RectF(left - pad, top - pad, left + side + pad, top + side + pad), pad, pad, paint);
        }
        // The logo is stretched to a square; its aspect ratio is not kept.
        canvas.drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()), new Rect(left, top, left + side, top + side), paint);
    }
}
