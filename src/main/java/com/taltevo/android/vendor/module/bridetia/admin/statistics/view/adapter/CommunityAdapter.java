/*
 * Lists every community from DataRepository as checkable rows. Each row is checked according to a
 * caller-owned SparseBooleanArray keyed by adapter position.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.admin.statistics.DataRepository;

public final class CommunityAdapter extends BaseQuickAdapter<ChooseModel, BaseViewHolder> {
    private final SparseBooleanArray itemStateArray;

    public CommunityAdapter(Context context, SparseBooleanArray sparseBooleanArray) {
        // Rows come from DataRepository.getAllCommunities(context) at construction, not from the
        // caller, so a valid context is required here.
        super(R.layout.bridetia_recycler_item_community, DataRepository.INSTANCE.getAllCommunities(context));
        this.itemStateArray = sparseBooleanArray;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChooseModel chooseModel) {
        // The check lookup uses the adapter position and defaults to false, so a row with no entry
        // in the array shows as unchecked.
        baseViewHolder.setText(R.id.text, chooseModel.getName());
        ((AppCompatCheckedTextView) baseViewHolder.getView(R.id.text)).setChecked(this.itemStateArray.get(baseViewHolder.getAdapterPosition(), false));
    }
}
