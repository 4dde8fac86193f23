package com.taltevo.android.vendor.modual.park.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.park.adapter.holder.ParkOrderRecordHolder;
import com.taltevo.android.vendor.modual.park.bean.ParkOrderRecordDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车订单记录列表: 每条记录一行, 点击交给 OnItemClickListener; 分页时追加
 */
public class ParkOrderRecordAdapter extends RecyclerView.Adapter<ParkOrderRecordHolder> {

    public interface OnItemClickListener {
        void onItemClick(ParkOrderRecordDto parkOrderRecordDto);
    }

    public final List<ParkOrderRecordDto> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    /**
     * Returns the live list, not a copy. Changes made through it show only after a notify call.
     */
    public List<ParkOrderRecordDto> getData() {
        return data;
    }

    /**
     * Replaces all rows, as for the first page; null clears the list.
     */
    public void setData(List<ParkOrderRecordDto> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the next page after the current rows. A null page adds nothing but still refreshes.
     */
    public void addData(List<ParkOrderRecordDto> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ParkOrderRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParkOrderRecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_park_order_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ParkOrderRecordHolder holder, int position) {
        // Set on every bind because holders are reused for other records.
        holder.setOnItemClickListener(onItemClickListener);
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
