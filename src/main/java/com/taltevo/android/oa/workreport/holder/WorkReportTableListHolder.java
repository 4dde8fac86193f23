/*
 * Binds one report-template row: the report name goes into a text view and the template icon loads
 * into a network image view. The blank-report drawable is the placeholder.
 */
package com.taltevo.android.oa.workreport.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.officeauto.rest.workReport.WorkReportDTO;

public class WorkReportTableListHolder extends RecyclerView.ViewHolder {

    public TextView nameText;
    public final NetworkImageView iconView;

    public WorkReportTableListHolder(View itemView) {
        super(itemView);
        nameText = (TextView) itemView.findViewById(R.id.tv_workreport_table_list_name);
        iconView = (NetworkImageView) itemView.findViewById(R.id.niv_icon);

    }

    public void bindData(WorkReportDTO values) {
        // A null icon URL is replaced with "", and RequestManager then loads the image or keeps
        // the blank-report drawable.
        String icon = Utils.isNullString(values.getIconUrl()) ? "" : values.getIconUrl();
        nameText.setText(values.getReportName());
        RequestManager.applyPortrait(iconView, R.drawable.workreport_new_blank_icon, icon);

    }

}
