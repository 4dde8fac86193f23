package com.taltevo.android.oa.material.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.material.model.bean.MaterialDTO;

public class MaterialItemHolder extends RecyclerView.ViewHolder {
    private final ImageView ivSelected;
    private final TextView tvTitle;
    private final TextView tvDesc;
    private MaterialDTO dto;
    private int position;

    /**
     * A tap on the description line calls onCheckClick; a tap anywhere else on the row calls
     * onItemClick.
     */
    public interface OnItemClickListener {
        void onCheckClick(MaterialDTO materialDTO, int position);

        void onItemClick(MaterialDTO materialDTO, int position);
    }

    public MaterialItemHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        ivSelected = itemView.findViewById(R.id.iv_selected);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDesc = itemView.findViewById(R.id.tv_desc);
        itemView.setOnClickListener(v -> {
            if (listener != null && dto != null) {
                listener.onItemClick(dto, position);
            }
        });
        // The description has its own click listener, so taps on it go to onCheckClick instead of
        // the row's onItemClick.
        tvDesc.setOnClickListener(v -> {
            if (listener != null && dto != null) {
                listener.onCheckClick(dto, position);
            }
        });
    }

    public void bindData(MaterialDTO dto, int position) {
        this.dto = dto;
        this.position = position;
        tvTitle.setText(dto.getName());
        // The description line always shows the fixed "view" label, not data from the material.
        tvDesc.setText(R.string.view);
        ivSelected.setVisibility(dto.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
