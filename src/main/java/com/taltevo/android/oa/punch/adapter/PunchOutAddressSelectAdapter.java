/*
 * Shows a list of PunchAddressSelect entries as rows inflated from a single layout, each bound
 * through PunchOutAddressSelectHolder. setList swaps the whole list and redraws every row. The
 * click listener is stored here and handed to each holder only when that holder is bound, so a
 * listener set after the rows are shown reaches them at their next bind.
 */
package com.taltevo.android.oa.punch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.adapter.holder.PunchOutAddressSelectHolder;
import com.taltevo.android.oa.punch.event.PunchAddressSelect;

import java.util.List;

public class PunchOutAddressSelectAdapter extends RecyclerView.Adapter {

    private List<PunchAddressSelect> addressList;
    private PunchOutAddressSelectHolder.OnItemClickListener itemClickListener;

    public void setList(List<PunchAddressSelect> addressList) {
        // The list is held by reference, and a null list yields zero rows.
        this.addressList = addressList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(PunchOutAddressSelectHolder.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks onBindViewHolder for a position
        // before setList supplies data.
        return addressList == null ? 0 : addressList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PunchOutAddressSelectHolder) {
            PunchOutAddressSelectHolder punchOutAddressSelectHolder = (PunchOutAddressSelectHolder) holder;
            punchOutAddressSelectHolder.bindData(addressList.get(position));
            // The listener is set again on every bind so a recycled holder picks up the current
            // one, which is null if none has been set.
            punchOutAddressSelectHolder.setOnItemClickListener(itemClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_punch_out_address_select, parent, false);
        return new PunchOutAddressSelectHolder(view);
    }
}
