/*
 * Draws a pull-down panel whose lower edge is a quadratic curve, fills it with a background bitmap
 * clipped to that curve, and draws a small arrow below it while enabled. Dragging moves offsetY,
 * the y of the curve's end points. Releasing after a pull of at least 150 px starts a refresh and
 * calls OnPullAnimListener if one is set; otherwise resetAnimator eases offsetY back to
 * restOffset. updateView ends the refresh: success plays turnAnimator, which sweeps the curve down
 * and then up to the top, and failure resets. All geometry comes from the screen's display
 * metrics, not from the view's own size.
 */
package com.taltevo.android.plugin.wifi.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.taltevo.android.R;
import com.taltevo.android.developer.ELog;

public class PullAnimView extends View {

    private static String TAG = PullAnimView.class.getSimpleName();

    private int screenWidth;//屏幕宽度
    private int screenHeight;//屏幕高度
    private int measuredWidth;//测量宽度
    private int measuredHeight;//测量高度
    private Paint arcPaint = new Paint();
    private Paint arrowPaint = new Paint();
    private Bitmap bgBitmap;
    private Bitmap arrowBitmap;
    private Rect bounds;

    private int centerX;//中点
    private int offsetY;//偏移断点Y

    private Path curvePath = new Path();//曲线
    private Path arrowPath = new Path();//箭头

    private PointF leftPoint = new PointF(0,0);//左端点
    private PointF rightPoint = new PointF(0,0);//右端点
    private PointF controlPoint = new PointF(0,0);//控制点曲线

    private int color = Color.GRAY;

    /**
     * Set once in init to the starting offsetY; for example, a screen 2000 px tall gives 2000*3/4
     * - 350 = 1150.
     */
    private int restOffset = 0; //复原位置

    private float resetFraction; //高度变化率
    private int resetBackDuration = 200; //复原动画持续时间
    /**
     * Clears refreshing before animating back, so a later pull can start a new refresh.
     */
    private void startResetAnimation() {
        refreshing = false;
        if (resetAnimator != null) {
            resetAnimator.start();
        }
    }
    /**
     * Both animators take their durations from the fields at init time.
     */
    private ValueAnimator resetAnimator;
    private ValueAnimator turnAnimator;
    private float turnFraction; //翻页变化率
    private int turnPageDuration = 500; //翻页动画持续时间

    private boolean pulling = false;//是否正在拉动
    private boolean refreshing = false;//是否在刷新
    private boolean touchDown = false;//是否按下

    private float pressY = 0;//按下y
    private float lastY = 0;//上一次touch的Y
    private float touchStartY;// 记录第一下Y坐标的值
    private int touchSlop;//判断滑动的距离

    private boolean success = false;//是否成功

    /**
     * Kept apart from View's own enabled state; it gates touch handling and the arrow.
     */
    private boolean enabled = false;//是否可拉动

    private OnPullAnimListener listener;

    public PullAnimView(Context context) {
        super(context);
        init();
    }

    public PullAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullAnimView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init(){
        //画笔
        arcPaint.setColor(Color.GRAY);
        arcPaint.setStrokeWidth(8);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setAntiAlias(true);

        //箭头
        arrowPaint.setColor(Color.GRAY);
        arrowPaint.setStrokeWidth(2);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);

        //加载背景
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_white_pull_view);
        arrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_pull_arrow);
        bounds = new Rect(0,0,screenWidth,screenHeight);

        centerX = screenWidth / 2;
        offsetY = (screenHeight * 3) / 4 - 350;
        restOffset = offsetY;
        updatePoints();

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();//判断滑动的距离

        // Eases offsetY back to restOffset.
        resetAnimator = ValueAnimator.ofFloat(0, 1).setDuration(resetBackDuration);
        resetAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                resetFraction = (float) animation.getAnimatedValue();
                // Each frame blends toward restOffset from the current offsetY, not from where the
                // animation began, so it closes in faster than the interpolator alone. At fraction
                // 1 it lands exactly on restOffset. Example: offset 1300, rest 1150, fraction 0.2
                // gives 230 + 1040 = 1270.
                offsetY = (int) (resetFraction * restOffset + (1 - resetFraction) * offsetY);
                updatePoints();
                invalidate();//会造成onDraw()被调用
            }
        });

        // Over 0 to 5, the first fifth moves the curve toward screenHeight - 300 with the control
        // point 360 below it. The last four fifths move it linearly up toward 0 with the control
        // point 360 above.
        turnAnimator = ValueAnimator.ofFloat(0, 5).setDuration(turnPageDuration);
        turnAnimator.setInterpolator(new LinearInterpolator());
        turnAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                turnFraction = (float) animation.getAnimatedValue();
                if (0 < turnFraction && turnFraction < 1) {
                    offsetY = (int) (turnFraction * (screenHeight - 300) + (1 - turnFraction) * offsetY);
                    leftPoint.y = offsetY;
                    rightPoint.y = offsetY;
                    controlPoint.y = offsetY + 360;
                    invalidate();//会造成onDraw()被调用
                } else if (1 < turnFraction && turnFraction < 5) {
                    // This reduces to (5 - f) / 5 * (screenHeight - 300); for example, screen 2000
                    // and f = 3 give 680.
                    offsetY = (int) ((5 - turnFraction) * (screenHeight - 300) / 5 + turnFraction * 0 / 5);
                    leftPoint.y = offsetY;
                    rightPoint.y = offsetY;
                    controlPoint.y = offsetY - 360;
                    invalidate();//会造成onDraw()被调用
                }
            }
        });
    }

    /**
     * 设置曲线颜色
     */
    public void setColor(int color){
        this.color = color;
        invalidate();
    }

    /**
     * 设置是否可拉动并显示箭头
     */
    @Override
    public void setEnabled(boolean enabled){
        // Does not call super, so only this view's flag changes; that flag gates touches and the
        // arrow.
        this.enabled = enabled;
    }

    /**
     * set pullView 布局复原时间
     */
    public void setResetBackDuration(int resetBackDuration) {
        this.resetBackDuration = resetBackDuration;
    }

    /**
     * set pullView 布局翻页时间
     */
    public void setTurnPageDuration(int turnPageDuration) {
        this.turnPageDuration = turnPageDuration;
    }

    public interface OnPullAnimListener {
        // 拉动回调
        void onPullAnimStarted();
    }

    /**
     * 画曲线背景
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();//保存画布状态

        arcPaint.setColor(color);
        arcPaint.setStrokeWidth(8);
        arcPaint.setDither(true);
        arcPaint.setStyle(Paint.Style.STROKE);//空心
        arcPaint.setStrokeJoin(Paint.Join.ROUND);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setAntiAlias(true);

        // The path runs down the left edge to leftPoint, curves to rightPoint through
        // controlPoint, then goes back up the right edge and along the top. This closes the panel
        // shape.
        curvePath.reset();
        curvePath.moveTo(0,0);
        curvePath.lineTo(leftPoint.x,leftPoint.y);
        curvePath.quadTo(controlPoint.x,controlPoint.y,rightPoint.x,rightPoint.y);
        curvePath.lineTo(rightPoint.x,0);
        curvePath.lineTo(0,0);

        canvas.drawPath(curvePath, arcPaint);

        arcPaint.setColor(color);
        arcPaint.setStyle(Paint.Style.FILL);//实心
        arcPaint.setAntiAlias(true);
        // Clipping with the same path means the bitmap, stretched over the full-screen bounds,
        // shows only inside the panel.
        canvas.clipPath(curvePath);//按曲线裁剪
        canvas.drawBitmap(bgBitmap,null,bounds,arcPaint);
        // Restoring here keeps the arrow from being clipped by the curve.
        canvas.restore();//恢复画布状态

        drawArrow(canvas);
    }

    /**
     * 画箭头
     */
    private void drawArrow(Canvas canvas){
        canvas.save();
        // The arrow is hidden after a success and whenever the view is disabled.
        if (!success && enabled) {
            arrowPaint.setDither(true);
            arrowPaint.setStyle(Paint.Style.STROKE);//空心
            arrowPaint.setAntiAlias(true);

            arrowPath.reset();
            // A downward triangle 30 px wide and 20 px tall, centred on centerX, 120 to 140 px
            // below offsetY.
            arrowPath.moveTo(centerX-15,offsetY + 120);
            arrowPath.lineTo(centerX+15,offsetY + 120);
            arrowPath.lineTo(centerX,offsetY + 140);
            arrowPath.lineTo(centerX-15,offsetY + 120);

            canvas.drawPath(arrowPath, arrowPaint);

            arrowPaint.setStyle(Paint.Style.FILL);//实心
            arrowPaint.setAntiAlias(true);
            canvas.clipPath(arrowPath);
            canvas.drawBitmap(arrowBitmap, null, bounds, arrowPaint);
        }
        canvas.restore();//恢复画布状态
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = 200;
        // An UNSPECIFIED width gives 0.
        if(widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            measuredWidth = widthSize;//由第二个参数计算
        } else {
            measuredWidth = 0;
        }
        if(heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else {
            // The curve bulges 180 px below offsetY (a quarter of 360 from each end point plus
            // half from the control point), and the arrow reaches 140 px below it. Both fit within
            // the extra 200.
            measuredHeight = restOffset + height;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private void updatePoints() {
        leftPoint.x = 0;
        leftPoint.y = offsetY;
        rightPoint.x = screenWidth;
        rightPoint.y = offsetY;
        controlPoint.x = centerX;
        controlPoint.y = offsetY + 360;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Touches that begin on a screen edge are refused.
            if (event.getEdgeFlags() != 0) {
                return false;
            }
        }

        if (!enabled) {
            return false;
        }

        // Stops parent scroll containers from taking over the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // During a refresh, a down is consumed but not tracked.
                if (!refreshing) {
                    touchDown = true;
                    touchStartY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (refreshing) {
                    return false;
                }
                float y = event.getY();
                if (!touchDown) {
                    touchDown = true;
                    touchStartY = y;
                }
                // A pull starts only after the finger moves down more than touch slop from its
                // start; pressY records where.
                if (!pulling && y - touchStartY > touchSlop) {
                    pulling = true;
                    setPressY(y);
                }
                if (pulling) {
                    // lastY is updated only when y goes past it, so it holds the deepest point
                    // reached. Moving back up more than slop from there cancels the pull and
                    // starts the reset.
                    float currentMoveY = y - lastY; // 滑动距离
                    if (currentMoveY < -touchSlop) {
                        resetTouchState();
                        return true;
                    }
                    movePull(y);
                    if (currentMoveY > 0) {
                        lastY = y;
                    }
                    return true;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The refresh test comes first. If it sets refreshing, resetTouchState skips the
                // reset animation.
                tryStartRefresh();
                resetTouchState();
                return true;
        }
        return true;
    }

    void movePull(float y) {
        float scrollNeededForRefresh = this.getScrollNeededForRefresh();
        float needMove = y - pressY;
        // The curve follows the finger 1:1 from rest; for example, rest 1150, press 400 and finger
        // at 550 give 1300.
        offsetY = (int) (restOffset + needMove);
        updatePoints();
        invalidate();//会造成onDraw()被调用
    }

    void setPressY(float y) {
        pressY = y;
    }

    private boolean tryStartRefresh() {
        // Measured to lastY, the deepest point, not the release point; for example, press 400 and
        // lastY 560 give 160, which starts a refresh.
        if (pulling && lastY - pressY >= getScrollNeededForRefresh()) {
            offsetY = (int) (restOffset + lastY - pressY);
            updatePoints();
            updateRefreshState(true, true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 重置位置
     */
    void resetIfIdle() {
        if (!refreshing) {
            startResetAnimation();
        }
    }

    private void updateRefreshState(final boolean refreshing,
                                    final boolean callback) {
        if (this.refreshing == refreshing) {
            return;
        }
        // The reset branch is also taken when no listener is set.
        if (refreshing && canStartRefresh(callback)) {
            notifyRefreshStarted(callback);
        } else {
            startResetAnimation();
        }
    }

    private boolean canStartRefresh(boolean callback) {
        if (refreshing) {
            return false;
        }
        // When a callback is asked for, a missing listener blocks the refresh and the panel
        // springs back.
        if (callback && listener == null) {
            return false;
        }

        return true;
    }

    private void notifyRefreshStarted(boolean callback) {
        refreshing = true;
        if (callback) {
            listener.onPullAnimStarted();
        }
    }

    private void resetTouchState() {
        if (pulling) {
            pulling = false;
            resetIfIdle();
        }
        touchDown = false;
        pressY = 0;
        lastY = 0;
        touchStartY = 0;
    }

    // 触发刷新所需的拉动距离
    private int getScrollNeededForRefresh() {
        return 150;
    }

    /**
     * set 刷新监听
     */
    public void setOnPullAnimListener(OnPullAnimListener listener) {
        this.listener = listener;
    }

    /**
     * update pullView 状态
     */
    public void updateView(boolean isSuccess) {
        // Success does not clear refreshing, so later pulls are ignored until a reset runs.
        ELog.d(TAG, "updateView() isSuccess = " + isSuccess);
        success = isSuccess;
        if (isSuccess) {
            // end() jumps any running reset to its last frame before the turn animation starts.
            resetAnimator.end();
            turnAnimator.start();
        } else {
            startResetAnimation();
        }
    }
}
