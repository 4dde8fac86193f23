/*
 * Drives a pull-down panel: a header scroll area sits behind a content panel whose top margin
 * follows the finger. applyMarginTop keeps the panel's extra offset between 0 and maxMarginTop,
 * and on release animateScroll snaps it fully open or shut with a ValueAnimator. maxMarginTop is
 * layoutHeight minus the header bottom margin minus contentMarginTop, so setLayoutHeight should
 * run before setContentMarginTopHeight. Dragging does nothing while contentMarginTop is 0 or less.
 * finishScrollHead animates that base margin back to 0 and then reports onFinish to the scroll
 * listener.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.VibrateUtils;
import com.taltevo.android.vendor.module.hotline.HotlinesTouchListener;
import com.taltevo.android.vendor.module.punch.R;

import java.util.List;

public class PunchScrollView implements View.OnTouchListener{

    /**
     * Compared with the finger distance after px-to-dp conversion: downward pulls of at least 100
     * expand on release and trigger a single vibration.
     */
    public static final int SCROLL_HEIGHT = 100;

    public Activity activity;

    public View rootView;
    public ScrollView headScrollView;
    public LinearLayout headContainer;
    public RelativeLayout contentContainer;
    public RelativeLayout contentLayout;
    public FrameLayout punchStatusAreaContainer;
    public ImageView arrowIcon;

    /**
     * Captured once in the constructor and changed in place; setLayoutParams is called after each
     * change so the new margin is laid out.
     */
    public RelativeLayout.LayoutParams contentLayoutParams;//contentContainer.LayoutParams
    public FrameLayout.LayoutParams headLayoutParams;//headContainer.LayoutParams

    public OnPunchScrollListener scrollListener;

    /**
     * Static, so the same floor is shared by every instance.
     */
    public static int headOffsetLimit;//头部偏移的最小值
    public int headMarginBottom;//头部滚动区域的下边距
    public int contentMarginTop;//内容面板的初始上边距
    /**
     * Set by applyHeadMargin when the requested margin reached or passed the floor.
     */
    public boolean atTopLimit;//头部是否已到达偏移下限

    /**
     * Range of extra offset above contentMarginTop; recomputed when the layout height, header
     * bottom margin or contentMarginTop changes.
     */
    public int maxMarginTop; //移动最大距离
    public boolean fullyExpanded;
    /**
     * Extra offset currently applied on top of contentMarginTop; 0 means collapsed.
     */
    public int currentMarginTop = 0;
    /**
     * Records which arrow image is shown, so the resource is replaced only when fullyExpanded
     * flips.
     */
    public boolean arrowUp = false;

    public float touchStartY;//滑动开始点y坐标
    public int scrollStartMargin;//按下时的上边距

    /**
     * Absolute distance of the latest move; ACTION_UP uses it with pullingDown to choose expand or
     * collapse.
     */
    public int pullDistance; //当前滑动距离
    public boolean pullingDown; //是否向下拉
    public boolean vibrateEnabled;//是否可以震动

    public ValueAnimator headAnimator;
    public ValueAnimator expandAnimator;//展开/收起动画

    public int layoutHeight; //整个大布局的高度


    public PunchScrollView(Activity activity, ViewGroup viewGroup, Long now) {
        this.activity = activity;
        now.longValue();
        this.rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_oa_punch_scroll, viewGroup, false);
        // The container is cleared before the inflated root is added at the end, so it ends up
        // holding only this layout.
        viewGroup.removeAllViews();
        headScrollView = (ScrollView) rootView.findViewById(R.id.sv_head);
        headContainer = (LinearLayout) rootView.findViewById(R.id.ll_head_container);
        contentContainer = (RelativeLayout) rootView.findViewById(R.id.rl_content_container);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.rl_content);
        punchStatusAreaContainer = (FrameLayout) rootView.findViewById(R.id.fl_content);
        arrowIcon = (ImageView) rootView.findViewById(R.id.iv_content_arrow);

        //获取布局的具体信息
        contentLayoutParams = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
        headLayoutParams = (FrameLayout.LayoutParams) headContainer.getLayoutParams();

        //头部滚动区域的触摸交给单独的监听处理
        headScrollView.setOnTouchListener(new HotlinesTouchListener(this));
        // Header touches go to the HotlinesTouchListener built with this instance, while the
        // content panel's touches come to onTouch below.
        contentContainer.setOnTouchListener(this);

        viewGroup.addView(rootView);
    }


    public void setOnPunchScrollListener(OnPunchScrollListener listener) {
        this.scrollListener = listener;
    }

    public void addHeadContentViews(List<View> viewList) {
        if(headContainer != null){
            headContainer.removeAllViews();
            if(viewList != null){
                for (View view: viewList) {
                    headContainer.addView(view);
                }
            }
        }
    }

    /**
     * 内容布局根据手指滑动调整上边距
     * @param marginTop
     */
    public final void applyMarginTop(int marginTop) {
        // Clamps to the range 0 to maxMarginTop: with maxMarginTop 300, an input of 350 becomes
        // 300 and -20 becomes 0. The listener receives the clamped value before the layout
        // changes.
        marginTop = Math.min(Math.max(marginTop, 0), maxMarginTop);
        if(scrollListener != null){
            scrollListener.onMarginTop(marginTop, maxMarginTop);
        }
        currentMarginTop = marginTop;
        contentLayoutParams.topMargin = marginTop + contentMarginTop;
        contentContainer.setLayoutParams(contentLayoutParams);

        fullyExpanded = marginTop >= maxMarginTop;
        // A total margin of 0 (no offset and no base margin) paints the panel background and hides
        // the arrow. Otherwise the arrow switches to the up line at full expansion and to the down
        // arrow below it.
        if((marginTop + contentMarginTop) == 0){
            contentContainer.setBackgroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_001));
            arrowIcon.setVisibility(View.INVISIBLE);
        }else {
            if(fullyExpanded != arrowUp){
                arrowIcon.setImageResource(fullyExpanded ? R.drawable.punchlock_pull_line_up_icon : R.drawable.punchlock_pull_arrow_down_icon);
                arrowUp = fullyExpanded;
            }
        }
    }

    /**
     * 设置头部面板的上边距，不小于 -headOffsetLimit
     * @param marginTop
     */
    public final void applyHeadMargin(int marginTop){
        // Floors the margin at -headOffsetLimit: with headOffsetLimit 200, -250 becomes -200 and
        // sets atTopLimit, while -150 is kept and clears it.
        marginTop = Math.max(marginTop, -headOffsetLimit);
        atTopLimit = marginTop == -headOffsetLimit;
        headLayoutParams.topMargin = marginTop;
        headContainer.setLayoutParams(headLayoutParams);
    }


    /**
     * Duration scales with the distance to travel, 300 ms for the full range. With maxMarginTop
     * 300 and current offset 100, expanding animates 0..200 in 200 ms and collapsing animates
     * 0..100 in 100 ms. Each direction passes its own mode number and delta to
     * PunchScrollAnimatorListener; the collapse delta is the header's current scrollY.
     */
    public final void animateScroll(boolean expand) {
        long duration;
        if(expand){
            scrollStartMargin = currentMarginTop;
            int delta = maxMarginTop - currentMarginTop;
            duration = delta * 300L / maxMarginTop;
            expandAnimator = ValueAnimator.ofInt(delta);
            expandAnimator.addUpdateListener(new PunchScrollAnimatorListener(this, delta, 1));
        }else {
            scrollStartMargin = currentMarginTop;
            duration = scrollStartMargin * 300L / maxMarginTop;
            int delta = headScrollView.getScrollY();
            expandAnimator = ValueAnimator.ofInt(scrollStartMargin);
            expandAnimator.addUpdateListener(new PunchScrollAnimatorListener(this, delta, 2));
        }
        expandAnimator.setInterpolator(new AccelerateInterpolator());
        expandAnimator.setDuration(duration);
        expandAnimator.start();
    }

    public void finishScrollHead(){
        // The base margin is read and zeroed before animating, so onTouch ignores drags from then
        // on. The animator runs 0..old margin over 200 ms and onFinish fires at its end, or at
        // once if the margin was already 0 or less.
        int scrollHeight = contentMarginTop;
        contentMarginTop = 0;//回到最初距离top 高度
        if(scrollHeight > 0){
            ValueAnimator headAnimator;
            headAnimator = ValueAnimator.ofInt(scrollHeight);
            headAnimator.addUpdateListener(new PunchScrollAnimatorListener(this, scrollHeight, 0));
            headAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if(scrollListener != null){
                        scrollListener.onFinish();
                    }
                }
            });
            headAnimator.setDuration(200);
            headAnimator.setInterpolator(new DecelerateInterpolator());
            headAnimator.start();
        }else {
            if(scrollListener != null){
                scrollListener.onFinish();
            }
        }
    }



    public int getChildrenCount(){
        if(headContainer != null){
            return headContainer.getChildCount();
        }
        return 0;
    }

    public View getChildrenView(int index){
        // An index at or past the child count gives null instead of a child.
        if(headContainer != null && headContainer.getChildCount() > index){
            return headContainer.getChildAt(index);
        }
        return null;
    }

    /**
     * 下拉超过 SCROLL_HEIGHT (dp) 时震动一次，抬起时决定展开或收起
     * @param v
     * @param event
     * @return
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no base margin the panel swallows touches without moving; returning true on every
        // path makes the content panel consume the whole gesture.
        if (contentMarginTop <= 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getRawY();
                // Vibration is armed only for drags that start fully collapsed. A running snap
                // animation is cancelled so the finger takes over from the current offset.
                vibrateEnabled = currentMarginTop == 0;
                if(expandAnimator != null && expandAnimator.isRunning()){
                    expandAnimator.cancel();
                }
                scrollStartMargin = currentMarginTop;//当前移动距离
                break;

            case MotionEvent.ACTION_MOVE:
                float currentY = event.getRawY();
                // Raw screen Y keeps the delta independent of the panel moving under the finger;
                // the px delta is converted to dp and added to the offset at touch-down. For
                // example, starting collapsed, a 120 dp downward pull gives scroll 120, moves the
                // offset by 120 (clamped) and vibrates once on crossing 100.
                int scroll = DensityUtils.px2dp(activity, currentY - touchStartY);
                pullDistance = Math.abs(scroll);
                applyMarginTop(scrollStartMargin + scroll);//整个布局根据手指滑动移动距离
                if (scroll > 0) {
                    pullingDown = true;
                    if (pullDistance >= SCROLL_HEIGHT && vibrateEnabled) {
                        vibrateEnabled = false;//只震动一次
                        VibrateUtils.vibrator(activity, 20);
                    }
                } else {
                    pullingDown = false;
                }
                break;

            case MotionEvent.ACTION_UP:
                // Zero distance leaves the panel where it is. A downward pull of at least
                // SCROLL_HEIGHT expands, and a shorter downward pull or any upward pull collapses.
                if(pullDistance != 0){
                    if(pullingDown){
                        if(pullDistance < SCROLL_HEIGHT){
                            pullingDown = false;
                            animateScroll(false);
                        }else {
                            animateScroll(true);
                        }
                    }else {
                        animateScroll(false);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 设置内容面板的上边距，并重新计算最大可移动距离
     * @param contentMarginTop
     */
    public void setContentMarginTopHeight(int contentMarginTop) {
        // With layoutHeight 1600, headMarginBottom 120 and contentMarginTop 400, maxMarginTop
        // becomes 1080. The offset is then reset to 0, so the panel returns to collapsed at the
        // new base margin.
        this.contentMarginTop = contentMarginTop;
        this.maxMarginTop = layoutHeight - headMarginBottom - this.contentMarginTop;
        applyMarginTop(0);
    }


    /**
     * 头部滚动区域的下边距
     * @param headContentMarginBottom
     */
    public void setHeadContentMarginBottom(int headContentMarginBottom) {
        // Also written into the header scroll view's bottom margin; the range is then recomputed
        // with the current contentMarginTop.
        this.headMarginBottom = headContentMarginBottom;
        if(headScrollView != null){
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) headScrollView.getLayoutParams();
            lp.bottomMargin = this.headMarginBottom;
            headScrollView.setLayoutParams(lp);
        }
        maxMarginTop = layoutHeight - this.headMarginBottom - this.contentMarginTop;
    }

    /**
     * 延迟 startDelay 后设置最大上边距
     * @param height
     * @param animationDuration
     * @param startDelay
     */
    public void setMaxMarginTopHeight(int height, long animationDuration, long startDelay) {
        // Posts a PunchScrollRunnable built from this view, the height and the duration onto
        // contentLayout's queue, to run startDelay ms later.
        contentLayout.postDelayed(new PunchScrollRunnable(this, height, animationDuration), startDelay);
    }

    /**
     * 设置整体布局高度，头部下边距为 40dp
     * @param layoutHeight
     */
    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
        // The 40 dp margin is converted to pixels and passed through setHeadContentMarginBottom,
        // which also recomputes maxMarginTop from the new height.
        setHeadContentMarginBottom(DensityUtils.dp2px(activity, 40));
    }

    public boolean isExpand() {
        // Any nonzero offset counts as expanded, including a panel left partway open.
        return currentMarginTop != 0;
    }

    public FrameLayout getPunchStatusAreaContainer() {
        return punchStatusAreaContainer;
    }

    public ViewGroup getContentView(){
        return contentLayout;
    }

    public interface OnPunchScrollListener {
        void onMarginTop(int marginTop, int maxMarginTop);
        void onFinish();
    }
}
