package com.taltevo.android.vendor.modual.property.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.property.model.ContractItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract charging items, one row each: the item name and the period it covers.
 */
public class ContractListAdapter extends RecyclerView.Adapter<ContractListAdapter.ViewHolder> {
    public final List<ContractItem> list = new ArrayList<>();

    public void setList(List<ContractItem> items) {
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contract_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContractItem item = list.get(position);
        holder.titleView.setText(item.getName());
        holder.valueView.setText(item.getRange());
        // The divider separates rows, so the first row has none above it.
        holder.dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View dividerView;
        public final TextView titleView;
        public final TextView valueView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(R.id.divider);
            titleView = itemView.findViewById(R.id.tv_title);
            valueView = itemView.findViewById(R.id.tv_value);
        }
    }
}
