package com.taltevo.android.sdk.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

/** A network image view whose corners (0 top left, 1 top right, 2 bottom right, 3 bottom left) are rounded. */
public class RoundRectangleImageView extends NetworkImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * An x and y radius per corner, in the order addRoundRect reads them; all 0 means square
     * corners.
     */
    private final float[] radii = new float[8];

    public RoundRectangleImageView(Context context) {
        this(context, null);
    }

    public RoundRectangleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectangleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCornerRadius(float radius) {
        for (int corner = 0; corner < 4; corner++) {
            setCornerRadius(corner, radius);
        }
    }

    /**
     * corner must be 0 to 3; corner 2 sets radii[4] and radii[5]. Equal x and y radii give
     * circular corners.
     */
    public void setCornerRadius(int corner, float radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // Save and restore keep the clip from reaching anything drawn after this view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
