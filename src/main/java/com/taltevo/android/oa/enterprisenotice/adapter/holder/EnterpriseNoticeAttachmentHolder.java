/*
 * Holds the views of one attachment row, looked up once from the given view, and fills them from
 * an attachment DTO. The icon is loaded from the DTO's URL with a default preview drawable, and
 * the name and formatted size are shown as text. showDivider toggles the separator while keeping
 * its space.
 */
package com.taltevo.android.oa.enterprisenotice.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.oa.enterprisenotice.utils.EnterpriseNoticeUtil;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeAttachmentDTO;

public class EnterpriseNoticeAttachmentHolder {

    public View itemView;
    private NetworkImageView iconView;
    private TextView titleView;
    private TextView sizeView;

    private View dividerView;

    public EnterpriseNoticeAttachmentDTO dto;

    public EnterpriseNoticeAttachmentHolder(View view){
        itemView = view;
        iconView = (NetworkImageView)view.findViewById(R.id.niv_enterprise_notice_icon);
        titleView = (TextView)view.findViewById(R.id.tv_enterprise_notice_title);
        sizeView = (TextView)view.findViewById(R.id.tv_enterprise_notice_size);
        dividerView = view.findViewById(R.id.layout_enterprise_notice_divider);
    }

    public void bindData(EnterpriseNoticeAttachmentDTO dto_){
        RequestManager.applyPortrait(iconView, R.drawable.filemanagement_preview_default,
                dto_.getIconUrl());
        titleView.setText(dto_.getName());
        // The size is narrowed to int before formatting, and a null size throws here. formatSize
        // returns an empty string for zero or negative sizes, which leaves the size text blank.
        sizeView.setText(EnterpriseNoticeUtil.formatSize(dto_.getSize().intValue()));
    }

    public void showDivider(boolean show){
        if(show){
            dividerView.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE, so the row keeps the same height whether or not the
            // divider shows.
            dividerView.setVisibility(View.INVISIBLE);
        }
    }

}
