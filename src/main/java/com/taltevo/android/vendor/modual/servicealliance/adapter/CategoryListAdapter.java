package com.taltevo.android.vendor.modual.servicealliance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.databinding.ListItemCategoryBinding;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDTO;

import java.util.List;

/** The service alliance categories of a list page, one name a row. */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, ServiceAllianceCategoryDTO category);
    }

    public final List<ServiceAllianceCategoryDTO> items;
    public OnItemClickListener onItemClickListener;

    public CategoryListAdapter(List<ServiceAllianceCategoryDTO> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Entries are read without a null check, so the list must hold no null items.
        ServiceAllianceCategoryDTO category = items.get(position);
        holder.binding.tvDisplayName.setText(category.getName());
        // The check mark is hidden because this list only opens a category and never marks one as
        // chosen.
        holder.binding.imgCheckable.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read when the click happens, not captured at bind, so the
                    // item is looked up at the row's current place after the list shifts.
                    int adapterPosition = holder.getAdapterPosition();
                    onItemClickListener.onItemClick(adapterPosition, items.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ListItemCategoryBinding binding;

        public ViewHolder(ListItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
