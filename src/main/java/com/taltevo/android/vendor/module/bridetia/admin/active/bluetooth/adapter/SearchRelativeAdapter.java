package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;

import java.util.List;

/** Search results (enterprises, addresses) to relate a device to, by name. */
public class SearchRelativeAdapter extends BaseQuickAdapter<ChooseModel, BaseViewHolder> {

    /**
     * Uses the platform's one-line list item, so each row is only text1 holding the ChooseModel
     * name.
     */
    public SearchRelativeAdapter(List<ChooseModel> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseModel item) {
        holder.setText(android.R.id.text1, item.getName());
    }
}
