/*
 * Holds the views for one row in the sent work-report list and fills them from a WorkReportValDTO.
 * A row shows the title, formatted update time, bracketed report period, receiver names and a
 * round avatar. Unlike the received-list row, it has no read-status marker.
 */
package com.taltevo.android.oa.workreport.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.oa.base.utils.OADateUtils;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.officeauto.rest.workReport.WorkReportValDTO;

public class WorkReportReporterListHolder extends RecyclerView.ViewHolder {

    public View divider;
    public TextView titleText;
    public TextView writeTimeText;
    public TextView timeText;
    public TextView receiverText;
    public final CircleImageView iconView;

    public WorkReportReporterListHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(R.id.tv_workreport_reporter_list_title);
        writeTimeText = (TextView) itemView.findViewById(R.id.tv_workreport_reporter_list_write_time);
        timeText = (TextView) itemView.findViewById(R.id.tv_workreport_reporter_list_time);
        receiverText = (TextView) itemView.findViewById(R.id.tv_workreport_reporter_list_reciver);
        iconView = (CircleImageView) itemView.findViewById(R.id.niv_oa_workreport_icon);
        divider = itemView.findViewById(R.id.divider);
    }

    public void hideDivider() {
        divider.setVisibility(View.GONE);
    }

    public void showDivider() {
        divider.setVisibility(View.VISIBLE);
    }

    public void bindData(WorkReportValDTO values) {

        // Null icon URL or period text, per Utils.isNullString, is turned into "" before use.
        String iconUrl = Utils.isNullString(values.getIconUrl()) ? "" : values.getIconUrl();
        String reportTimeText = Utils.isNullString(values.getReportTimeText()) ? "" : values.getReportTimeText();

        // The title width is forced back to WRAP_CONTENT on each bind, so recycled rows begin from
        // the same title sizing.
        ViewGroup.LayoutParams layoutParams = titleText.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        titleText.setLayoutParams(layoutParams);
        titleText.setText(values.getTitle());
        // Requires a non-null update time; its epoch milliseconds are formatted by OADateUtils.
        writeTimeText.setText(OADateUtils.formatTime(values.getUpdateTime().getTime()));
        // A period "2024-05" would show as "（2024-05）", while an empty period leaves the time
        // label blank.
        reportTimeText = TextUtils.isEmpty(reportTimeText) ? "" : String.format("（%1$s）", reportTimeText);
        timeText.setText(reportTimeText);
        receiverText.setText(values.getReceiverNames());
        RequestManager.applyPortrait(iconView, R.drawable.default_avatar_person, iconUrl);
    }

}
