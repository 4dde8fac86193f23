package com.taltevo.android.oa.punch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatusListHolder;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;

import java.util.List;

/**
 * Shows a paged list of punch members by punch status, one inflated row per member with no extra
 * rows. setData replaces the list and addData appends a page. Each bind passes the member together
 * with the current queryType and the shared click listener to the holder.
 */
public class OAPunchStatusListAdapter extends RecyclerView.Adapter {

    private List<PunchMemberDTO> items;
    /**
     * Used at bind time. Changing it through setQueryType does not refresh rows already shown.
     */
    private int queryType = 0;

    private PunchStatusListHolder.OnItemClickListener onItemClickListener;

    public void addData(List<PunchMemberDTO> items) {
        // The first page becomes the stored list object itself.
        if (this.items == null) {
            setData(items);
            return;
        }
        // Grows the stored list, which is the same object the caller first passed to setData.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (items != null) {
            itemCount += items.size();
        }
        // A null list gives zero rows.
        return itemCount;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PunchStatusListHolder) {
            PunchStatusListHolder punchStatusListHolder = (PunchStatusListHolder) holder;
            // The same queryType is applied to every row in the list.
            punchStatusListHolder.bindData(items.get(position),queryType);
            punchStatusListHolder.setOnItemClickListener(onItemClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_punch_status_list_item, parent, false);
        return new PunchStatusListHolder(itemView);
    }

    public void setData(List<PunchMemberDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(PunchStatusListHolder.OnItemClickListener onModelListClickListener) {
        this.onItemClickListener = onModelListClickListener;
    }
    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }
}
