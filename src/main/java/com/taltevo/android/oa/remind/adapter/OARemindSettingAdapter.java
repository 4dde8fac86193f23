/*
 * Adapter that shows a list of remind setting records in a RecyclerView, with one inflated row per
 * record. setData swaps the list and redraws everything. setRemindTypeId and
 * setOnItemClickListener only store values, and each OARemindSettingHolder receives them in
 * onBindViewHolder, so they take effect on the next bind.
 */
package com.taltevo.android.oa.remind.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.remind.holder.OARemindSettingHolder;
import com.taltevo.rest.remind.RemindSettingDTO;

import java.util.List;

public class OARemindSettingAdapter extends RecyclerView.Adapter {

    private OARemindSettingHolder.OnItemClickListener onItemClickListener;
    private List<RemindSettingDTO> items;
    private int remindTypeId;

    @Override
    public int getItemCount() {
        // A null list, whether setData was never called or was passed null, shows as zero rows
        // instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OARemindSettingHolder) {
            OARemindSettingHolder oaRemindSettingHolder = (OARemindSettingHolder) holder;
            oaRemindSettingHolder.bindData(items.get(position), remindTypeId);
            // Holders are created without a listener, so it is attached here on each bind; a null
            // listener leaves whatever the holder already had.
            if (onItemClickListener != null)
                oaRemindSettingHolder.setOnItemClickListener(onItemClickListener);
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_remind_setting_item,parent,false);

        return new OARemindSettingHolder(view);
    }

    public void setData(List<RemindSettingDTO> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OARemindSettingHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setRemindTypeId(int remindTypeId) {
        this.remindTypeId = remindTypeId;
    }
}
