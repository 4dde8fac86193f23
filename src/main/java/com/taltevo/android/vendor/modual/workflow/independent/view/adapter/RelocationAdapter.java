package com.taltevo.android.vendor.modual.workflow.independent.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.customsp.rest.relocation.AttachmentDescriptor;
import com.taltevo.rest.relocation.RelocationRequestItemDTO;

import java.util.List;

/**
 * Pictures of the goods of a relocation request in a row; a tap reports the goods and its position.
 */
public class RelocationAdapter extends RecyclerView.Adapter<RelocationAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(RelocationRequestItemDTO itemDTO, int position);
    }

    /**
     * The list is kept as given, not copied. Changes made through getList show here without a
     * refresh until notified.
     */
    private List<RelocationRequestItemDTO> items;
    private OnItemClickListener itemClickListener;

    public void setList(List<RelocationRequestItemDTO> items) {
        this.items = items;
        // Any setList redraws every row, because no finer change is reported.
        notifyDataSetChanged();
    }

    public List<RelocationRequestItemDTO> getList() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_relocation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // items is not null here, because getItemCount returns 0 for a null list.
        RelocationRequestItemDTO item = items.get(position);
        AttachmentDescriptor attachment = item.getAttachment();
        // A missing attachment gives an empty URL, so the default icon is shown.
        RequestManager.applyPortrait(holder.logoView, R.drawable.uikit_default_icon, attachment == null ? "" : attachment.getContentUrl());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not at bind time, because rows may have moved
            // since binding. A negative position means the row has no place in the adapter any
            // more, so the tap is dropped.
            int index = holder.getAdapterPosition();
            if (itemClickListener != null && index >= 0) {
                itemClickListener.onItemClick(items.get(index), index);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final RoundedNetworkImageView logoView;

        Holder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.logo);
        }
    }
}
