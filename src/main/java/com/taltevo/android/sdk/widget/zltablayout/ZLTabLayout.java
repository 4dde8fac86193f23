package com.taltevo.android.sdk.widget.zltablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/** A TabLayout in one of the app's looks: */
public class ZLTabLayout extends TabLayout implements IZLTabLayout {

    /**
     * A raw TabLayout listener with empty defaults, so only onTabSelected must be written. Unlike
     * OnTabSelectedListener, it receives Tab objects, not positions.
     */
    public interface OnTabListener extends TabLayout.OnTabSelectedListener {
        @Override
        default void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        default void onTabReselected(TabLayout.Tab tab) {
        }
    }

    private final TabEvents tabEvents = new TabEvents();
    private OnTabListener onTabListener;
    /**
     * Look selector: 3 is text on a rounded background, 4 is a 24dp icon over text, 5 is a
     * 40dp-high icon only. Any other value gives plain text tabs.
     */
    private int style;

    public ZLTabLayout(Context context) {
        this(context, null);
    }

    public ZLTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
        addOnTabSelectedListener(tabEvents);
        // Restyles custom tab views when the selection changes. Plain text styles have no custom
        // view, so this does nothing for them.
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                updateTab(tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTab(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * Call this before setTabItems. The style is read only when tabs are built, so existing tabs
     * keep their look.
     */
    public void setStyle(int style) {
        this.style = style;
        // The indicator is hidden for styles 3 and 5. Nothing restores it if a different style is
        // set later.
        if (style == 3 || style == 5) {
            setSelectedTabIndicatorHeight(0);
        }
    }

    /**
     * Keeps at most one OnTabListener. The previous one is removed first, and null just removes
     * it.
     */
    public void setOnTabListener(OnTabListener listener) {
        if (onTabListener != null) {
            removeOnTabSelectedListener(onTabListener);
        }
        onTabListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    @Override
    public void setOnTabSelectedListener(com.taltevo.android.sdk.widget.zltablayout.OnTabSelectedListener listener) {
        // Independent of setOnTabListener. Both can be set, and both receive events.
        tabEvents.setListener(listener);
    }

    @Override
    public void setTabItems(List<TabItem> tabItems) {
        // Always clears first, so null or an empty list leaves no tabs.
        removeAllTabs();
        if (tabItems == null) {
            return;
        }
        for (TabItem item : tabItems) {
            // The item is kept as the tag because updateTab reads the icon urls from it.
            Tab tab = newTab().setTag(item);
            if (style == 3 || style == 4 || style == 5) {
                tab.setCustomView(createTabView(item));
            } else {
                tab.setText(item.getName());
            }
            addTab(tab);
        }
        // Gives the selected tab its selected look once all tabs exist. With no tabs the position
        // is -1, getTabAt returns null, and nothing is styled.
        Tab selected = getTabAt(getSelectedTabPosition());
        if (selected != null) {
            updateTab(selected, true);
        }
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        // Links both directions: swipes move the tab and taps move the pager. Tabs still come only
        // from setTabItems, never from the pager's adapter.
        viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
        addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager));
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Builds the column used by styles 3 to 5. updateTab finds the children by their type, so the
     * view types used here must match what it checks.
     */
    private View createTabView(TabItem item) {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        if (style == 4 || style == 5) {
            ImageView icon = new ImageView(context);
            // Style 4 gets a 24x24dp icon. Style 5 gets a 40dp-high icon whose width follows the
            // image.
            int size = dp(style == 4 ? 24 : 40);
            layout.addView(icon, new LinearLayout.LayoutParams(style == 4 ? size : LinearLayout.LayoutParams.WRAP_CONTENT, size));
        }
        if (style != 5) {
            TextView text = new TextView(context);
            text.setText(item.getName());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            if (style == 3) {
                text.setPadding(dp(12), dp(4), dp(12), dp(4));
            }
            layout.addView(text);
        }
        return layout;
    }

    private void updateTab(Tab tab, boolean selected) {
        View view = tab.getCustomView();
        // Text-only tabs are left to TabLayout's own text colors.
        if (!(view instanceof LinearLayout) || !(tab.getTag() instanceof TabItem)) {
            return;
        }
        TabItem item = (TabItem) tab.getTag();
        LinearLayout layout = (LinearLayout) view;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ImageView) {
                // Uses the selected icon only when selected and its url is non-empty; otherwise it
                // uses normalIconUrl.
                String url = selected && !TextUtils.isEmpty(item.getSelectedIconUrl()) ? item.getSelectedIconUrl()
                        : item.getNormalIconUrl();
                Glide.with(getContext()).load(url).into((ImageView) child);
            } else if (child instanceof TextView && style == 3) {
                // Style 3: selected and unselected tabs swap fill and text colors, with a 14dp
                // corner radius.
                GradientDrawable board = new GradientDrawable();
                board.setCornerRadius(dp(14));
                board.setColor(selected ? 0xFF1E88E5 : 0xFFF2F2F2);
                child.setBackground(board);
                ((TextView) child).setTextColor(selected ? 0xFFFFFFFF : 0xFF333333);
            } else if (child instanceof TextView) {
                ((TextView) child).setTextColor(selected ? 0xFF1E88E5 : 0xFF333333);
            }
        }
    }

    /**
     * Converts dp to pixels and truncates the result. For example, 14dp at density 2.625 is 36.75,
     * which becomes 36px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
