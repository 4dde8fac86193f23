/*
 * Shows a horizontal row of equal-width time slots with one draggable selection block, the first
 * child. Using ViewDragHelper, the block can be moved or resized by touch. On release it snaps to
 * the slot grid and reports start and end slot indices through OnSelectListener. While the block
 * is dragged past the visible edge, the enclosing MyHorizontalScrollview (the parent's parent) is
 * scrolled along with it. setList must be called before any drag, because it assigns scrollView
 * and sizes the row.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.taltevo.android.oa.base.view.MyHorizontalScrollview;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class DragJavaLayout extends LinearLayout{

	/**
	 * 缩放item最小宽度
	 */
	public int minWidth;
	public int lineWidth;
	public ViewDragHelper dragHelper;
	/**
	 * Last horizontal position returned by clampViewPositionHorizontal; getReleaseLeft snaps from
	 * this value.
	 */
	public int dragLeft;
	public int itemWidth;
	/**
	 * Most recent touch x. While resizing, it serves as the block's right edge.
	 */
	public float touchX;
	/**
	 * Decided once per gesture on ACTION_DOWN and cleared on release.
	 */
	public boolean resizing;
	public int halfItemWidth;
	public boolean isSettling; // 为true时，settle过程中的位置变化也会带动ScrollView滚动
	/**
	 * The block's left edge after snapping. onLayout uses it to place the block, so the position
	 * survives layout passes.
	 */
	public int settleLeft;
	public MyHorizontalScrollview scrollView;
	public int scrollMarginLeft;
	public int screenWidth;
	public int iconMarginRight;
	public List<ReservationTimeModel> models = new ArrayList<>();
	public DragJavaLayout.OnSelectListener selectListener;

	public DragJavaLayout(Context context) {
		super(context);
		initDimens();
	}

	public DragJavaLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initDimens();
	}

	public DragJavaLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initDimens();
	}

	/**
	 * Called from every constructor, so the dimensions and the drag helper exist before any touch
	 * or layout.
	 */
	public final void initDimens() {
		dragHelper = ViewDragHelper.create(this, new DragHelperCallback());
		Resources resources = getResources();
		itemWidth = resources.getDimensionPixelSize(R.dimen.book_time_width);
		halfItemWidth = (int) (itemWidth * 0.5);
		lineWidth = resources.getDimensionPixelSize(R.dimen.line_w);
		scrollMarginLeft = getResources().getDimensionPixelSize(R.dimen.scroll_hor_margin_left);
		screenWidth = resources.getDisplayMetrics().widthPixels;
		iconMarginRight = resources.getDimensionPixelSize(R.dimen.icon_margin_right);
		minWidth = itemWidth + iconMarginRight;
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		// Keeps redrawing while a settle or smooth slide is in progress; without this,
		// settleCapturedViewAt and smoothSlideViewTo would not animate.
		if (dragHelper != null && dragHelper.continueSettling(true)) {
			invalidate();
		}
	}

	private class DragHelperCallback extends ViewDragHelper.Callback {
		/**
		 * Any child may be captured; onTouchEvent only takes over the gesture when the captured
		 * view is the first child.
		 */
		@Override public boolean tryCaptureView(@NonNull View child, int pointerId) {
			return true;
		}

		@Override public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
			if (resizing) {
				//缩放Item
				dragLeft = child.getLeft();
				// Resizes instead of moving: the width becomes touchX minus the left edge, never
				// below minWidth. The unchanged left is returned so the block stays in place.
				int dragWidth = (int) Math.max(touchX - dragLeft, minWidth);
				setViewWidth(child, dragWidth);
			} else {
				//平移Item + 横向滚动ScrollView
				dragLeft = Math.min(Math.max(left, 0), getMaxDragLeft(child));
				final int scrollX = scrollView.getScrollX();
				int childWidth = child.getWidth();
				if (dragLeft < scrollX || dragLeft + childWidth > scrollX + screenWidth) {
					// When the block reaches outside the visible window, movement slows to 80% of
					// dx, since left already includes dx. Example: dx 10 moves it by 8.
					dragLeft = (int) Math.min(Math.max(left - dx * 0.2, 0), getMaxDragLeft(child));
				}
			}
			return dragLeft;
		}

		@Override public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
			super.onViewPositionChanged(changedView, left, top, dx, dy);
			final int scrollX = scrollView.getScrollX();
			final int width = changedView.getWidth();
			final int state = dragHelper.getViewDragState();
			// The scroll view follows the block while the user drags. During a settle it follows
			// only when isSettling is set, which a release sets and setSelectIndex clears.
			if ((isSettling && state == ViewDragHelper.STATE_SETTLING) || state == ViewDragHelper.STATE_DRAGGING) {
				if (dragLeft < scrollX || dragLeft + width > scrollX + screenWidth) {
					scrollView.scrollBy(dx, 0);
				}
			}
		}

		@Override
		public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
			super.onViewReleased(releasedChild, xvel, yvel);
			int childWidth = releasedChild.getWidth();
			isSettling = true;
			if (resizing) {
				//缩放Item
				resizing = false;
				settleLeft = releasedChild.getLeft();
				int width = childWidth - iconMarginRight;
				// Rounds the slot part of the width to the nearest whole slot. Example: itemWidth
				// 100, iconMarginRight 20, width 270: remainder 50 is not above 50, giving 220.
				// Width 280: remainder 60, giving 320.
				int rlm = width % itemWidth;
				if (rlm > halfItemWidth) {
					childWidth = childWidth - rlm + itemWidth;
				}else {
					childWidth = childWidth - rlm;
				}
				setViewWidth(releasedChild, childWidth);
			} else {
				//平移Item
				settleLeft = getReleaseLeft();
				dragHelper.settleCapturedViewAt(settleLeft, 0);
				invalidate();
			}
			// Turns pixel positions into slot indices. Example: margin 30, itemWidth 100,
			// settleLeft 230, childWidth 320: left is 300, start 2, end 620/100 − 1 = 5. Adding
			// itemWidth first keeps the division from working on a negative value.
			int left = settleLeft - scrollMarginLeft + itemWidth;
			int start = left / itemWidth - 1;
			int end = (left + childWidth) /	itemWidth - 1;
			if (selectListener != null) {
				selectListener.onSelect(start, end);
			}
		}
	}

	private View getDragLayout() {
		return getChildAt(0);
	}

	private int getReleaseLeft() {
		// Snaps to the nearest slot boundary, counted from scrollMarginLeft. Example: margin 30,
		// itemWidth 100, dragLeft 275 gives 230, and 290 gives 330. Java's remainder can be
		// negative, which is why abs is used; dragLeft 10 gives 30.
		int rm = (dragLeft - scrollMarginLeft) % itemWidth;
		return dragLeft - rm + (Math.abs(rm) >= halfItemWidth ? itemWidth : 0);
	}

	private int getMaxDragLeft(View view) {
		int left = getTotalWidth() - view.getWidth();
		return left;
	}

	private int getTotalWidth() {
		// Width of all slots plus the margin on both sides plus the line width; an empty list
		// gives the margins and line alone.
		int w = models.size() * itemWidth + scrollMarginLeft * 2 + lineWidth;
		return w;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return dragHelper.shouldInterceptTouchEvent(ev);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		View view = getDragLayout();
		int left = view.getLeft();
		int right = view.getRight();
		// Puts the block back at settleLeft, keeping its width, after LinearLayout has placed it.
		view.layout(settleLeft, view.getTop(), settleLeft + right - left, view.getBottom());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dragHelper.processTouchEvent(event);
		View dragView = dragHelper.getCapturedView();
		if (dragView != null && dragView.getId() == getDragLayout().getId()) {
			// Stops ancestors, such as the scroll view, from intercepting while the block is being
			// handled.
			requestDisallowInterceptTouchEvent(true);
			int left = dragView.getLeft();
			int width = dragView.getWidth();
			touchX = event.getX();
			int action = event.getAction();
			switch (action) {
				case MotionEvent.ACTION_DOWN:
					// A press within half a slot plus the icon margin of the block's right edge
					// starts a resize; any other press moves the block.
					resizing = touchX > left + width - halfItemWidth - iconMarginRight;
					break;
			}
			return true;
		}
		requestDisallowInterceptTouchEvent(false);
		return false;
	}

	public void setList(List<ReservationTimeModel> models) {
		this.models.clear();
		View dragChild = getDragLayout();
		// The block stays hidden until setSelectTimes is called with a non-empty range.
		dragChild.setVisibility(INVISIBLE);
		if (CollectionUtils.isNotEmpty(models)) {
			this.models.addAll(models);
		}
		scrollView = getScrollView();
		int total = getTotalWidth();
		setViewWidth(this, total);
	}

	private MyHorizontalScrollview getScrollView() {
		// Requires this view's parent's parent to be a MyHorizontalScrollview; otherwise the cast
		// throws.
		return (MyHorizontalScrollview) getParent().getParent();
	}

	public void setMinWidth(int minHour) {
		// The minimum is the given number of items plus the space for the resize icon.
		minWidth = minHour * itemWidth + iconMarginRight;
	}

	public void setOnSelectListener(OnSelectListener listener) {
		selectListener = listener;
	}

	public void setSelectTimes(int start, int end) {
		View dragLayout = getDragLayout();
		// An empty range hides the block and does not notify the listener.
		if (start == end) {
			dragLayout.setVisibility(INVISIBLE);
		} else {
			dragLayout.setVisibility(VISIBLE);
			setSelectIndex(start);
			// Slot count times slot width, plus room for the resize icon; the same rule as
			// setMinWidth and the resize snap.
			int childWidth = (end - start) * itemWidth + iconMarginRight;
			setViewWidth(dragLayout, childWidth);
			if (selectListener != null) {
				selectListener.onSelect(start, end);
			}
		}
	}

	private void setSelectIndex(int index) {
		settleLeft = scrollMarginLeft + index * itemWidth;
		// Cleared so that this programmatic slide does not scroll the scroll view.
		isSettling = false;
		if (dragHelper.smoothSlideViewTo(getDragLayout(), settleLeft, 0)) {
			ViewCompat.postInvalidateOnAnimation(this);
			postInvalidate();
		}
	}

	public interface OnSelectListener {
		void onSelect(int startIndex, int endIndex);
	}

	public final void setViewWidth(@NonNull View child, int width) {
		ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
		// Requires the child to already have layout params.
		layoutParams.width = width;
		child.setLayoutParams(layoutParams);
	}

}
