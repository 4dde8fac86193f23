package com.taltevo.android.vendor.module.rental.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.rental.databinding.ItemResourceDetailAttachmentBinding;
import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;

import java.util.List;

/**
 * The files attached to a resource, one row each with name and size; a tap reports the file.
 */
public class ResourceDetailAttachmentAdapter extends RecyclerView.Adapter<ResourceDetailAttachmentAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(RentalSiteFileDTO dto);
    }

    private final List<RentalSiteFileDTO> files;
    private OnItemClickListener onItemClickListener;

    public ResourceDetailAttachmentAdapter(List<RentalSiteFileDTO> files) {
        this.files = files;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return new ViewHolder(ItemResourceDetailAttachmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RentalSiteFileDTO file = files.get(position);
        holder.binding.tvAttachmentName.setText(file.getName());
        holder.binding.tvAttachmentSize.setText(file.getSize());
        // Hidden on the first row, so dividers only sit between rows.
        holder.binding.divider.getRoot().setVisibility(position == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        // The file is captured per bind, but the listener is read at click time, so a later
        // setOnItemClickListener also reaches rows already bound.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(file);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows, so onBindViewHolder is never reached with it.
        return files == null ? 0 : files.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemResourceDetailAttachmentBinding binding;

        public ViewHolder(ItemResourceDetailAttachmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
