package com.taltevo.android.developer.uidebug;

import com.taltevo.android.sdk.widget.zltablayout.TabItem;

import java.util.ArrayList;

/**
 * Test helper for filling tab lists.
 */
public final class TabItemPopulator {

    // Sets position and name on the given tab, adds another tab to the list and returns a fresh tab
    public static TabItem addTabItem(TabItem t, int index, String tabName, ArrayList<TabItem> tabItems, TabItem itemToAdd) {
        TabItem item = t;

        item.setPosition(index);
        item.setName(tabName);


        tabItems.add(itemToAdd);

        TabItem tab = new TabItem();

        return tab;
    }

}
