package com.taltevo.android.modual.standardlaunchpad.view.navigator.listener;

import android.view.View;

import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;

/**
 * Clicks on a navigator app cell and on its add/delete marks in edit mode.
 */
public interface OnNavigatorItemListener {

    /**
     * view is the tapped cell; app is the app bound to it.
     */
    void onItemClicked(View view, LaunchPadApp app);

    void onItemLongClicked(View view, LaunchPadApp app);

    void onItemAdd(View view, LaunchPadApp app);

    void onItemDelete(View view, LaunchPadApp app);
}
