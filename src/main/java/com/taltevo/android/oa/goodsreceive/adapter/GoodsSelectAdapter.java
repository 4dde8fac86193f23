package com.taltevo.android.oa.goodsreceive.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.goodsreceive.adapter.holder.GoodsSelectHolder;
import com.taltevo.android.oa.goodsreceive.model.bean.CommonSelectDto;

import java.util.ArrayList;
import java.util.List;

public class GoodsSelectAdapter extends RecyclerView.Adapter<GoodsSelectHolder> {
    private List<CommonSelectDto> list = new ArrayList<>();
    private final GoodsSelectHolder.OnItemClickListener onItemClickListener;

    public GoodsSelectAdapter(GoodsSelectHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<CommonSelectDto> getList() {
        return list;
    }

    /**
     * Null becomes an empty list. A non-null list is held as given, not copied, so later changes
     * to it show after the next notify.
     */
    public void setList(List<CommonSelectDto> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GoodsSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsSelectHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_goods_select_item, parent, false), onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsSelectHolder holder, int position) {
        // The position is handed to the holder so a tap reports the position it was bound at.
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
