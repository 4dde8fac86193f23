package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/** A background whose lower edge bows down in an arc, filled with a left-to-right gradient. */
public class PerfectArcView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int startColor = 0xFF1E88E5;
    private int endColor = 0xFF1E88E5;

    public PerfectArcView(Context context) {
        this(context, null);
    }

    public PerfectArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The sides end at h - arc and the curve's control point is at h + arc, so its lowest
        // point lands exactly on h. For example, with h = 200 the sides end at 160, the control
        // point is at 240, and the curve's midpoint is at 200.
        float arc = h / 5f;
        // The gradient is rebuilt on each draw so it spans the current width.
        paint.setShader(new LinearGradient(0, 0, w, 0, startColor, endColor, Shader.TileMode.CLAMP));
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h - arc);
        path.quadTo(w / 2f, h + arc, 0, h - arc);
        path.close();
        canvas.drawPath(path, paint);
    }
}
