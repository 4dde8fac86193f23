package com.taltevo.android.sdk.widget.zltablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/** A row of text tabs with optional views at its right end and a divider under it. */
public class ZLTextTabLayout extends LinearLayout implements IZLTabLayout {
    /**
     * Holds the tabs. This outer layout only adds the right-hand container and the divider.
     */
    private final TabLayout tabLayout;
    private final LinearLayout rightContainer;
    private final TabEvents tabEvents = new TabEvents();
    private final Paint dividerPaint = new Paint();
    private boolean dividerVisible = true;

    public ZLTextTabLayout(Context context) {
        this(context, null);
    }

    public ZLTextTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // LinearLayout skips onDraw by default, and without this call the divider would never
        // appear.
        setWillNotDraw(false);
        dividerPaint.setColor(0xFFE5E5E5);
        tabLayout = new TabLayout(context);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(tabEvents);
        // Zero width with weight 1, so the tabs take whatever width the right views leave.
        addView(tabLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightContainer = new LinearLayout(context);
        rightContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setTabItems(List<TabItem> tabItems) {
        tabLayout.removeAllTabs();
        if (tabItems == null) {
            return;
        }
        for (TabItem item : tabItems) {
            // Text only. The icon urls and the style are ignored here.
            tabLayout.addTab(tabLayout.newTab().setText(item.getName()).setTag(item));
        }
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        // Links both directions: swipes move the tab and taps move the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    @Override
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabEvents.setListener(listener);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Positions out of range are ignored, because getTabAt returns null for them.
     */
    public void setCurrentItem(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Replaces whatever view was there before, leaving a single view.
     */
    public void setRightView(View view) {
        rightContainer.removeAllViews();
        rightContainer.addView(view);
    }

    public void removeRightViews() {
        rightContainer.removeAllViews();
    }

    /** Sets the selected tab text color, the normal text color and the indicator color. */
    public void configColor(int selectedColor, int textColor, int tintColor) {
        // TabLayout takes the normal color first and the selected color second, the opposite of
        // this method's parameter order.
        tabLayout.setTabTextColors(textColor, selectedColor);
        tabLayout.setSelectedTabIndicatorColor(tintColor);
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
        invalidate();
    }

    /** With focus adjusting, tabs scroll so the selected one is in view; without, they share the width. */
    public void setFocusAdjustMode(boolean adjust) {
        // MODE_FIXED gives every tab an equal share of the width.
        tabLayout.setTabMode(adjust ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerVisible) {
            // A 1px line along the bottom edge. Children are drawn after onDraw, so any child
            // reaching the bottom covers it.
            canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), dividerPaint);
        }
    }
}
