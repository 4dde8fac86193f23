package com.taltevo.android.vendor.modual.task;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.vendor.modual.task.model.TaskTimeFilter;

/**
 * Tag adapter for time filter options, shown by their name.
 */
class TaskFilterHelperClosure8 extends TagAdapter<TaskTimeFilter> {

    public final TaskFilterHelper helper;

    public TaskFilterHelperClosure8(TaskFilterHelper taskfilterhelper) {
        super();
        this.helper = taskfilterhelper;
    }

    @Override
    public View getView(FlowLayout flowlayout, int position, TaskTimeFilter tasktimefilter) {
        // Same tag layout as the other filter groups, with attachToRoot false.
        TextView textview = (TextView) LayoutInflater.from(flowlayout.getContext()).inflate(R.layout.task_filter_text_view, flowlayout, false);
        // Each tag gets a background of its own.
        textview.setBackgroundDrawable(TaskFilterHelper.createFilterBackground(this.helper, this.helper.context));
        textview.setText(tasktimefilter.getName());
        return textview;
    }
}
