package com.taltevo.android.sdk.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.util.EnumMap;
import java.util.Map;

/** Draws CODE_128 barcodes, optionally with the code as text under the bars. */
public class BarCodeEncoder {

    /**
     * Draws black bars on white.
     */
    public static Bitmap createBarcode(String content, int width, int height, boolean displayCode) {
        return createBarcode(content, width, height, Color.BLACK, Color.WHITE, displayCode);
    }

    public static Bitmap createBarcode(String content, int width, int height, int colorBlack, int colorWhite,
                                       boolean displayCode) {
        // Empty content or a non-positive size gives null before anything is drawn.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        // With displayCode, a fifth of the height is kept for the text. For example, height 100
        // gives 80 rows of bars and a 20-row strip.
        int textHeight = displayCode ? height / 5 : 0;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Margin 0 means no quiet zone is added, so the bars reach both edges.
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new Code128Writer().encode(content, BarcodeFormat.CODE_128, width, height - textHeight, hints);
            // Code128Writer widens the matrix when the content needs more than width modules. The
            // bitmap is therefore sized from the matrix, not from width.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            // The text strip under the bars is never filled, so only the text is drawn on it.
            Bitmap bitmap = Bitmap.createBitmap(w, h + textHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            if (displayCode) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(colorBlack);
                // A 20-row strip gives 16 px text with its baseline 16 px below the bars.
                paint.setTextSize(textHeight * 0.8f);
                paint.setTextAlign(Paint.Align.CENTER);
                new Canvas(bitmap).drawText(content, w / 2f, h + textHeight * 0.8f, paint);
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
