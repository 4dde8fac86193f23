/*
 * Click listener that closes MyTaskActivity's section picker and popup by calling its collapse
 * method; MyTaskActivity.toggle attaches it to the popup backdrop.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;

class CollapseClickListener extends MildClickListener {

    public final MyTaskActivity activity;

    public CollapseClickListener(MyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View v) {
        activity.collapse();
    }
}
