package com.taltevo.android.vendor.modual.communityforum.utils;

import android.view.View;
import android.widget.AdapterView;

/**
 * The item click of the publish menu: opens the editor of the picked post type.
 */
public final class ActionsMenuHelper$showPopWindow$2 implements AdapterView.OnItemClickListener {
    public final ActionsMenuHelper helper;

    public ActionsMenuHelper$showPopWindow$2(ActionsMenuHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes postTypes(), the same list the menu adapter draws, so the row
        // clicked and the editor opened agree.
        helper.openEditor(position);
    }
}
