/*
 * Shows a flat list of exception requests, one inflated row per request. setData replaces the list
 * and refreshes everything. Each bound row receives the shared click listener and shows a divider
 * on every row except the last.
 */
package com.taltevo.android.oa.punch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.adapter.holder.ApplicationItemHolder;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;

import java.util.List;

public class ApplicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ExceptionRequestDTO> exceptionRequests;
    private ApplicationItemHolder.OnItemClickListener onItemClickListener;
    @Override
    public int getItemCount() {

        // A list that was never set or was set to null shows zero rows rather than failing.
        return exceptionRequests == null ? 0 : exceptionRequests.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ApplicationItemHolder) {
            ApplicationItemHolder applicationItemHolder = (ApplicationItemHolder) holder;
            applicationItemHolder.bindDate(exceptionRequests.get(position));
            // Example: with 4 requests, rows 0 to 2 show the divider and row 3 does not.
            applicationItemHolder.setShowDivide(position != exceptionRequests.size() - 1);
            // The listener is attached at bind time, so a listener set later reaches existing rows
            // only when they are rebound.
            applicationItemHolder.setOnItemClickListener(onItemClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_punch_application_item, parent, false);

        return new ApplicationItemHolder(itemView);
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up only after
     * another notify call.
     */
    public void setData(List<ExceptionRequestDTO> exceptionRequests) {
        this.exceptionRequests = exceptionRequests;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ApplicationItemHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
