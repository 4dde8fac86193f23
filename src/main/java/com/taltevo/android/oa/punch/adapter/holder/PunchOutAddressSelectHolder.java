/*
 * Shows one candidate address with its POI name, description and a check image. On each bind the
 * selected look is read from the entity's own isSelected flag, so changing the selection means
 * updating the entities and rebinding. The click listener is attached once in the constructor and
 * reports the last bound address.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.event.PunchAddressSelect;
import com.taltevo.android.sdk.widget.MildClickListener;

public class PunchOutAddressSelectHolder extends RecyclerView.ViewHolder {
    private final TextView tvTitle;
    private final TextView tvDesc;
    private final ImageView ivSelected;
    /**
     * Set by bindData; a click before any bind reports null.
     */
    private PunchAddressSelect address;
    private OnItemClickListener listener;

    public PunchOutAddressSelectHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDesc = itemView.findViewById(R.id.tv_desc);
        ivSelected = itemView.findViewById(R.id.iv_selected);

        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (listener != null) {
                    listener.onItemClick(address);
                }
            }
        });
    }

    public void bindData(PunchAddressSelect entity) {
        address = entity;

        String title = entity.getPoiName();
        String desc = entity.getDesc();
        boolean selected = entity.isSelected();

        // A null title or description is shown as empty text.
        if (title == null) {
            title = "";
        }

        if (desc == null) {
            desc = "";
        }

        tvTitle.setText(title);
        tvDesc.setText(desc);
        // INVISIBLE keeps the check image's space, so the row layout does not change with
        // selection.
        ivSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);


    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(PunchAddressSelect address);
    }
}
