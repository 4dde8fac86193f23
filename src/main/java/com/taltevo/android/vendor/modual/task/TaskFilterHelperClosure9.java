package com.taltevo.android.vendor.modual.task;

import android.view.View;

import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;

class TaskFilterHelperClosure9 implements TagFlowLayout.OnTagClickListener {

    public final TaskFilterHelper helper;

    public TaskFilterHelperClosure9(TaskFilterHelper taskfilterhelper) {
        this.helper = taskfilterhelper;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout flowlayout) {
        // Re-tapping the selected deadline option is a no-op; only a new index triggers the count
        // callback.
        if(this.helper.filter.getSelectedDeadlineTimeFilterIndex() == position) {
            return true;
        } else {
            this.helper.filter.setSelectedDeadlineTimeFilterIndex(position);
            if(this.helper.callback != null)
                this.helper.callback.getCount(this.helper.filter);
            return true;
        }
    }
}
