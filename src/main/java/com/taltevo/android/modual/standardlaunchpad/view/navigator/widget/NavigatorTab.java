package com.taltevo.android.modual.standardlaunchpad.view.navigator.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * The category tab strip of the tab navigator: one scrollable tab per category name.
 */
public class NavigatorTab extends TabLayout {

    public interface OnTabListener extends TabLayout.OnTabSelectedListener {
    }

    public static class TabItem {
        public final String title;

        public TabItem(String title) {
            this.title = title;
        }
    }

    private OnTabListener onTabListener;

    public NavigatorTab(Context context) {
        this(context, null);
    }

    public NavigatorTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Tabs keep their own width and the strip scrolls, instead of squeezing many categories
        // into the screen width.
        setTabMode(MODE_SCROLLABLE);
    }

    /**
     * Only one listener is registered at a time: the old one is removed so it stops getting
     * events. Null just removes it.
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

    public void setTabItemList(List<TabItem> items) {
        // Replaces every tab. A null or empty list leaves the strip empty.
        removeAllTabs();
        if (items != null) {
            for (TabItem item : items) {
                addTab(newTab().setText(item.title));
            }
        }
    }
}
