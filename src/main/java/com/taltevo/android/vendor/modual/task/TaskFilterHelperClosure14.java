package com.taltevo.android.vendor.modual.task;

import com.taltevo.android.vendor.modual.task.view.TaskFilterCommunityView;

class TaskFilterHelperClosure14 implements TaskFilterCommunityView.OnFilterListener {

    public final TaskFilterHelper helper;

    public TaskFilterHelperClosure14(TaskFilterHelper taskfilterhelper) {
        this.helper = taskfilterhelper;
    }

    @Override
    public void onSelectClick() {
        // The callback may be null, so the drawer is only opened when one is set.
        if(this.helper.callback != null)
            this.helper.callback.openCommunityDrawerLayout();
    }
}
