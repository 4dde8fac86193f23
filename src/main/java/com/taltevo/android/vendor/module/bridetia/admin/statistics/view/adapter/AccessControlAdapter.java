/*
 * Shows door access entries as checkable rows. The checked state of each row comes from a
 * SparseBooleanArray keyed by row position, which the caller supplies and keeps updated.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.adapter;

import android.util.SparseBooleanArray;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.vendor.module.bridetia.R;

import java.util.List;

public final class AccessControlAdapter extends BaseQuickAdapter<DoorAccessDTO, BaseViewHolder> {
    /**
     * Shared with the caller, not owned. Changing it does not redraw rows until the adapter is
     * notified.
     */
    private final SparseBooleanArray itemStateArray;

    public AccessControlAdapter(List<DoorAccessDTO> list, SparseBooleanArray sparseBooleanArray) {
        super(R.layout.bridetia_recycler_item_access_control, list);
        this.itemStateArray = sparseBooleanArray;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DoorAccessDTO doorAccessDTO) {
        // A position missing from the array reads as unchecked. The lookup uses the layout
        // position, so the array keys must be RecyclerView positions.
        baseViewHolder.setText(R.id.text, doorAccessDTO.getName());
        ((AppCompatCheckedTextView) baseViewHolder.getView(R.id.text)).setChecked(this.itemStateArray.get(baseViewHolder.getLayoutPosition(), false));
    }
}
