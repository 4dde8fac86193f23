/*
 * Implements a two-layer pull panel: a scrollable head container lies behind a content container
 * whose top margin is a fixed part (contentMarginTop) plus a drag offset (expandOffset). Dragging
 * the content down grows the offset, and on release it animates either fully down or back to 0,
 * while the head's own top margin moves between 0 and -maxTopMargin in step. maxContentMargin
 * depends on the layout height, the head's bottom margin and the fixed part, so it is recomputed
 * whenever any of them is set. After finishScrollHead slides the fixed part to 0, drags are
 * ignored. A listener hears each clamped offset and the end of finishScrollHead.
 */
package com.taltevo.android.oa.punch.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.base.utils.OAVibratorUtils;
import com.taltevo.android.utils.DensityUtils;

import java.util.List;

public class PunchScrollView implements View.OnTouchListener {

    private View rootView;
    private Activity activity;
    private Context context;

    private ScrollView headScrollView;
    private LinearLayout headContainer;
    private RelativeLayout contentView;
    private FrameLayout statusAreaContainer;
    private RelativeLayout contentContainer;
    private ImageView arrowImage;

    private RelativeLayout.LayoutParams contentLayoutParams;
    private FrameLayout.LayoutParams headLayoutParams;
    /**
     * This field is static, so every instance shares it. Only setMaxMarginTopHeight sets it; until
     * then it is 0, which holds the head's top margin at no lower than 0.
     */
    private static int maxTopMargin;
    /**
     * This is the drag threshold, in the same units as the px2dp-converted drag. A downward pull
     * must reach it to expand on release, and reaching it from a collapsed start triggers one
     * short vibration.
     */
    public static final int SCROLL_HEIGHT = 100;


    private OnPunchScrollListener scrollListener;

    private ValueAnimator marginAnimator;
    private ValueAnimator expandAnimator;

    /**
     * Fixed content offset. Once finishScrollHead sets it to 0, onTouch ignores drags.
     */
    private int contentMarginTop;
    private int headMarginBottom;
    /**
     * Drag part of the content margin, kept within 0..maxContentMargin by applyMarginTop; 0 means
     * collapsed.
     */
    private int expandOffset = 0;

    private boolean arrowUp = false;

    /**
     * atTop means the head is lifted fully to -maxTopMargin. atBottom means the content is
     * expanded to maxContentMargin; while atBottom is false, the head scroll view consumes its
     * touches.
     */
    private boolean atTop;
    private boolean atBottom;

    private float downY;
    private float moveY;
    private int dragDistance;
    /**
     * Holds expandOffset at the start of a drag or release animation; drag diffs and animation
     * steps are measured from it.
     */
    private int startMargin;
    /**
     * pendingVibrate is armed on touch-down only when the drag starts collapsed, so one drag
     * vibrates at most once. pullingDown holds the direction of the last move and decides the
     * release.
     */
    private boolean pendingVibrate;
    private boolean pullingDown;

    private int layoutHeight;
    private int maxContentMargin;

    /**
     * The method also sets the head's bottom margin to 40 dp, which recomputes maxContentMargin
     * with the new height.
     */
    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;

        setHeadContentMarginBottom(DensityUtils.dp2px(activity, 40));
    }

    public PunchScrollView(Activity activity, ViewGroup container, Long userId) {
        this.activity = activity;
        this.context = container.getContext();
        rootView = LayoutInflater.from(context).inflate(R.layout.view_oa_punch_scroll, container, false);

        // Old children are removed so this panel becomes the container's only child.
        container.removeAllViews();

        initView();
        container.addView(rootView);
    }

    private void vibrateShort() {
        OAVibratorUtils.vibrator(activity, 20);
    }

    /**
     * The icon is swapped only when the direction changes, so it is not reloaded on every margin
     * update: the line-up icon when fully expanded, the down arrow otherwise.
     */
    private void updateArrow() {
        if (atBottom != arrowUp) {
            int arrowResId = atBottom ?
                    R.drawable.punchlock_pull_line_up_icon : R.drawable.punchlock_pull_arrow_down_icon;
            arrowImage.setImageResource(arrowResId);
            arrowUp = atBottom;
        }
    }

    /**
     * Replaces all head children; a null list just empties the head.
     */
    public void addHeadContentViews(List<View> viewList) {
        if (headContainer != null) {
            headContainer.removeAllViews();
            if (viewList != null) {
                for (View view : viewList) {
                    headContainer.addView(view);
                }
            }
        }
    }

    /**
     * 平滑滚动到容器底部，切换容器
     */
    public void finishScrollHead() {
        // contentMarginTop is cleared before animating, so each frame places the content at
        // exactly the remaining distance, sliding it from the old fixed offset to 0 over 200 ms
        // (e.g. 300 → 0). onFinish fires at the end, or at once when there was no offset.
        final int scrollDistance = contentMarginTop;
        contentMarginTop = 0;
        if (scrollDistance > 0) {
            ValueAnimator scrollHeadAnim = ValueAnimator.ofInt(scrollDistance);
            scrollHeadAnim.addUpdateListener(animation -> {
                int animHeight = (Integer) animation.getAnimatedValue();
                applyMarginTop(scrollDistance - animHeight);
            });
            scrollHeadAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (scrollListener != null) {
                        scrollListener.onFinish();
                    }
                }
            });
            scrollHeadAnim.setDuration(200);
            scrollHeadAnim.setInterpolator(new DecelerateInterpolator());
            scrollHeadAnim.start();
        } else {
            scrollListener.onFinish();
        }
    }

    public int getChildrenCount() {
        return headContainer != null ? headContainer.getChildCount() : 0;
    }

    /**
     * Returns null for an index at or past the child count.
     */
    public View getChildrenView(int index) {
        return (headContainer != null && headContainer.getChildCount() > index) ? headContainer.getChildAt(index) : null;
    }

    public ViewGroup getContentView() {
        return contentView;
    }

    public FrameLayout getPunchStatusAreaContainer() {
        return statusAreaContainer;
    }

    /**
     * True whenever any drag offset remains, not only at full expansion.
     */
    public boolean isExpand() {
        return expandOffset == 0 ? false : true;
    }

    /**
     * The head scroll view consumes its touches (does not scroll) unless the content is at the bottom.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListeners() {
        headScrollView.setOnTouchListener((view, event) -> {
            return !atBottom;
        });
        contentContainer.setOnTouchListener(this);
    }

    private void cacheHeadParams() {
        // These params are edited in place by moveContentTo, and animateMarginTo reads their
        // current topMargin as its start.
        headLayoutParams = (FrameLayout.LayoutParams) headContainer.getLayoutParams();
    }

    private void findViews() {
        headScrollView = (ScrollView) rootView.findViewById(R.id.sv_head);
        headContainer = (LinearLayout) rootView.findViewById(R.id.ll_head_container);
        contentContainer = (RelativeLayout) rootView.findViewById(R.id.rl_content_container);
        contentView = (RelativeLayout) rootView.findViewById(R.id.rl_content);
        statusAreaContainer = (FrameLayout) rootView.findViewById(R.id.fl_content);
        arrowImage = (ImageView) rootView.findViewById(R.id.iv_content_arrow);

        // The content params are likewise reused and reassigned on every applyMarginTop.
        contentLayoutParams = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
        cacheHeadParams();
    }

    private void initView() {
        initState();
        findViews();
        bindTouchListeners();
        initHooks();
    }

    private void initHooks() {

    }

    private void initState() {

    }

    public void setHeadContentMarginBottom(int marginBottomHeight) {
        this.headMarginBottom = marginBottomHeight;
        if (headScrollView != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) headScrollView.getLayoutParams();
            // The bottom margin also lowers maxContentMargin by the same amount through
            // updateMaxContentMargin.
            lp.bottomMargin = headMarginBottom;
            headScrollView.setLayoutParams(lp);
        }
        updateMaxContentMargin();
    }

    public void setContentMarginTopHeight(int topHeight) {
        contentMarginTop = topHeight;
        updateMaxContentMargin();
        // Resets the drag offset to 0, so the content sits exactly at the new fixed offset and the
        // listener is told.
        applyMarginTop(0);
    }

    private void updateMaxContentMargin() {
        // Largest drag offset. For example, a height of 1000, a bottom margin of 120 and a fixed
        // offset of 300 give 580, so the content's total top margin can reach 880.
        maxContentMargin = layoutHeight - headMarginBottom - contentMarginTop;
    }

    public void setMaxMarginTopHeight(int punchAreaHeihght, long duration, long startFlowDelay) {
        // After startFlowDelay ms, maxTopMargin becomes the punch area height plus 10 dp, and the
        // head is animated up to -maxTopMargin over duration ms.
        contentView.postDelayed(() -> {
            int h = punchAreaHeihght;
            maxTopMargin = h + DensityUtils.dp2px(activity, 10);
            animateMarginTo(maxTopMargin, duration);
        }, startFlowDelay);
    }

    /**
     * Sets the head container's top margin, no lower than -maxTopMargin.
     */
    private void moveContentTo(int top) {
        // atTop is true only when the requested top reaches or passes the limit.
        top = top >= -maxTopMargin ? top : -maxTopMargin;
        atTop = top == -maxTopMargin ? true : false;
        headLayoutParams.topMargin = top;
        headContainer.setLayoutParams(headLayoutParams);
    }

    /**
     * Content layout top移动到top
     *
     * @param top
     */
    private void applyMarginTop(int top) {
        // The listener gets the clamped value before the layout changes. For example, with
        // maxContentMargin 580, a drag offset of 700 becomes 580 and sets atBottom.
        if (top < 0) top = 0;
        if (top > maxContentMargin) top = maxContentMargin;
        if (scrollListener != null)
            scrollListener.onMarginTop(top, maxContentMargin);

        expandOffset = top;

        contentLayoutParams.topMargin = contentMarginTop + top;
        contentContainer.setLayoutParams(contentLayoutParams);
        atBottom = top >= maxContentMargin ? true : false;

        // Only when the content has no margin at all, as after finishScrollHead, does it get the
        // sdk_color_001 background and lose the arrow.
        if (top + contentMarginTop == 0) {
            contentContainer.setBackgroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_001));
            arrowImage.setVisibility(View.INVISIBLE);
        } else {
            updateArrow();
        }
    }

    private void animateMarginTo(int value, long duration) {
        // A running margin animation is cancelled first, so two animators never write the head
        // margin at once.
        if (marginAnimator != null && marginAnimator.isRunning()) {
            marginAnimator.cancel();
        }
        int top = headLayoutParams.topMargin;
        // The count runs from 0 to top + value, and the head margin is top minus the count, so it
        // ends at -value. For example, from 0 with a value of 310 it moves from 0 to -310, clamped
        // by moveContentTo.
        marginAnimator = ValueAnimator.ofInt(top + value);
        marginAnimator.addUpdateListener(animation -> {
            int animHeight = (Integer) animation.getAnimatedValue();
            moveContentTo(top - animHeight);
        });
        marginAnimator.setInterpolator(new AccelerateInterpolator());
        marginAnimator.setDuration(duration);
        marginAnimator.start();
    }

    /**
     * Animates the content down to fully expanded (pullDown) or back up to collapsed.
     */
    private void animateRelease(boolean pullDown) {
        long duration;
        if (pullDown) {
            // down move.
            final int scrollDistance = maxContentMargin - expandOffset;
            startMargin = expandOffset;
            // Duration scales with the distance left: 300 ms for the full range, e.g. 150 ms for
            // 290 of 580.
            duration = 300L * scrollDistance / maxContentMargin;
            expandAnimator = ValueAnimator.ofInt(scrollDistance);
            expandAnimator.addUpdateListener(animation -> {
                int animHeight = (Integer) animation.getAnimatedValue();
                applyMarginTop(startMargin + animHeight);
                // The content margin rises to maxContentMargin while toTop falls from maxTopMargin
                // to 0, bringing the head from -maxTopMargin down to 0. A zero distance skips the
                // division.
                int toTop = scrollDistance > 0 ? (scrollDistance - animHeight) * maxTopMargin / scrollDistance : 0;
                moveContentTo(-toTop);
            });
        } else {
            // up move.
            final int scrollDistance = startMargin = expandOffset;
            duration = 300L * scrollDistance / maxContentMargin;
            int scrollY = headScrollView.getScrollY();
            expandAnimator = ValueAnimator.ofInt(scrollDistance);
            expandAnimator.addUpdateListener(animation -> {
                int animHeight = (Integer) animation.getAnimatedValue();
                applyMarginTop(startMargin - animHeight);
                int toTop = startMargin > 0 ? maxTopMargin * animHeight / startMargin : 0;
                if (!atTop)
                    moveContentTo(-toTop);
                if (scrollY != 0) headScrollView.setScrollY(startMargin > 0 ? (startMargin - animHeight) * scrollY / startMargin : 0);
            });
        }
        expandAnimator.setInterpolator(new AccelerateInterpolator());
        expandAnimator.setDuration(duration);
        expandAnimator.start();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Once the fixed offset is 0, every touch is consumed without moving anything.
        if (contentMarginTop <= 0) return true;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                // Vibration is armed only for drags that begin collapsed. Cancelling a running
                // release lets the finger continue from the offset where that animation stopped.
                pendingVibrate = expandOffset == 0 ? true : false;
                if (expandAnimator != null && expandAnimator.isRunning()) {
                    expandAnimator.cancel();
                }
                startMargin = expandOffset;
                break;
            case MotionEvent.ACTION_MOVE:
                moveY = event.getRawY();
                float diffPixels = moveY - downY;
                // The raw-pixel travel is converted with px2dp, and that number is added to
                // startMargin as the new offset. dragDistance keeps its absolute value for the
                // threshold checks.
                int diff = DensityUtils.px2dp(activity, diffPixels);
                dragDistance = Math.abs(diff);
                applyMarginTop(startMargin + diff);
                if (diff > 0) {
                    pullingDown = true;
                    if (dragDistance >= SCROLL_HEIGHT && pendingVibrate) {
                        pendingVibrate = false;
                        vibrateShort();
                    }
                } else {
                    pullingDown = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // When the recorded drag distance is 0, no release animation runs.
                if (dragDistance == 0) break;
                // A downward pull of at least SCROLL_HEIGHT expands fully; a shorter downward pull
                // or any upward drag collapses back to 0.
                if (pullingDown) {
                    if (dragDistance < SCROLL_HEIGHT) {
                        pullingDown = false;
                        animateRelease(pullingDown);
                    } else {
                        animateRelease(pullingDown);
                    }
                } else {
                    animateRelease(pullingDown);
                }
                break;
        }
        return true;
    }

    public void setOnPunchScrollListener(OnPunchScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * onMarginTop receives every clamped drag offset together with maxContentMargin. onFinish
     * follows finishScrollHead.
     */
    public interface OnPunchScrollListener {

        void onFinish();

        void onMarginTop(int margin, int maxHeight);
    }
}
