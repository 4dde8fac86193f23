package com.taltevo.android.oa.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.databinding.ItemOaContactsSelectGroupBinding;
import com.taltevo.android.databinding.ItemOaContactsSelectJobLevelBinding;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectJobLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * 职级选择列表：分组行（点击展开/收起）后接该组职级（点击勾选）
 */
public class OAContactsJobLevelSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onItemClick comes from a group row and onCheckClick from an unlocked job level row.
     */
    public interface OnItemClickListener {
        void onItemClick(OAContactsSelectJobLevel jobLevel);

        void onCheckClick(OAContactsSelectJobLevel jobLevel);
    }

    /** 1 单选，2 多选 */
    private final int selectType;
    private final List<OAContactsSelectJobLevel> list = new ArrayList<>();
    private OnItemClickListener listener;

    public OAContactsJobLevelSelectAdapter(int selectType) {
        this.selectType = selectType;
    }

    public List<OAContactsSelectJobLevel> getlist() {
        return list;
    }

    /**
     * Copies the items, so later edits to the passed list do not reach the adapter.
     */
    public void setList(List<OAContactsSelectJobLevel> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * position is the index of the first new row. For example, expanding a group at index 2 with 3
     * levels passes position 3 and fills rows 3 to 5.
     */
    public void addData(List<OAContactsSelectJobLevel> data, int position) {
        list.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
    }

    /**
     * count is clamped to the end of the list. For example, position 8 and count 5 on a 10-row
     * list removes only rows 8 and 9.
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
        // The item type doubles as the view type: 1 is a group row and any other value is a job
        // level row.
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
        ItemOaContactsSelectJobLevelBinding binding = ItemOaContactsSelectJobLevelBinding.inflate(inflater, parent, false);
        return new BindingHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OAContactsSelectJobLevel jobLevel = list.get(position);
        // The branch is chosen by the binding class, so it must match what onCreateViewHolder
        // inflated for the view type.
        Object binding = ((BindingHolder) holder).binding;
        if (binding instanceof ItemOaContactsSelectGroupBinding) {
            ItemOaContactsSelectGroupBinding group = (ItemOaContactsSelectGroupBinding) binding;
            group.tvGroupName.setText(jobLevel.getGroupDTO() == null ? "" : jobLevel.getGroupDTO().getName());
            // An arrow turned 90 degrees marks an expanded group.
            group.ivArrow.setRotation(jobLevel.isExpand() ? 90 : 0);
            group.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(jobLevel);
            });
        } else {
            ItemOaContactsSelectJobLevelBinding item = (ItemOaContactsSelectJobLevelBinding) binding;
            item.tvName.setText(jobLevel.getJobLevelDTO() == null ? "" : jobLevel.getJobLevelDTO().getName());
            // Status 3 is locked: the lock icon shows and clicks are ignored.
            boolean locked = jobLevel.getSelectStatus() == 3;
            // The status box is shown only in multiple selection (2).
            item.oaStatusView.setVisibility(selectType == 2 ? View.VISIBLE : View.GONE);
            item.oaStatusView.setStatus(jobLevel.getSelectStatus());
            item.ivUnedit.setVisibility(locked ? View.VISIBLE : View.GONE);
            item.getRoot().setOnClickListener(v -> {
                if (listener != null && !locked) listener.onCheckClick(jobLevel);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Carries whichever generated binding was inflated. Readers cast it after an instanceof check,
     * and the job position adapter uses it as well.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        final Object binding;

        BindingHolder(View itemView, Object binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
