package com.taltevo.android.vendor.modual.task;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.rest.generaltask.GeneralTaskAppDTO;

/**
 * Tag adapter that shows each origin app by its name.
 */
class TaskFilterHelperClosure4 extends TagAdapter<GeneralTaskAppDTO> {

    public final TaskFilterHelper helper;

    public TaskFilterHelperClosure4(TaskFilterHelper taskfilterhelper) {
        super();
        this.helper = taskfilterhelper;
    }

    @Override
    public View getView(FlowLayout flowlayout, int position, GeneralTaskAppDTO generaltaskappdto) {
        // Inflating with the flow layout as parent but attachToRoot false keeps the layout params
        // and leaves adding the view to the tag flow.
        TextView textview = (TextView) LayoutInflater.from(flowlayout.getContext()).inflate(R.layout.task_filter_text_view, flowlayout, false);
        // Each tag gets its own background drawable from the helper.
        textview.setBackgroundDrawable(TaskFilterHelper.createFilterBackground(this.helper, this.helper.context));
        textview.setText(generaltaskappdto.getName());
        return textview;
    }
}
