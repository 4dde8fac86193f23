package com.taltevo.android.oa.goodsreceive.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.goodsreceive.model.bean.CommonSelectDto;

public class GoodsSelectHolder extends RecyclerView.ViewHolder {
    private final ImageView ivSelected;
    private final TextView tvTitle;
    private final TextView tvDesc;
    /**
     * The row and position from the last bind; taps report these.
     */
    private CommonSelectDto dto;
    private int position;

    public interface OnItemClickListener {
        void onItemClick(CommonSelectDto dto, int position);
    }

    public GoodsSelectHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        ivSelected = itemView.findViewById(R.id.iv_selected);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDesc = itemView.findViewById(R.id.tv_desc);
        itemView.setOnClickListener(v -> {
            // Taps before the first bind, or without a listener, do nothing.
            if (listener != null && dto != null) {
                listener.onItemClick(dto, position);
            }
        });
    }

    public void bindData(CommonSelectDto dto, int position) {
        this.dto = dto;
        this.position = position;
        tvTitle.setText(dto.getName());
        tvDesc.setText(dto.getDesc());
        // Hidden only for null. An empty description still takes its line.
        tvDesc.setVisibility(dto.getDesc() == null ? View.GONE : View.VISIBLE);
        // INVISIBLE keeps the mark's space, so titles line up whether or not a row is marked.
        ivSelected.setVisibility(dto.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
