/*
 * Provides a draggable selection block over a vertical column of time slots, one slot per entry in
 * reservationTimes, and reports the chosen range as a start index and an end index one past the
 * last slot. The block is the first child and is moved or resized through a ViewDragHelper whose
 * callback also auto-scrolls the ScrollView grandparent while dragging. On release the block snaps
 * to whole cells, and the result goes through setSelectTimes, which also serves programmatic
 * selection and notifies the listener. The field layoutTop is shared state that onLayout uses to
 * re-place the block after every layout pass. setList assigns scrollView, so it has to run before
 * the first drag.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class HourlyDragLayout extends LinearLayout {

    public ViewDragHelper dragHelper;
    public int topMarginOffset;
    public List<ReservationTimeModel> reservationTimes = new ArrayList<>();
    /**
     * Pixel height of one slot row; every conversion between pixels and slot indices divides or
     * multiplies by this value.
     */
    public double cellHeight;
    public float cellMarginTop;
    public double halfCellHeight;
    /**
     * Extra height the block has beyond its whole cells, and also the smallest height a drag can
     * shrink it to.
     */
    public double dragPadding;
    public double handleHeight;

    /**
     * Drag mode chosen on ACTION_DOWN from where the finger lands in the block; the callback
     * checks bottom before top, so a short block where both are set resizes from the bottom.
     */
    public boolean draggingTop, draggingBottom, draggingMiddle;
    public float touchY;
    public long touchDownTime;
    /**
     * Block top and height recorded at touch-down, so a top-edge drag can keep the bottom edge
     * where it started.
     */
    public int touchViewTop, touchViewHeight;

    /**
     * Top at which onLayout places the block; drag, release and setSelectTimes all write it.
     */
    public int layoutTop;
    public int dragTop;
    public int screenHeight;

    /**
     * Set on release and cleared by setSelectTimes, so onViewPositionChanged only scrolls while a
     * released block settles.
     */
    public boolean released;

    public ScrollView scrollView;

    public int minTimeLimit = 1;

    /**
     * Current selection as slot indices, or -1 for none; bottom-handle releases keep selectedStart
     * and top-handle releases keep selectedEnd.
     */
    public int selectedStart = -1, selectedEnd = -1;
    public OnSelectListener selectListener;

    public HourlyDragLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
    }

    public HourlyDragLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(context, attrs);
    }

    public final void readStyleAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ReserveHourly);
        float cellHeight = mTypedArray.getDimension(R.styleable.ReserveHourly_cellHeight, DensityUtils.dp2px(context, 29));
        float lineHeight = mTypedArray.getDimensionPixelSize(R.styleable.ReserveHourly_lineHeight, DensityUtils.dp2px(context, 1));
        cellMarginTop = mTypedArray.getDimension(R.styleable.ReserveHourly_cellMarginTop, DensityUtils.dp2px(context, 9));
        mTypedArray.recycle();

        screenHeight = DensityUtils.displayHeight(context);
        // The row pitch is one cell plus half a line. With raw values 29 and 1 px this gives
        // cellHeight 29.5, halfCellHeight 14.75, dragPadding 58 and topMarginOffset (int)(18 -
        // 29.5) = -11.
        this.cellHeight = (cellHeight * 2 + lineHeight) * 0.5;
        this.handleHeight = this.cellHeight;
        this.halfCellHeight = this.cellHeight * 0.5;
        this.dragPadding = 2 * this.cellHeight - lineHeight;
        this.topMarginOffset = (int) (cellMarginTop * 2 - this.cellHeight);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                touchDownTime = System.currentTimeMillis();
                return child.getVisibility() == VISIBLE;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // offset is the scroll position measured from the container's content top; the
                // visible window is offset to offset + screenHeight in the block's coordinates,
                // after adding topMarginOffset.
                View container = (View) getParent();
                int scrollViewTop = scrollView.getScrollY();
                int offset = scrollViewTop - container.getPaddingTop();
                // A factor of 0.8 slows the resize unless the dragged edge is already inside the
                // visible window, where it tracks the finger fully.
                float w = 0.8f;
                if (draggingBottom) {
                    dragTop = child.getTop();
                    int height = child.getBottom() - dragTop;
                    int tempTop = dragTop + height + topMarginOffset;
                    if (tempTop - screenHeight - offset < 0) {
                        if ((int) (tempTop - handleHeight * 2 - offset) > 0) {
                            w = 1f;
                        }
                    }

                    height = child.getBottom() - dragTop;
                    // The bottom drag resizes rather than moves: the height is kept at least
                    // dragPadding and at most the space left below dragTop, and returning the
                    // unchanged dragTop keeps the top edge still.
                    height = Math.min((int) (Math.max((height + dy * w), dragPadding)), getTotalHeight() - dragTop);
                    setViewHeight(child, height);

                    // Scrolls down by the overshoot when the bottom edge passes the window bottom,
                    // or up when it comes within two handle heights of the window top.
                    tempTop = dragTop + height + topMarginOffset - (offset + screenHeight);
                    int t = (int) (dragTop + height + topMarginOffset - handleHeight * 2 - offset);
                    if (tempTop > 0) {
                        scrollView.scrollBy(0, tempTop);
                    } else if (t < 0) {
                        scrollView.scrollBy(0, t);
                    }
                } else if (draggingTop) {
                    dragTop = child.getTop();
                    int tempTop = dragTop + topMarginOffset - offset - screenHeight;
                    tempTop = (int) (tempTop + handleHeight * 2);
                    if (tempTop < 0) {
                        if ((dragTop + topMarginOffset - offset - (int) Math.ceil(cellHeight / 2)) > 0) {
                            w = 1f;
                        }
                    }
                    // The new top is held between 0 and the touch-down bottom minus dragPadding,
                    // so the bottom edge stays fixed while the block keeps its minimum height.
                    layoutTop = (int) Math.min(Math.max(dragTop + dy * w, 0), touchViewTop + touchViewHeight - dragPadding);
                    int height = Math.min(child.getBottom() - layoutTop, child.getBottom());

                    setViewHeight(child, height);

                    dragTop = layoutTop;
                    tempTop = dragTop + topMarginOffset - offset - screenHeight;
                    int bTop = (int) (tempTop + handleHeight * 2);
                    int tTop = (dragTop + topMarginOffset - offset - (int) Math.ceil(cellHeight / 2));
                    if (bTop > 0) {
                        scrollView.scrollBy(0, bTop);
                    } else if (tTop < 0) {
                        scrollView.scrollBy(0, tTop);
                    }
                } else {
                    int top2 = child.getTop();
                    // Moves the whole block, clamped so it stays between 0 and the total column
                    // height.
                    dragTop = Math.min(Math.max(top, 0), getMaxDragTop(child));
                    int h = child.getHeight();
                    if (dragTop + topMarginOffset > offset && dragTop + h + topMarginOffset < offset + screenHeight) {

                    } else {
                        // Slow the drag down while the block is outside the visible area
                        float w2 = 0.25f;
                        // top already includes dy, so subtracting a quarter of dy moves the block
                        // by three quarters of the finger movement.
                        dragTop = (int) Math.min(Math.max(top - dy * w2, 0), getMaxDragTop(child));
                    }
                    int offTop = dragTop - top2;
                    int distance = dragTop + h + topMarginOffset - offset - screenHeight;
                    // Scrolls by the block's own movement when it moves down past the window
                    // bottom or up past the window top; when clamping kept it still, scrolls by
                    // 0.8 of dy so the list keeps moving at the column ends.
                    if ((offTop > 0 && distance > 0)
                            || (offTop < 0 && (dragTop + topMarginOffset - offset) < 0)) {
                        scrollView.scrollBy(0, offTop);
                    } else if (offTop == 0) {
                        scrollView.scrollBy(0, (int) (dy * 0.8));
                    }
                }
                return dragTop;
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);

                View container = (View) getParent();
                int scrollViewTop = scrollView.getScrollY();
                int offset = scrollViewTop - container.getPaddingTop();
                int h = changedView.getHeight();

                int dragState = dragHelper.getViewDragState();
                if (released && dragState == ViewDragHelper.STATE_SETTLING) {
                    // While the released block slides to its snapped top, the scroll view follows
                    // it whenever it is not fully inside the visible window.
                    if (dragTop + topMarginOffset > offset && dragTop + h + topMarginOffset <= offset + screenHeight) {

                    } else {
                        scrollView.scrollBy(0, dy);
                    }
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);

                double height = releasedChild.getHeight();
                released = true;

                if (draggingBottom) {
                    layoutTop = releasedChild.getTop();
                    double remainder = height % cellHeight;
                    // Rounds the height to the nearest whole multiple of cellHeight. With
                    // cellHeight 29.5 a height of 100 leaves remainder 11.5, which is not above
                    // 14.75, so the height becomes 88.5.
                    height = height - remainder + (remainder > halfCellHeight ? cellHeight : 0);
                    height = Math.min(height, getTotalHeight());
                    setViewHeight(releasedChild, (int) height);
                } else if (draggingTop) {
                    layoutTop = getReleaseTop();
                    double remainder = height % cellHeight;
                    height = height - remainder + (remainder > halfCellHeight ? cellHeight : 0);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) releasedChild.getLayoutParams();
                    layoutParams.height = (int) height;
                    releasedChild.setLayoutParams(layoutParams);
                } else {
                    layoutTop = getReleaseTop();
                    // Only the move case settles by animation; the resize cases apply their new
                    // size through layout params, and onLayout then places the block at layoutTop.
                    dragHelper.settleCapturedViewAt(0, layoutTop);
                    invalidate();
                }

                // Handle drags keep the opposite end from the stored selection, and the other ends
                // come from pixels. For example, with start 2, a height of 88.5 and dragPadding
                // 58, the end is round(30.5 / 29.5 + 2) = 3.
                int selectStart = layoutTop;
                if (draggingBottom) {
                    selectStart = selectedStart;
                } else {
                    selectStart = (int) Math.round((selectStart * 1.0) / cellHeight);
                }
                int selectEnd = draggingTop ? selectedEnd : ((int) Math.round((height - dragPadding) / cellHeight + selectStart));

                selectStart = Math.max(0, selectStart);
                selectEnd = Math.min(selectEnd, reservationTimes.size());

                // A release counts as a tap when it comes within 250 ms of capture and with no
                // vertical fling velocity.
                boolean isClick = (System.currentTimeMillis() - touchDownTime < 250) && yvel == 0f;

                if (isClick) {
                    if (draggingMiddle) {
                        selectStart = selectEnd = -1;
                    } else if (draggingBottom) {
                        // Tapping the bottom handle appends a range of the same length after the selection
                        int offset = selectEnd - selectStart;
                        selectStart = selectEnd;
                        selectEnd = Math.min(selectEnd + offset, reservationTimes.size());
                    } else if (draggingTop) {
                        // Tapping the top handle shifts the whole range one slot earlier at the
                        // same length, stopping at slot 0.
                        int offset = selectEnd - selectStart;
                        selectStart = Math.max(0, selectStart - 1);
                        selectEnd = Math.min(selectStart + offset, reservationTimes.size());
                    }
                }

                // An empty range, such as a tap at the end of the column, clears the selection.
                if (selectStart == selectEnd) {
                    selectStart = -1;
                    selectEnd = -1;
                }
                // The block animates into place after a tap or a move; edge resizes apply
                // directly.
                setSelectTimes(selectStart, selectEnd, isClick || !(draggingTop || draggingBottom));
                touchDownTime = 0;

                draggingMiddle = draggingBottom = draggingTop = false;

            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        // topMarginOffset can be negative, which pulls this layout up and down past its neighbours
        // by that amount.
        layoutParams.topMargin = topMarginOffset;
        layoutParams.bottomMargin = topMarginOffset;
        setLayoutParams(layoutParams);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Both handles in the block are sized to handleHeight, the same height the touch-down
        // checks use to tell the handles from the middle.
        View topHandle = getDragLayout().findViewById(R.id.drag_top);
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) topHandle.getLayoutParams();
        layoutParams.height = (int) handleHeight;
        topHandle.setLayoutParams(layoutParams);

        View bottomHandle = getDragLayout().findViewById(R.id.drag_bottom);
        layoutParams = (MarginLayoutParams) bottomHandle.getLayoutParams();
        layoutParams.height = (int) handleHeight;
        bottomHandle.setLayoutParams(layoutParams);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View child = getDragLayout();
        // LinearLayout would put the block back at its default position on every layout, so the
        // block is shifted to layoutTop with its height unchanged.
        int offsetY = layoutTop - child.getTop();
        int relayoutTop = child.getTop() + offsetY;
        int relayoutBottom = child.getBottom() + offsetY;
        child.layout(child.getLeft(), relayoutTop, child.getRight(), relayoutBottom);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean shouldInterceptTouchEvent = dragHelper.shouldInterceptTouchEvent(ev);
        return shouldInterceptTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);

        View capturedView = dragHelper.getCapturedView();

        // Only touches that captured the block are consumed, and the parent is told not to
        // intercept them so the ScrollView cannot take over the drag.
        if (capturedView != null && capturedView.getId() == getDragLayout().getId()) {
            //child view is getting dragged, we don't want anyone (above) to intercept
            requestDisallowInterceptTouchEvent(true);

            touchY = event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchViewTop = capturedView.getTop();
                touchViewHeight = capturedView.getHeight();
                // Touches within half a cell plus a handle of an edge select that edge's resize;
                // middle needs at least one handle height from both edges, so the zones can
                // overlap.
                draggingBottom = touchViewTop + touchViewHeight - touchY < cellHeight / 2 + handleHeight;
                draggingTop = touchY - touchViewTop < cellHeight / 2 + handleHeight;
                draggingMiddle = touchY - touchViewTop >= handleHeight &&
                        (touchViewTop + touchViewHeight - touchY >= handleHeight);
            }
            return true;
        } else {
            requestDisallowInterceptTouchEvent(false);
            return false;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (dragHelper != null) {
            // Drives smoothSlideViewTo and settleCapturedViewAt one frame at a time until the
            // animation ends.
            if (dragHelper.continueSettling(true)) {
                invalidate();
            }
        }
    }

    private void setViewHeight(View child, int height) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
        layoutParams.height = height;
        child.setLayoutParams(layoutParams);
    }

    private int getTotalHeight() {
        // Full column height: one cell per slot plus dragPadding, the same formula setSelectTimes
        // uses for a block covering every slot.
        return (int) (reservationTimes.size() * cellHeight + dragPadding);
    }

    private int getMaxDragTop(View child) {
        return getTotalHeight() - child.getHeight();
    }

    public void setSelectTimes(int start, int end) {
        ELog.e("setSelectTimes", start + ", " + end);
        setSelectTimes(start, end, true);
    }

    public void setSelectTimes(int start, int end, boolean animate) {
        // The fields keep the values as passed in, while the listener below receives end after it
        // has been widened to minTimeLimit.
        selectedStart = start;
        selectedEnd = end;
        View dragLayout = getDragLayout();

        // Either index negative hides the block, and the listener is still called with the values
        // as given.
        if (start < 0 || end < 0) {
            dragLayout.setVisibility(GONE);
        } else {
            // Enforces the minimum length. For example, start 3, end 3 and minTimeLimit 1 become 3
            // to 4.
            end = Math.max(end, minTimeLimit + start);
            // A hidden block is placed directly, because sliding from its old position would be
            // meaningless.
            animate = animate && dragLayout.getVisibility() == VISIBLE;
            layoutTop = (int) (start * cellHeight);
            dragTop = layoutTop;
            released = false;
            if (animate) {
                if (dragHelper.smoothSlideViewTo(getDragLayout(), 0, layoutTop)) {
                    ViewCompat.postInvalidateOnAnimation(this);
                    postInvalidate();
                }
            } else {
                postInvalidate();
            }
            dragLayout.setVisibility(VISIBLE);

            // With start 2, end 4, cellHeight 29.5 and dragPadding 58, the height is (int) 117 =
            // 117 px.
            int height = (int) ((end - start) * cellHeight + dragPadding);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dragLayout.getLayoutParams();
            layoutParams.height = height;
            dragLayout.setLayoutParams(layoutParams);
        }

        if (selectListener != null) {
            selectListener.onSelect(start, end);
        }

    }

    // Snaps the current drag position to the nearest cell boundary
    private int getReleaseTop() {
        // For example, with dragTop 50 and cellHeight 29.5 the remainder is 20.5, which is at
        // least 14.75, so it rounds up to 59.
        boolean align2Top = (Math.abs(dragTop % cellHeight) >= halfCellHeight);
        return (int) (dragTop - dragTop % cellHeight + (align2Top ? cellHeight : 0));
    }

    private View getDragLayout() {
        return getChildAt(0);
    }

    private ScrollView getScrollView() {
        // Expects this view's parent to sit directly inside a ScrollView; the cast fails
        // otherwise.
        return (ScrollView) getParent().getParent();
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setList(List<ReservationTimeModel> list) {
        // A null or empty list leaves the column with no slots, so getTotalHeight falls back to
        // dragPadding.
        reservationTimes.clear();
        if (CollectionUtils.isNotEmpty(list)) {
            reservationTimes.addAll(list);
        }
        scrollView = getScrollView();
    }

    public void setMinTimeLimit(int minTimeLimit) {
        this.minTimeLimit = minTimeLimit;
    }

    public interface OnSelectListener {
        void onSelect(int start, int end);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

}
