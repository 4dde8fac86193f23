package com.taltevo.android.vendor.modual.task.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;

import java.util.List;

/**
 * One section of the task filter drawer: a title over the choices as tags, one of them selected.
 */
public class TaskFilterCategoryView<T> {
    private final View view;
    private final TextView titleView;

    public TaskFilterCategoryView(Context context, ViewGroup parent, List<T> list, int selectedIndex,
                                  TagAdapter<T> adapter, TagFlowLayout.OnTagClickListener listener) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_task_manager_filter_category, parent, false);
        titleView = view.findViewById(R.id.tv_title);
        // The shared category layout has an arrow; this section always hides it.
        view.findViewById(R.id.iv_arrow).setVisibility(View.GONE);
        TagFlowLayout tagFlowLayout = view.findViewById(R.id.layout_tags);
        // The data goes in before the adapter is attached, and the selection is set after, once
        // the adapter has both its list and its layout.
        adapter.setData(list);
        tagFlowLayout.setAdapter(adapter);
        adapter.setSelectedList(selectedIndex);
        tagFlowLayout.setOnTagClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public View getView() {
        return view;
    }
}
