package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.rest.acl.ProjectDTO;

import java.util.List;

/** The projects a device can be activated in, by name. */
public class ChooseSceneAdapter extends BaseQuickAdapter<ProjectDTO, BaseViewHolder> {

    /**
     * Uses the platform's one-line list item, so each row is only text1 holding the project name.
     */
    public ChooseSceneAdapter(List<ProjectDTO> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectDTO item) {
        holder.setText(android.R.id.text1, item.getProjectName());
    }
}
