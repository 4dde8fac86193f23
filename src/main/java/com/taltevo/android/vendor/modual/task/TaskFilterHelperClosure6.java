package com.taltevo.android.vendor.modual.task;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;

/**
 * Tag adapter for plain string tags, such as the service types.
 */
class TaskFilterHelperClosure6 extends TagAdapter<String> {

    public final TaskFilterHelper helper;

    public TaskFilterHelperClosure6(TaskFilterHelper taskfilterhelper) {
        super();
        this.helper = taskfilterhelper;
    }

    @Override
    public View getView(FlowLayout flowlayout, int position, String serviceType) {
        // attachToRoot is false; the tag flow adds the returned view itself.
        TextView textview = (TextView) LayoutInflater.from(flowlayout.getContext()).inflate(R.layout.task_filter_text_view, flowlayout, false);
        // A background is made for each view.
        textview.setBackgroundDrawable(TaskFilterHelper.createFilterBackground(this.helper, this.helper.context));
        textview.setText(serviceType);
        return textview;
    }
}
