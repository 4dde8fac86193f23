package com.taltevo.android.vendor.module.bridetia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A spinning arc shown while a face photo is being processed. */
public class CircleLoadingView extends View {

    private static final int SWEEP = 90;
    private static final int STEP = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int startAngle;

    public CircleLoadingView(Context context) {
        this(context, null);
    }

    public CircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 4 dp, converted to pixels for the screen's density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so insetting by half its width keeps it from being
        // clipped at the view edges.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, startAngle, SWEEP, false, paint);
        // Only a visible view schedules the next frame, so the spin stops once it is hidden.
        if (getVisibility() == VISIBLE) {
            // At 8 degrees per frame a full turn takes 45 frames, about 0.75 s at 60 fps. The
            // modulo keeps the angle in 0..352.
            startAngle = (startAngle + STEP) % 360;
            postInvalidateOnAnimation();
        }
    }
}
