package com.taltevo.android.vendor.modual.task;

import android.view.View;

import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;

class TaskFilterHelperClosure13 implements TagFlowLayout.OnTagClickListener {

    public final TaskFilterHelper helper;

    public TaskFilterHelperClosure13(TaskFilterHelper taskfilterhelper) {
        this.helper = taskfilterhelper;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout flowlayout) {
        // Tapping the tag that is already selected does nothing; the count callback only fires
        // when the status index actually changes.
        if(this.helper.filter.getSelectedTaskStatusIndex() == position) {
            return true;
        } else {
            this.helper.filter.setSelectedTaskStatusIndex(position);
            if(this.helper.callback != null)
                this.helper.callback.getCount(this.helper.filter);
            // Returning true marks the click as handled in every case.
            return true;
        }
    }
}
