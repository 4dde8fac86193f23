package com.taltevo.android.vendor.modual.remind.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.rest.remind.dto.RemindTagsDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's reminder categories (tags) to choose one from, the chosen one checked, and a last
 * row that adds a category.
 */
public class RemindCategorySettingAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {
    /**
     * Holds its own copy of the caller's list, so later changes to that list show only after
     * setData is called again.
     */
    private final List<RemindTagsDTO> tags = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Null means no tag is checked. It is compared with equals, so any Long of equal value
     * matches.
     */
    private Long selectId;

    public interface OnItemClickListener {
        void onAddClick();

        void onItemClick(RemindTagsDTO categoryDTO);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectId(Long selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    public void setData(List<RemindTagsDTO> list) {
        tags.clear();
        if (list != null) {
            tags.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row after the tags is the "add" row. With no tags the count is 1 and only that
        // row shows.
        return tags.size() + 1;
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleRcvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_remind_choose_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        TextView name = holder.getView(R.id.tv_oa_remind_choose_category);
        View check = holder.getView(R.id.iv_oa_remind_choose_category);
        // The trailing add row has no tag, so it returns before tags.get, which would be out of
        // range here.
        if (position == tags.size()) {
            name.setText(R.string.form_add_tag);
            check.setVisibility(View.GONE);
            // The listener is read at tap time, so a later setOnItemClickListener takes effect
            // without rebinding.
            holder.getView().setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onAddClick();
                }
            });
            return;
        }
        final RemindTagsDTO tag = tags.get(position);
        name.setText(tag.getName());
        check.setVisibility(selectId != null && selectId.equals(tag.getId()) ? View.VISIBLE : View.GONE);
        holder.getView().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(tag);
            }
        });
    }
}
