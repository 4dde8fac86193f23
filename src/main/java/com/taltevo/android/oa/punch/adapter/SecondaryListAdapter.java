package com.taltevo.android.oa.punch.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level list: group rows, each followed by its sub rows while the group is expanded. The
 * expanded flags are in getGroupItemStatus(); whoever handles the group click flips a flag and
 * notifies the inserted or removed rows.
 */
public abstract class SecondaryListAdapter<GVH extends RecyclerView.ViewHolder, SVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_SUB = 1;

    private List<? extends DataTree<?, ?>> dataTrees = new ArrayList<>();
    private final List<Boolean> groupItemStatus = new ArrayList<>();

    public abstract RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent);

    public abstract void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition);

    public abstract void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childItemPosition);

    public abstract void onGroupItemClick(Boolean isExpand, GVH holder, int groupPosition);

    public abstract void onSubItemClick(SVH holder, int groupPosition, int childItemPosition);

    /** Shows the given groups, all collapsed. */
    public void notifyNewData(List<? extends DataTree<?, ?>> dataTrees) {
        // Resetting the flags keeps groupItemStatus the same size as dataTrees, which
        // expandedSubCount indexes into.
        this.dataTrees = dataTrees == null ? new ArrayList<DataTree<?, ?>>() : dataTrees;
        groupItemStatus.clear();
        for (int i = 0; i < this.dataTrees.size(); i++) {
            groupItemStatus.add(false);
        }
        notifyDataSetChanged();
    }

    /** The expanded flag of each group, in group order. */
    public List<Boolean> getGroupItemStatus() {
        return groupItemStatus;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < dataTrees.size(); i++) {
            // Each group is one row plus its sub rows while expanded; groups with 2 and 3 sub
            // rows, the second expanded, give 1 + 1 + 3 = 5 rows.
            count += 1 + expandedSubCount(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_SUB;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? groupItemViewHolder(parent) : subItemViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        int groupPosition = location[0];
        int childPosition = location[1];
        if (childPosition < 0) {
            // The flag is read when the click happens, not when the row is bound.
            holder.itemView.setOnClickListener(v -> onGroupItemClick(groupItemStatus.get(groupPosition), (GVH) holder, groupPosition));
            onGroupItemBindViewHolder(holder, groupPosition);
        } else {
            holder.itemView.setOnClickListener(v -> onSubItemClick((SVH) holder, groupPosition, childPosition));
            onSubItemBindViewHolder(holder, groupPosition, childPosition);
        }
    }

    private int expandedSubCount(int groupPosition) {
        // Counts are read live, so changing the sub items of an expanded group needs its own
        // notify.
        if (!groupItemStatus.get(groupPosition)) {
            return 0;
        }
        List<?> subItems = dataTrees.get(groupPosition).getSubItems();
        return subItems == null ? 0 : subItems.size();
    }

    /** Group index and sub index (-1 for the group row) of an adapter position. */
    private int[] locate(int position) {
        // With groups of 2 and 3 sub rows, the first expanded, position 0 gives {0, -1}, 1 gives
        // {0, 0}, 2 gives {0, 1} and 3 gives {1, -1}.
        int index = position;
        for (int i = 0; i < dataTrees.size(); i++) {
            if (index == 0) {
                return new int[]{i, -1};
            }
            index--;
            int subCount = expandedSubCount(i);
            if (index < subCount) {
                return new int[]{i, index};
            }
            index -= subCount;
        }
        // A position past the end falls back to the last group row; with no groups the group index
        // is -1.
        return new int[]{dataTrees.size() - 1, -1};
    }

    /** A group item and its sub items. */
    public static class DataTree<K, V> {
        private final K groupItem;
        private List<V> subItems;

        public DataTree(K groupItem, List<V> subItems) {
            this.groupItem = groupItem;
            this.subItems = subItems;
        }

        public K getGroupItem() {
            return groupItem;
        }

        public List<V> getSubItems() {
            return subItems;
        }

        public void setSubItems(List<V> subItems) {
            this.subItems = subItems;
        }
    }
}
