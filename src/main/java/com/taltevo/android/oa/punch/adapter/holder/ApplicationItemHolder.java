/*
 * Binds one exception-request row: a title, a begin-to-end time range built from string resources,
 * and a status label shown only for requests waiting for approval. A click listener is installed
 * on each bind but reads the holder's listener field at tap time. So setOnItemClickListener may be
 * called before or after bindDate, and with no listener taps do nothing.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
import com.taltevo.rest.group.ApprovalStatus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ApplicationItemHolder extends RecyclerView.ViewHolder{
    private final TextView nameText;
    private final TextView statusText;
    private final TextView dateText;
    private final View divider;

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ExceptionRequestDTO data);
    }

    public ApplicationItemHolder(View itemView) {
        super(itemView);
        nameText = (TextView) itemView.findViewById(R.id.tv_oa_punch_record_approval_name);
        statusText = (TextView) itemView.findViewById(R.id.tv_oa_punch_record_approval_status);
        dateText = (TextView) itemView.findViewById(R.id.tv_oa_punch_record_approval_date);
        divider = itemView.findViewById(R.id.divider);
    }

    public void bindDate(final ExceptionRequestDTO dto) {
        String title = TextUtils.isEmpty(dto.getRequestTitle()) ? "" : dto.getRequestTitle();
        // A null status becomes 0 and is then compared with the WAITING_FOR_APPROVING code.
        byte state = dto.getStatus() == null ? (byte) 0 : dto.getStatus().byteValue();
        // Missing times fall back to 0, which formats as the epoch instant in the device time zone
        // rather than as an empty string.
        long beginTime = dto.getBeginTime() == null ? 0L : dto.getBeginTime().longValue();
        long endTime = dto.getEndTime() == null ? 0L : dto.getEndTime().longValue();

        // Both ends use the same date pattern and are inserted into the range template in begin,
        // end order.
        String date = itemView.getContext().getString(R.string.oa_punch_to_format,getApplicationTime(beginTime),getApplicationTime(endTime));

        //状态显示
        int visible = 0;
        if (state == ApprovalStatus.WAITING_FOR_APPROVING.getCode()) {
            visible = 1;
        }
        nameText.setText(title);
        dateText.setText(date);

        //FIXME:这里现在全是已审批
        statusText.setText(R.string.oa_punch_approval_processed);
        // The label text is always the same string; only its visibility follows the status check
        // above.
        statusText.setVisibility(visible == 0 ? View.INVISIBLE : View.VISIBLE);

        // The listener is replaced on each bind so a tap always reports this row's dto, not one
        // from an earlier binding of the recycled view.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(dto);
                }
            }
        });
    }

    public String getApplicationTime(long time) {
        // A new formatter is built on every call, using the pattern from resources with the
        // default locale and time zone.
        SimpleDateFormat formater = new SimpleDateFormat(itemView.getContext().getString(R.string.oa_punch_date_format));
        Date date = new Date(time);

        return formater.format(date);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setShowDivide(boolean visiable) {
        divider.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }
}
