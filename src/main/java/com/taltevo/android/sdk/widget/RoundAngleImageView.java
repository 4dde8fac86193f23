package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view with rounded corners; each bottom corner's radius can be set on its own. */
public class RoundAngleImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * The radii come in x,y pairs per corner, clockwise from top-left: 0-1 top-left, 2-3
     * top-right, 4-5 bottom-right, 6-7 bottom-left.
     */
    private final float[] radii = new float[8];

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every corner defaults to 4 dp.
        float radius = 4 * getResources().getDisplayMetrics().density;
        java.util.Arrays.fill(radii, radius);
    }

    /**
     * The radius is in pixels, not dp.
     */
    public void setLeftBottomRadius(int radius) {
        radii[6] = radius;
        radii[7] = radius;
        invalidate();
    }

    public void setRightBottomRadius(int radius) {
        radii[4] = radius;
        radii[5] = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.save();
        // The clip is set before super.onDraw so the image is cut to the rounded shape; restore
        // removes it afterwards.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
