package com.taltevo.android.vendor.modual.task;

import android.view.View;

import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.vendor.modual.task.model.TaskFilterDTO;

class TaskFilterHelperClosure2 implements TagFlowLayout.OnTagClickListener {

    public final TaskFilterHelper helper;

    public TaskFilterHelperClosure2(TaskFilterHelper taskfilterhelper) {
        this.helper = taskfilterhelper;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout flowlayout) {
        // Only a change of sort order reacts; re-tapping the current order is ignored.
        if(position != this.helper.filter.getSelectedOrderFilterIndex()) {
            this.helper.filter.setSelectedOrderFilterIndex(position);
            if(this.helper.callback != null) {
                // Sort order applies at once: the working filter is copied into originalFilter,
                // and that copy is what gets passed to changeFilter.
                TaskFilterDTO.copy(this.helper.filter, this.helper.originalFilter);
                this.helper.callback.changeFilter(this.helper.originalFilter);
            }
        }
        return true;
    }
}
