package com.taltevo.android.developer.uidebug;

import com.taltevo.android.sdk.widget.zltablayout.TabItem;

import java.util.ArrayList;

/**
 * Test helper for building tab lists in sequence.
 */
public final class TabItemBuilder {

    // Adds a configured tab to the list and returns a new tab carrying the next id
    public static TabItem createTabItem(int id, int position, String name, ArrayList<TabItem> list, int nextId) {
        TabItem t = new TabItem();
        t.setId(id);
        t.setPosition(position);
        t.setName(name);
        list.add(t);
        TabItem t2 = new TabItem();
        t2.setId(nextId);
        return t2;
    }
}
