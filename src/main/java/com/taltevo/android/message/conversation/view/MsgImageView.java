package com.taltevo.android.message.conversation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture of an image message: rounded corners that can be turned on one by one, a size limit,
 * and while sending a dark cover with the upload percentage.
 */
public class MsgImageView extends AppCompatImageView {
    /**
     * All corners start enabled, but corner is 0 until setCorner, so nothing is rounded by
     * default.
     */
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;
    private float corner;
    /**
     * No size limit until setImageMaxSize.
     */
    private int maxWidth = Integer.MAX_VALUE, maxHeight = Integer.MAX_VALUE;
    private boolean showProgress;
    private int progress;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MsgImageView(Context context) {
        this(context, null);
    }

    public MsgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        coverPaint.setColor(0x88000000);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14sp converted to pixels, so the percentage follows the user's font scale.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLeftTopCornerEnable(boolean enable) {
        leftTop = enable;
        invalidate();
    }

    public void setRightTopCornerEnable(boolean enable) {
        rightTop = enable;
        invalidate();
    }

    public void setLeftBottomCornerEnable(boolean enable) {
        leftBottom = enable;
        invalidate();
    }

    public void setRightBottomCornerEnable(boolean enable) {
        rightBottom = enable;
        invalidate();
    }

    public void setCorner(float corner) {
        this.corner = corner;
        invalidate();
    }

    public void setImageMaxSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each side is capped on its own after the normal measure, so the box can change shape.
        // CENTER_CROP then fills it.
        int width = Math.min(getMeasuredWidth(), maxWidth);
        int height = Math.min(getMeasuredHeight(), maxHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // Radii come in x,y pairs, clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left.
        float[] radii = {leftTop ? corner : 0, leftTop ? corner : 0, rightTop ? corner : 0, rightTop ? corner : 0,
                rightBottom ? corner : 0, rightBottom ? corner : 0, leftBottom ? corner : 0, leftBottom ? corner : 0};
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        // save and restore keep the rounded clip from reaching later drawing on the same canvas.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // The cover and text are drawn inside the clip, so they take the rounded shape too.
        if (showProgress) {
            canvas.drawRect(rect, coverPaint);
            // Subtracting half of descent plus ascent centers the text vertically. For example,
            // ascent -30 and descent 8 put the baseline at centerY + 11.
            canvas.drawText(progress + "%", rect.centerX(), rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
        canvas.restore();
    }
}
