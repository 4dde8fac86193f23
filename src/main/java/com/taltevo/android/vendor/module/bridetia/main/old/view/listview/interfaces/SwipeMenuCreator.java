package com.taltevo.android.vendor.module.bridetia.main.old.view.listview.interfaces;

import com.taltevo.android.vendor.module.bridetia.main.old.view.listview.common.SwipeMenu;

/** Fills the swipe menu of a list row. */
public interface SwipeMenuCreator {

    /**
     * Adds the menu's items to the menu passed in.
     */
    void create(SwipeMenu menu);
}
