package com.taltevo.android.sdk.widget.smartTable.data.style;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Grid line width (given in dp) and color applied to the table paint.
 */
public class LineStyle {
    private final float width;
    private final int color;

    public LineStyle(Context context, float dp, int color) {
        this.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
        this.color = color;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
    }
}
