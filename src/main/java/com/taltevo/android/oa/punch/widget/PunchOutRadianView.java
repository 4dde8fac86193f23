/*
 * Draws a spinner: a thick arc in the theme colour with round ends that turns while its length
 * grows and shrinks. start() clears the stopped flag and asks for a draw. Each onDraw paints the
 * arc at the current angle and, unless stopped, advances the angle and invalidates itself, so
 * every frame schedules the next. stop() only sets the flag, so the loop ends after the frame
 * being drawn.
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

public class PunchOutRadianView extends View {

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
    private float radius = StaticUtils.dpToPixel(75) - 1;
    // 扇型弧开始的角度
    private float angle = 0;
    /**
     * Starts true, so nothing moves until start() is called.
     */
    private boolean stopped = true;

    public PunchOutRadianView(Context context) {
        this(context, null);
        initColor();
    }

    public PunchOutRadianView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initColor();
    }

    public PunchOutRadianView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Moves the origin to the circle's centre; the extra pixel matches the +2 that onMeasure
        // adds to the size.
        canvas.translate(radius + 1, radius + 1);

        float half = strokeWidth / 2;
        // 保证起始和结束的点是以圆角显示
        RectF rectF = new RectF(-radius + half, -radius + half, radius - half, radius - half);
        paint.setStyle(Paint.Style.STROKE);
        float angleSweep = getSweepAngle(angle);
        canvas.drawArc(rectF, angle, angleSweep, false, paint);

        paint.setStyle(Paint.Style.FILL);
        // Angles are in degrees, so they are converted to radians; each cap is centred on the
        // stroke's middle line, at radius minus half the stroke.
        float startX = (float) ((radius - half) * Math.cos(angle / 180.0 * Math.PI));
        float startY = (float) ((radius - half) * Math.sin(angle / 180.0 * Math.PI));
        canvas.drawCircle(startX, startY, half, paint);

        float endX = (float) ((radius - half) * Math.cos((angle + angleSweep) / 180.0 * Math.PI));
        float endY = (float) ((radius - half) * Math.sin((angle + angleSweep) / 180.0 * Math.PI));
        canvas.drawCircle(endX, endY, half, paint);

        canvas.restore();

        if(!stopped){
            // The angle steps 0, 10, … 350 and then wraps to 0.
            angle = (angle + speed) % 360;
            invalidate();
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cast applies to radius before doubling, so a radius of 224.6 px gives 224 * 2 + 2 =
        // 450 px; the parent's measure specs are ignored.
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
        // With the defaults, gap is 90 and the divisor is 2: at angle 0 the sweep is 30, at 180 it
        // is 120, at 190 it is 115 and at 350 it is 35.
        return currentAngle > 180 ? (maxAngle - ((currentAngle - 180) / (180 / gap))) : (minAngle + (currentAngle / (180 / gap)));
    }
}
