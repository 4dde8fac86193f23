package com.taltevo.android.sdk.widget.smartTable.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Fills an area with one color.
 */
public class BaseBackgroundFormat {
    private final int backgroundColor;

    public BaseBackgroundFormat(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Leaves the shared paint set to fill and this color; later steps set their own.
     */
    public void drawBackground(Canvas canvas, Rect rect, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRect(rect, paint);
    }
}
