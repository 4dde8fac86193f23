package com.taltevo.android.vendor.module.bridetia.main.old.view.listview.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The items shown when a list row is swiped open. */
public class SwipeMenu {

    private final Context context;
    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Buttons are built in the order the items are added, one per item.
     */
    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }
}
