package com.taltevo.android.vendor.module.bridetia.main.old.view.listview.interfaces;

import com.taltevo.android.vendor.module.bridetia.main.old.view.listview.common.SwipeMenu;

/** Called when an item of a row's swipe menu is clicked. */
public interface OnMenuItemClickListener {

    /**
     * position is the list row and index is the clicked item in menu; the row closes after this
     * call.
     */
    void onMenuItemClick(int position, SwipeMenu menu, int index);
}
