package com.taltevo.android.vendor.main.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Horizontal tab strip bound to a ViewPager: one text tab per page title, the current one
 * underlined; tapping a tab selects its page.
 */
public class ServicePagerHelper extends HorizontalScrollView {

    public final LinearLayout tabContainer;
    public final Paint indicatorPaint = new Paint();
    public final PageListener pageListener = new PageListener();

    public ViewPager viewPager;
    public boolean shouldExpand;
    public int currentPosition;
    public float currentPositionOffset;

    public ServicePagerHelper(Context context) {
        this(context, null);
    }

    public ServicePagerHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServicePagerHelper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // HorizontalScrollView skips onDraw by default, so this is needed for the indicator.
        setWillNotDraw(false);

        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabContainer);

        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        indicatorPaint.setColor(accent.data);
        indicatorPaint.setAntiAlias(true);
    }

    /** With expand set, the tabs share the strip's width equally instead of wrapping their titles. */
    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        currentPosition = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager adapter's page titles. */
    public void notifyDataSetChanged() {
        tabContainer.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int padding = dp(12);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            LinearLayout.LayoutParams params = shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabContainer.addView(tab, params);
        }
        updateSelection();
        invalidate();
    }

    private void updateSelection() {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            tabContainer.getChildAt(i).setSelected(i == currentPosition);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabContainer.getChildCount() == 0 || currentPosition >= tabContainer.getChildCount()) {
            return;
        }
        View current = tabContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // While dragging, the indicator slides toward the next tab by the drag offset.
        if (currentPositionOffset > 0f && currentPosition + 1 < tabContainer.getChildCount()) {
            View next = tabContainer.getChildAt(currentPosition + 1);
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        int height = getHeight();
        canvas.drawRect(left, height - dp(2), right, height, indicatorPaint);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            if (position < tabContainer.getChildCount()) {
                View tab = tabContainer.getChildAt(position);
                smoothScrollTo(tab.getLeft() + (int) (tab.getWidth() * positionOffset) - getWidth() / 2 + tab.getWidth() / 2, 0);
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            updateSelection();
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
