package com.taltevo.android.vendor.module.moment.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;

/**
 * One tag of the filter list; the selected tag is drawn in the theme colour.
 */
public class OAAssociatesFilterHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(MomentTagDTO dto);
    }

    private final TextView nameText;
    private final int normalColor;
    private MomentTagDTO dto;
    private OnItemClickListener onItemClickListener;

    public OAAssociatesFilterHolder(TextView itemView) {
        super(itemView);
        this.nameText = itemView;
        this.normalColor = itemView.getCurrentTextColor();
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (onItemClickListener != null && dto != null) {
                    onItemClickListener.onItemClick(dto);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void bindData(MomentTagDTO dto, boolean selected) {
        this.dto = dto;
        nameText.setText(dto.getName());
        nameText.setTextColor(selected ? ContextCompat.getColor(itemView.getContext(), R.color.sdk_color_theme) : normalColor);
    }
}
