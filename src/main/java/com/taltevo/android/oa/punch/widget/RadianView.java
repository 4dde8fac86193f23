/*
 * Paints a rotating theme-coloured arc with round ends whose length rises from 30 to 120 degrees
 * over half a turn and falls back over the other half, on a circle of 96 dp. The animation is
 * driven by onDraw itself: while the stopped flag is false, each draw moves the start angle 10
 * degrees forward and calls invalidate() to request the next frame. start() begins that loop and
 * stop() ends it after the current frame.
 */
package com.taltevo.android.oa.punch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.tools.StaticUtils;

public class RadianView extends View {

    // 颜色
    private int color = Color.parseColor("#10A1F1");
    // 最大角度
    private float maxAngle = 120;
    // 最小角度
    private float minAngle = 30;
    // 进度条速度
    private float speed = 10;
    // 画笔的宽度
    private float strokeWidth = StaticUtils.dpToPixel(10);
    // 半径
    private float radius = StaticUtils.dpToPixel(96) - 1;
    // 扇型弧开始的角度
    private float angle = 0;
    /**
     * The view stays still until start() clears this flag.
     */
    private boolean stopped = true;

    public RadianView(Context context) {
        this(context, null);
        initColor();
    }

    public RadianView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initColor();
    }

    public RadianView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColor();
    }

    private void initColor(){
        color = getResources().getColor(R.color.theme);
    }

    public boolean isStop() {
        return stopped;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);

        canvas.save();
        // Centres the coordinate system on the circle, one pixel in from the edge.
        canvas.translate(radius + 1, radius + 1);

        float half = strokeWidth / 2;
        // 保证起始和结束的点是以圆角显示
        RectF rectF = new RectF(-radius + half, -radius + half, radius - half, radius - half);
        paint.setStyle(Paint.Style.STROKE);
        float angleSweep = getSweepAngle(angle);
        canvas.drawArc(rectF, angle, angleSweep, false, paint);

        // Filled dots of radius half the stroke, at both ends of the arc, give it rounded tips.
        paint.setStyle(Paint.Style.FILL);
        float startX = (float) ((radius - half) * Math.cos(angle / 180.0 * Math.PI));
        float startY = (float) ((radius - half) * Math.sin(angle / 180.0 * Math.PI));
        canvas.drawCircle(startX, startY, half, paint);

        float endX = (float) ((radius - half) * Math.cos((angle + angleSweep) / 180.0 * Math.PI));
        float endY = (float) ((radius - half) * Math.sin((angle + angleSweep) / 180.0 * Math.PI));
        canvas.drawCircle(endX, endY, half, paint);

        canvas.restore();

        if(!stopped){
            // The modulo keeps the angle within 0 to 350, the range that getSweepAngle expects.
            angle = (angle + speed) % 360;
            invalidate();
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixed square size derived from the radius; the width and height specs are never read, so
        // layout params cannot resize this view.
        setMeasuredDimension((int) radius * 2 + 2, (int) radius * 2 + 2);
    }

    public void start(){
        stopped = false;
        invalidate();
    }

    public void stop(){
        stopped = true;
    }

    // 弧长在前半圈从最小角度增长到最大角度，后半圈再缩回最小角度
    private float getSweepAngle(float currentAngle){
        float gap = maxAngle - minAngle;
        // Worked values: gap is 90, so the divisor is 2; angle 90 gives 30 + 45 = 75, and angle
        // 270 gives 120 - 45 = 75.
        return currentAngle > 180 ? (maxAngle - ((currentAngle - 180) / (180 / gap))) : (minAngle + (currentAngle / (180 / gap)));
    }
}
