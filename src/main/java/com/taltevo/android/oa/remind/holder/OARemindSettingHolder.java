/*
 * Shows one reminder-setting choice as a row: bindData writes the setting's display name, shows a
 * tick only when its type id equals the currently selected type, and passes row clicks to the
 * listener.
 */
package com.taltevo.android.oa.remind.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.remind.RemindSettingDTO;

public class OARemindSettingHolder extends RecyclerView.ViewHolder {
    private final TextView titleView;
    private final ImageView chooseTimeIcon;
    private OnItemClickListener itemClickListener;

    public OARemindSettingHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tv_title);
        chooseTimeIcon = itemView.findViewById(R.id.iv_oa_remind_choose_time);
    }

    public void bindData(final RemindSettingDTO bean, int selectedRemindType) {
        String title = bean.getRemindDisplayName();
        Integer type = bean.getRemindTypeId();
        titleView.setText(title);
        // type is boxed, and the null check comes before the comparison, so a setting without a
        // type id is never ticked. For example, with selectedRemindType 3, type 3 shows the tick,
        // while null or 5 leaves it INVISIBLE with its space kept.
        if (type != null && type == selectedRemindType) {
            chooseTimeIcon.setVisibility(View.VISIBLE);
        } else {
            chooseTimeIcon.setVisibility(View.INVISIBLE);
        }
        // The listener field is read at click time, so it can be set before or after bindData.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RemindSettingDTO bean);
    }
}
