package com.taltevo.android.vendor.modual.remind.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.RemindSearchDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Found reminders, grouped by day: the groups are kept sorted by the given comparator and shown as
 * one row per reminder; RemindSearchItemDecoration draws each day's header.
 */
public class RemindSearchAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {
    /**
     * The day groups as received, in sort order. The items list is rebuilt from them on every
     * change, so the two stay in step.
     */
    private final List<RemindSearchDTO> groups = new ArrayList<>();
    /**
     * Flattened rows: each group's reminders in order, each tagged with its group's date identify.
     * Indexes here are adapter positions.
     */
    private final List<Item> items = new ArrayList<>();
    private OnMildItemClickListener onItemClickListener;

    /** One row: a reminder and the day group it is in. */
    public static class Item {
        private final String groupDateIdentify;
        private final RemindDTO remindDTO;

        Item(String groupDateIdentify, RemindDTO remindDTO) {
            this.groupDateIdentify = groupDateIdentify;
            this.remindDTO = remindDTO;
        }

        public String getGroupDateIdentify() {
            return groupDateIdentify;
        }

        public RemindDTO getRemindDTO() {
            return remindDTO;
        }
    }

    public void setOnItemClickListener(OnMildItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Item get(int position) {
        return items.get(position);
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Replaces all groups, while loadMore appends. Both re-sort the whole set and rebuild every
     * row.
     */
    public void refresh(List<RemindSearchDTO> list, Comparator<RemindSearchDTO> comparator) {
        groups.clear();
        loadMore(list, comparator);
    }

    public void loadMore(List<RemindSearchDTO> list, Comparator<RemindSearchDTO> comparator) {
        // A null list still re-sorts the groups and rebuilds the rows.
        if (list != null) {
            groups.addAll(list);
        }
        refresh(comparator);
    }

    public void refresh(Comparator<RemindSearchDTO> comparator) {
        // A null comparator keeps the current order, so appended groups stay after the earlier
        // ones.
        if (comparator != null) {
            Collections.sort(groups, comparator);
        }
        items.clear();
        for (RemindSearchDTO group : groups) {
            // A null group, or one without a reminder list, adds no rows and therefore gets no
            // header.
            if (group == null || group.getRemindDTOS() == null) {
                continue;
            }
            for (RemindDTO remind : group.getRemindDTOS()) {
                items.add(new Item(group.getRemindGroupDateIdentify(), remind));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleRcvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_remind_self, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SimpleRcvViewHolder holder, int position) {
        RemindDTO remind = items.get(position).getRemindDTO();
        TextView title = holder.getView(R.id.tv_oa_remind_title);
        TextView date = holder.getView(R.id.tv_oa_remind_date);
        TextView category = holder.getView(R.id.tv_oa_remind_category);
        title.setText(remind == null ? null : remind.getPlanDescription());
        // Start is plan date plus plan time, each taken as 0 when null; e.g. 86,400,000 +
        // 3,600,000 = 90,000,000. A null remind gives 0.
        long start = remind == null ? 0 : (remind.getPlanDate() == null ? 0 : remind.getPlanDate()) + (remind.getPlanTime() == null ? 0 : remind.getPlanTime());
        date.setText(DateUtils.getHourAndMinTime(start));
        category.setText(remind == null ? null : remind.getDisplayCategoryName());
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current position is read at tap time because rows shift after a refresh.
                // NO_POSITION (-1) is skipped.
                int index = holder.getAdapterPosition();
                if (onItemClickListener != null && index >= 0) {
                    // The listener gets null for the parent view and the row index as both
                    // position and id.
                    onItemClickListener.onItemClick(null, v, index, index);
                }
            }
        });
    }
}
