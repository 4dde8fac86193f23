/*
 * Shows a paged list of punch members for exception requests, one inflated row per member with no
 * extra rows. setData replaces the list and addData appends a page. Each bind passes the member
 * and the current queryType to the holder, along with the shared click listener.
 */
package com.taltevo.android.oa.punch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.adapter.holder.PunchExceptionRequestListHolder;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;

import java.util.List;

public class OAPunchExceptionRequestListAdapter extends RecyclerView.Adapter {

    private List<PunchMemberDTO> items;
    /**
     * Sent to every row bind. setQueryType does not notify, so rows already on screen keep the old
     * value until they are rebound.
     */
    private int queryType = 0;

    private PunchExceptionRequestListHolder.OnItemClickListener onItemClickListener;

    public void addData(List<PunchMemberDTO> items) {
        // If nothing has been stored yet, the incoming page is adopted as the list itself.
        if (this.items == null) {
            setData(items);
            return;
        }
        // Appends into the stored list, which is the list object given to the first setData call,
        // so that caller's list grows too. A null page here throws NullPointerException from
        // addAll.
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
        if (holder instanceof PunchExceptionRequestListHolder) {
            PunchExceptionRequestListHolder punchStatusListHolder = (PunchExceptionRequestListHolder) holder;
            punchStatusListHolder.bindData(items.get(position),queryType);
            // The listener is attached on each bind, so a listener set later reaches a row only
            // when it is rebound.
            punchStatusListHolder.setOnItemClickListener(onItemClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_punch_exception_request_list_item, parent, false);
        return new PunchExceptionRequestListHolder(itemView);
    }

    public void setData(List<PunchMemberDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(PunchExceptionRequestListHolder.OnItemClickListener onModelListClickListener) {
        this.onItemClickListener = onModelListClickListener;
    }
    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }
}
