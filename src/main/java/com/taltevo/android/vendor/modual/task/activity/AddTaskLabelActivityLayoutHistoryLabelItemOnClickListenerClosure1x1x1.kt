/*
 * Click handler for a history label item that hides the keyboard, clears the label being edited,
 * then adds this item's label.
 */
package com.taltevo.android.vendor.modual.task.activity

import android.view.View

import com.taltevo.android.sdk.widget.MildClickListener

class AddTaskLabelActivityLayoutHistoryLabelItemOnClickListenerClosure1x1x1(
    private val activity : AddTaskLabelActivity,
    private val label : String
) : MildClickListener(){

    override fun onMildClick(v: View) {
        activity.hideSoftInputFromWindow()
        activity.clearEditLabel()
        // Posting defers addLabel until after this click and the clear have finished on the UI
        // thread.
        activity.editLabelBinding.tvLabel.post { activity.addLabel(label) }
    }
}
