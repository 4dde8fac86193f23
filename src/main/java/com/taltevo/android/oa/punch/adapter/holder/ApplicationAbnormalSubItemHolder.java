/*
 * Binds one approval-request detail line under an abnormal-punch group: its title, its description
 * in the date field, and a status label whose visibility depends on the waiting-for-approval flag.
 * updateDivider lets the caller hide the separator, for example on the last line.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestItemDetailDTO;

public class ApplicationAbnormalSubItemHolder extends RecyclerView.ViewHolder{
    private final TextView approvalNameText;
    private final TextView approvalStatusText;
    private final TextView approvalDateText;
    private final View divider;

    public ApplicationAbnormalSubItemHolder(View itemView) {
        super(itemView);
        approvalNameText = (TextView) itemView.findViewById(R.id.tv_oa_punch_record_approval_name);
        approvalStatusText = (TextView) itemView.findViewById(R.id.tv_oa_punch_record_approval_status);
        approvalDateText = (TextView) itemView.findViewById(R.id.tv_oa_punch_record_approval_date);
        divider = itemView.findViewById(R.id.divider);
    }

    public void bindData(PunchExceptionRequestItemDetailDTO itemDetailDTO) {
        String title = TextUtils.isEmpty(itemDetailDTO.getTitle()) ? "" : itemDetailDTO.getTitle();
        // A null waiting-for-approval value counts as 0.
        byte isProcessed = itemDetailDTO.getWaitForApproval() == null ? (byte) 0 : itemDetailDTO.getWaitForApproval().byteValue();
        // The description is passed to setText as it is, including null.
        String date = itemDetailDTO.getDescription();

        //状态显示
        int visible = 0;
        // Only a value of exactly 1 makes the status label visible. Any other value, null
        // included, leaves it INVISIBLE, so it still takes its space and the other texts keep
        // their positions.
        if (isProcessed == (byte) 1) {
            visible = 1;
        }
        approvalNameText.setText(title);
        approvalDateText.setText(date);
        approvalStatusText.setText(R.string.oa_punch_approval_processed);
        approvalStatusText.setVisibility(visible == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public void updateDivider(boolean visiable) {
        // GONE frees the divider's space entirely, unlike the status label, which is hidden with
        // INVISIBLE.
        divider.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }
}
