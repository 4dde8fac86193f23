/*
 * Holds the views for one row in the received work-report list and fills them from a
 * WorkReportValDTO. A row shows an unread marker, the title, the formatted update time, the report
 * period in full-width brackets, the applier's name and a round avatar. A person placeholder
 * stands in when there is no avatar.
 */
package com.taltevo.android.oa.workreport.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.oa.base.utils.OADateUtils;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.officeauto.rest.workReport.WorkReportValDTO;

public class WorkReportReciverListHolder extends RecyclerView.ViewHolder {

    public final CircleImageView iconView;
    public View divider;
    public ImageView unreadIcon;
    public TextView titleText;
    public TextView writeTimeText;
    public TextView timeText;
    public TextView reporterText;

    public WorkReportReciverListHolder(View itemView) {
        super(itemView);
        iconView = (CircleImageView) itemView.findViewById(R.id.niv_oa_workreport_icon);
        unreadIcon = (ImageView) itemView.findViewById(R.id.iv_workreport_reciver_list_unread);
        titleText = (TextView) itemView.findViewById(R.id.tv_workreport_reciver_list_title);
        writeTimeText = (TextView) itemView.findViewById(R.id.tv_workreport_reciver_list_write_time);
        timeText = (TextView) itemView.findViewById(R.id.tv_workreport_reciver_list_time);
        reporterText = (TextView) itemView.findViewById(R.id.tv_workreport_reciver_list_reporter);
        divider = itemView.findViewById(R.id.divider);
    }

    public void hideDivider() {
        divider.setVisibility(View.GONE);
    }

    public void showDivider() {
        divider.setVisibility(View.VISIBLE);
    }

    public void bindData(WorkReportValDTO values) {
        // Null values, as judged by Utils.isNullString, become "" so the formatting and image
        // loading below never get null.
        String iconUrl = Utils.isNullString(values.getIconUrl()) ? "" : values.getIconUrl();
        String reportTimeText = Utils.isNullString(values.getReportTimeText()) ? "" : values.getReportTimeText();
        boolean isRead = false;
        Byte readStatus = values.getReadStatus();
        // A report counts as read only for a positive status. A null status or 0 keeps the unread
        // marker visible.
        if (readStatus != null && readStatus > 0) {
            isRead = true;
        }
        unreadIcon.setVisibility(isRead ? View.GONE  : View.VISIBLE);
        // Width is reset to WRAP_CONTENT on every bind, so a recycled row always starts from a
        // wrap-content title width.
        ViewGroup.LayoutParams layoutParams = titleText.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        titleText.setLayoutParams(layoutParams);
        titleText.setText(values.getTitle());
        // getUpdateTime() must be non-null here; its millisecond value is formatted by
        // OADateUtils.
        writeTimeText.setText(OADateUtils.formatTime(values.getUpdateTime().getTime()));
        // A non-empty period such as "W12" becomes "（W12）". An empty one stays "", so no bare
        // brackets appear.
        reportTimeText = TextUtils.isEmpty(reportTimeText) ? "" : String.format("（%1$s）", reportTimeText);
        timeText.setText(reportTimeText);
        reporterText.setText(values.getApplierName());
        RequestManager.applyPortrait(iconView, R.drawable.default_avatar_person, iconUrl);
    }

}
