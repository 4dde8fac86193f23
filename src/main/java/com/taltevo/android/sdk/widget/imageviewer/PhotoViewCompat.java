package com.taltevo.android.sdk.widget.imageviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/** A zoomable photo view that draws a progress ring in its middle while its image is loading. */
public class PhotoViewCompat extends PhotoView {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private boolean loading;
    private int progress;
    private int max = 100;

    public PhotoViewCompat(Context context) {
        this(context, null);
    }

    public PhotoViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp strokes: a faint white track and a solid white arc.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x55FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(0xFFFFFFFF);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    public void setProgress(int progress, int max) {
        this.progress = progress;
        // A max of 0 or less falls back to 100, so the sweep never divides by zero.
        this.max = max > 0 ? max : 100;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn after the image so the ring sits on top; nothing is drawn when not loading.
        super.onDraw(canvas);
        if (!loading) {
            return;
        }
        // A 36 dp ring in the middle of the view.
        float radius = 18 * getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(ring, trackPaint);
        // Starts at the top and runs clockwise, with progress capped at max; 25 of 100 sweeps 90
        // degrees.
        canvas.drawArc(ring, -90, 360f * Math.min(progress, max) / max, false, progressPaint);
    }
}
