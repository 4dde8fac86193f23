/*
 * Shows one exchange target in a selectable list row: the contact name, the time rule name put
 * through a format string, and a check image whose visibility is the selection state. bindData
 * stores the item and position in fields. The click listener is attached once in the constructor
 * and reads those fields when the row is tapped, so a click reports whatever was bound last.
 * Selection lives only in the view: setSelected toggles the image and isSelected reads it back.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;

public class OAExchangeSelecteHolder extends RecyclerView.ViewHolder {
    private final TextView tvUserName;
    private final TextView tvClassName;
    private final ImageView ivChoosed;
    /**
     * Last bound item and its position; until bindData runs they stay null and 0, and a click then
     * reports exactly those.
     */
    private ExchangeTargetDTO data;
    private int pos;
    private OnItemClickListener listener;

    public OAExchangeSelecteHolder(@NonNull View view) {
        super(view);
        tvUserName = view.findViewById(R.id.tv_user_name);
        tvClassName = view.findViewById(R.id.tv_class_name);
        ivChoosed = view.findViewById(R.id.iv_choosed);

        // Attached once rather than per bind; it reads listener, data and pos at click time, so
        // rebinding or setting a new listener needs no re-attach.
        view.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (listener != null) {
                    listener.onItemClick(data, pos);
                }
            }
        });
    }

    public void bindData(ExchangeTargetDTO item, int pos) {
        data = item;
        this.pos = pos;

        String userName = item.getTargetContactName();
        String className = item.getTargetTimeRuleName();
        // Null names become empty strings so neither the text view nor the format argument
        // receives null.
        if (userName == null) {
            userName = "";
        }
        if (className == null) {
            className = "";
        }

        tvUserName.setText(userName);
        tvClassName.setText(itemView.getContext().getString(R.string.oa_punch_classes_format, className));
    }

    public boolean isSelected() {
        return ivChoosed.getVisibility() == View.VISIBLE;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelected(boolean selected) {
        if (selected) {
            ivChoosed.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the row layout stays the same
            // whether or not it is selected.
            ivChoosed.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ExchangeTargetDTO item, int pos);
    }

}
