package com.taltevo.android.oa.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.databinding.ItemOaContactsSelectGroupBinding;
import com.taltevo.android.databinding.ItemOaContactsSelectLabelBinding;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签选择列表：分组行（点击展开/收起）后接该组标签（点击勾选，点击详情查看成员）
 */
public class OAContactsLabelSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onItemClick fires from both a group row and a label's detail icon, so the listener must tell
     * them apart by the label's type. onCheckClick fires from an unlocked label row.
     */
    public interface OnItemClickListener {
        void onItemClick(OAContactsSelectLabel label);

        void onCheckClick(OAContactsSelectLabel label);
    }

    /** 1 单选，2 多选 */
    private final int selectType;
    private final List<OAContactsSelectLabel> list = new ArrayList<>();
    private OnItemClickListener listener;

    public OAContactsLabelSelectAdapter(int selectType) {
        this.selectType = selectType;
    }

    public List<OAContactsSelectLabel> getlist() {
        return list;
    }

    /**
     * Copies the items, so the caller's list is untouched. A null argument just clears the list.
     */
    public void setList(List<OAContactsSelectLabel> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * position is the first new row. For example, expanding a group at index 0 with 4 labels
     * passes position 1 and fills rows 1 to 4.
     */
    public void addData(List<OAContactsSelectLabel> data, int position) {
        list.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
    }

    /**
     * count is clamped to the list end, so position 3 and count 10 on a 6-row list removes rows 3
     * to 5.
     */
    public void removeData(int position, int count) {
        int end = Math.min(position + count, list.size());
        list.subList(position, end).clear();
        notifyItemRangeRemoved(position, end - position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a group row and any other value is a label row.
        return list.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            ItemOaContactsSelectGroupBinding binding = ItemOaContactsSelectGroupBinding.inflate(inflater, parent, false);
            return new BindingHolder(binding.getRoot(), binding);
        }
        ItemOaContactsSelectLabelBinding binding = ItemOaContactsSelectLabelBinding.inflate(inflater, parent, false);
        return new BindingHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OAContactsSelectLabel label = list.get(position);
        Object binding = ((BindingHolder) holder).binding;
        if (binding instanceof ItemOaContactsSelectGroupBinding) {
            ItemOaContactsSelectGroupBinding group = (ItemOaContactsSelectGroupBinding) binding;
            group.tvGroupName.setText(label.getGroupDTO() == null ? "" : label.getGroupDTO().getName());
            group.ivArrow.setRotation(label.isExpand() ? 90 : 0);
            group.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(label);
            });
        } else {
            ItemOaContactsSelectLabelBinding item = (ItemOaContactsSelectLabelBinding) binding;
            item.tvName.setText(label.getLabelDTO() == null ? "" : label.getLabelDTO().getName());
            // Status 3 blocks checking. The lock icon shows and the row click is ignored.
            boolean locked = label.getSelectStatus() == 3;
            item.oaStatusView.setVisibility(selectType == 2 ? View.VISIBLE : View.GONE);
            item.oaStatusView.setStatus(label.getSelectStatus());
            item.ivUnedit.setVisibility(locked ? View.VISIBLE : View.GONE);
            item.getRoot().setOnClickListener(v -> {
                if (listener != null && !locked) listener.onCheckClick(label);
            });
            // The detail icon is not gated by the lock, so a locked label can still be opened.
            item.ivDetail.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(label);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Carries whichever generated binding was inflated for the view type.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        final Object binding;

        BindingHolder(View itemView, Object binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
