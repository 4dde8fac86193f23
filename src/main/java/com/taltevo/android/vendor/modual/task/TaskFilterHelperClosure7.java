package com.taltevo.android.vendor.modual.task;

import android.view.View;

import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;

class TaskFilterHelperClosure7 implements TagFlowLayout.OnTagClickListener {

    public final TaskFilterHelper helper;

    public TaskFilterHelperClosure7(TaskFilterHelper taskfilterhelper) {
        this.helper = taskfilterhelper;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout flowlayout) {
        // Index 0 stands for "no service type": tapping it while nothing is selected does nothing.
        if(position == 0 && this.helper.filter.getSelectedServiceType() == null)
            return true;
        if(this.helper.filter.getSelectedServiceType() != null && this.helper.filter.getSelectedServiceType().equals(this.helper.filter.getServiceTypes().get(position)))
            return true;
        // Index 0 is stored as null, not as the string at position 0.
        if(position == 0)
            this.helper.filter.setSelectedServiceType(null);
        else
            this.helper.filter.setSelectedServiceType(this.helper.filter.getServiceTypes().get(position));
        // The count is only fetched after a real change.
        if(this.helper.callback != null)
            this.helper.callback.getCount(this.helper.filter);
        return true;
    }
}
