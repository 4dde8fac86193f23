/*
 * Shows one detail line under an abnormal-punch group, with a divider that the caller switches on
 * or off for each row.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusItemDetailDTO;

public class PunchAbnormalSubItemHolder extends RecyclerView.ViewHolder {

    private final TextView titleText;
    private final View divider;

    public PunchAbnormalSubItemHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.tv_oa_punch_abnormal_sub_item_title);
        divider = itemView.findViewById(R.id.divider);
    }

    public void bindData(PunchStatusItemDetailDTO item) {
        String title = item.getDescription();
        // Text that Utils.isNullString flags is replaced by an empty string before display.
        if (Utils.isNullString(title)) {
            title = "";
        }
        titleText.setText(title);
    }

    public void updateDivider(boolean show) {
        // GONE removes the divider's space entirely, so a row without it is shorter than one with
        // it.
        divider.setVisibility(show ? View.VISIBLE : View.GONE);

    }
}
