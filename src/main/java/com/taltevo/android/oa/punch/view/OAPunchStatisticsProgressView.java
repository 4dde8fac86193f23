/*
 * Draws a 250° gauge arc with rounded ends around a centre translated to (radius+1, radius+1). It
 * animates a progress arc from 0 toward a target value. Each onDraw advances the value by 2, maps
 * it to degrees with degreeScale, invalidates until the target is reached, and reports the value
 * to an optional listener. setMaxAngle restarts that animation.
 */
package com.taltevo.android.oa.punch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OAPunchStatisticsProgressView extends View {

    /**
     * 背景圆弧的颜色
     */
    private int trackColor = Color.parseColor("#4CFFFFFF");

    /**
     * 进度圆弧的颜色
     */
    private int progressColor = Color.parseColor("#FFFFFF");

    /**
     * 目标值
     */
    private float targetValue = 0;

    /**
     * 最大值
     */
    private static float maxAlphaValue = 255f;

    /**
     * 当前值
     */
    private float currentValue = 0;

    /**
     * 当前角度
     */
    private float currentAngle = 0;

    /**
     * 绘制时所占的矩形边界
     */
    private RectF arcBounds;

    /**
     * 线条粗细
     */
    private float strokeWidth = dpToPx(getContext(), 12);

    /**
     * 圆弧半径
     */
    private float radius = dpToPx(getContext(), 74) - 1;


    /**
     * Half the stroke width; it insets the arc bounds and sizes the end-cap circles.
     */
    private float capRadius = strokeWidth / 2;

    /**
     * 比例尺
     */
    private float degreeScale = maxAlphaValue / 100f;

    /**
     * Boxes around the arc's start and end points, filled in by initBounds.
     */
    private RectF leftCapBounds;
    private RectF rightCapBounds;

    private OnChangedListener changedListener;

    public static interface OnChangedListener{
        void onChanged(int percentage);
    }

    public OAPunchStatisticsProgressView(Context context) {
        this(context,null);
        initBounds();
    }


    /**
     * Field initializers have already run through getContext by this point. The arc box is inset
     * by capRadius so the stroke's outer edge reaches radius; it is centred on the origin because
     * onDraw translates first.
     */
    private void initBounds(){
        arcBounds = new RectF(-radius+capRadius,-radius+capRadius,radius-capRadius,radius-capRadius);
        leftCapBounds = getLeftRectF();
        rightCapBounds = getRightRectF();
    }

    public OAPunchStatisticsProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initBounds();
    }

    /**
     * dp转px
     */
    private int dpToPx(Context context, float dpValue) {
        // Rounds to the nearest pixel: 74 dp at density 3 gives 222.5 → 222, so radius becomes
        // 221.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public OAPunchStatisticsProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBounds();
    }


    /**
     * Centres a stroke-sized box on the track at 145°, where the arc starts; getRightRectF does
     * the same at 395°, which is 145 + 250, where it ends.
     */
    public RectF getLeftRectF(){
        double angle = 145*Math.PI/180;//弧度数
        float leftEndX = (float) ((radius-capRadius)*Math.cos(angle));//x坐标
        float leftEndY = (float) ((radius-capRadius)*Math.sin(angle));//y坐标
        return new RectF(leftEndX-capRadius,leftEndY-capRadius,leftEndX+capRadius,leftEndY+capRadius);
    }

    public RectF getRightRectF(){
        double angle = 395*Math.PI/180;//弧度数
        float rightEndX = (float) ((radius-capRadius)*Math.cos(angle));//x坐标
        float rightEndY = (float) ((radius-capRadius)*Math.sin(angle));//y坐标
        return new RectF(rightEndX-capRadius,rightEndY-capRadius,rightEndX+capRadius,rightEndY+capRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();

        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        canvas.save();
        //圆心
        canvas.translate(radius+1,radius+1);

        /**
         * 绘制圆弧背景
         */
        paint.setColor(trackColor);
        paint.setStyle(Paint.Style.STROKE);
        //开始角度距离3点钟方向顺时钟方向旋转的角度数
        float startAngle = 145;
        //圆弧旋转的度数
        float sweepAngle = 250;

        //绘制背景圆弧
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);

        //进行背景矩形填充
        paint.setStyle(Paint.Style.FILL);
        // Filled half-circle arcs in the cap boxes round off both ends of the track.
        canvas.drawArc(leftCapBounds,startAngle-178,180,false,paint);
        canvas.drawArc(rightCapBounds,startAngle+248,180,false,paint);

        /**
         * 绘制进度线
         */
        //进度线的颜色
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);

        // The progress stroke is drawn 5° shorter than currentAngle, and the circles below cap
        // both of its ends.
        if(currentAngle>=5){
            canvas.drawArc(arcBounds,startAngle,currentAngle-5,false,paint);
        }

        paint.setStyle(Paint.Style.FILL);
        if(currentAngle>0){
            if(currentAngle>=2.5){
                double angle = 145*Math.PI/180;//弧度数
                float leftEndX = (float) ((radius-capRadius)*Math.cos(angle));//x坐标
                float leftEndY = (float) ((radius-capRadius)*Math.sin(angle));//y坐标
                float circleRadius = (strokeWidth/2);
                canvas.drawCircle(leftEndX,leftEndY,circleRadius,paint);
            }
            if(currentAngle>=5){
                // The end cap sits at 145 + currentAngle − 5 degrees; for currentAngle 100 that is
                // 240°.
                double angle = (currentAngle-5+145)/180*Math.PI;
                float rightEndX = (float) ((radius-capRadius)*Math.cos(angle));//x坐标
                float rightEndY = (float) ((radius-capRadius)*Math.sin(angle));//y坐标
                float circleRadius = (strokeWidth/2);
                canvas.drawCircle(rightEndX,rightEndY,circleRadius,paint);
            }
        }
        canvas.restore();

        //背景数据回显
        if(changedListener != null){

            // Reports the value before this frame's step, truncated, with negatives reported as 0.
            int value = (currentValue <= 0) ? 0 : (int) currentValue;
            changedListener.onChanged(value);

        }

        // For target 50, the value goes 2, 4, … 50 over 25 frames, with the angle ending at 50 ×
        // 2.55 = 127.5°. The draw that sees 50 reports it and stops invalidating.
        if(currentValue < targetValue){
            //被初始渲染一次后, 调用invalidate会再次调度onDraw
            currentValue += 2;
            currentValue = currentValue > targetValue ? targetValue : currentValue;
            currentAngle = currentValue * degreeScale ;
            invalidate();
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs. Height is cut to 85% of the diameter where the arc leaves its
        // gap; radius 221 gives 444 × 377.
        setMeasuredDimension((int) radius * 2 + 2, (int) (radius * 2 * 0.85)+2);
    }

    /**
     * Restarts from 0 with maxAngle as the target value, not degrees; drawing converts it with
     * degreeScale.
     */
    public void setMaxAngle(int maxAngle){
        currentValue = 0;
        currentAngle = 0;
        targetValue = maxAngle ;
        invalidate();
    }

    public void setOnChangedListener(OnChangedListener listener){
        this.changedListener = listener;
    }
}
