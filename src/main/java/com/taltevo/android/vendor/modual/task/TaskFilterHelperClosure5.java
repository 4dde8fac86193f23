package com.taltevo.android.vendor.modual.task;

import android.view.View;

import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.rest.generaltask.GeneralTaskAppDTO;

class TaskFilterHelperClosure5 implements TagFlowLayout.OnTagClickListener {

    public final TaskFilterHelper helper;

    public TaskFilterHelperClosure5(TaskFilterHelper taskfilterhelper) {
        this.helper = taskfilterhelper;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout flowlayout) {
        // Apps count as equal by originAppId; with no selection or a null id, any tap counts as a
        // change.
        if(this.helper.filter.getSelectedOriginApp() != null && this.helper.filter.getSelectedOriginApp().getOriginAppId() != null && this.helper.filter.getSelectedOriginApp().getOriginAppId().equals(this.helper.filter.getGeneralTaskAppDTOS().get(position).getOriginAppId())) {
            return true;
        } else {
            this.helper.filter.setSelectedOriginApp(this.helper.filter.getGeneralTaskAppDTOS().get(position));
            // The service types belong to the chosen app, so the old service type is cleared and
            // its tags rebuilt before the count is asked for.
            this.helper.filter.setSelectedServiceType(null);
            this.helper.refreshFilters();
            if(this.helper.callback != null)
                this.helper.callback.getCount(this.helper.filter);
            return true;
        }
    }
}
