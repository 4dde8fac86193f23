/*
 * Renders a meeting's attachments into a vertical container, one inflated row per file with its
 * name, a readable size and an icon loaded by URL, and tapping a row opens it through the file
 * viewer route. getView inflates the layout once and caches contentLayout and showAllView, so it
 * has to run before bindData or addFileItems touch those fields. In simple mode with more than one
 * attachment only the first file is drawn, together with a label that carries the total count.
 * Tapping that label hides it and rebuilds the list from the attachments field that bindData
 * stored.
 */
package com.taltevo.android.vendor.module.meeting.view;

import com.taltevo.android.oa.meeting.view.OAMeetingBaseItemView;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;

import java.util.List;

/**
 * 会议员组件-文件
 *
 */

public class OAMeetingFileView extends OAMeetingBaseItemView {

    public LinearLayout contentLayout;
    public TextView showAllView;
    public List<MeetingAttachmentDTO> attachments;

    public OAMeetingFileView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // view is kept between calls, so the layout is inflated and the child fields are looked up
        // only on the first call, and later calls return the same tree.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.oa_meeting_file_view, null);
            contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
            contentLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // The divider is an empty ColorDrawable that only contributes size: setBounds gives it
            // zero width and the small spacing dimension as height, and SHOW_DIVIDER_MIDDLE places
            // it between rows but not before the first or after the last.
            Drawable dividerDrawable = new ColorDrawable();
            dividerDrawable.setBounds(0, 0, 0, context.getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_small));
            contentLayout.setDividerDrawable(dividerDrawable);
            showAllView = view.findViewById(R.id.tv_oa_meeting_file_view_show_all);
        }
        return view;
    }

    @Override
    public void bindData(List<MeetingAttachmentDTO> attachments, boolean simple) {
        // A null or empty list returns before anything changes, so the rows already shown and the
        // stored attachments stay as they were.
        if (attachments == null || attachments.isEmpty()) {
            return;
        }

        // Stored so showAllClickListener can later expand the list without the caller passing it
        // again.
        this.attachments = attachments;

        // The collapsed form needs both simple and more than one file. For example, simple with 3
        // attachments gives one row plus the label, while simple with 1 attachment takes the else
        // branch and shows that row with the label gone.
        if (simple && attachments.size() > 1) {
            showAllView.setVisibility(View.VISIBLE);
            MeetingAttachmentDTO attachment = attachments.get(0);
            contentLayout.removeAllViews();

            View fileItem = LayoutInflater.from(context).inflate(R.layout.oa_case_file_view_item, contentLayout, false);
            TextView tvName = (TextView) fileItem.findViewById(R.id.tv_name);
            TextView tvSize = (TextView) fileItem.findViewById(R.id.tv_oa_case_file_size);
            NetworkImageView contentImageView = fileItem.findViewById(R.id.niv_image);
            String contentIconUrl = Utils.isNullString(attachment.getContentIconUrl()) ? "" : attachment.getContentIconUrl();
            final String fileName = Utils.isNullString(attachment.getContentName()) ? "" : attachment.getContentName();
            // A missing size is treated as 0 bytes before it is formatted by getReadableFileSize.
            long fileSize = attachment.getContentSize() == null ? 0 : attachment.getContentSize().intValue();
            final String fileUrl = Utils.isNullString(attachment.getContentUrl()) ? "" : attachment.getContentUrl();
            // A blank URI falls back to the URL, which itself falls back to an empty string, so
            // the route never receives null here.
            final String fileUri = Utils.isNullString(attachment.getContentUri()) ? fileUrl : attachment.getContentUri();
            // Final copies exist so the anonymous click listener below can capture them.
            final String fileIconUrl = contentIconUrl;
            final long fileSize1 = fileSize;
            final String size = FileUtils.getReadableFileSize(fileSize);
            tvName.setText(fileName);
            tvSize.setText(size);
            RequestManager.applyPortrait(contentImageView, R.drawable.filemanagement_preview_default, contentIconUrl);
            fileItem.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The file name fills both name arguments of the route call.
                    FileManagerViewerFragment.openFileByRoute(context, fileName, fileName, fileUrl, fileUri, fileIconUrl,
                            fileSize1, Byte.valueOf((byte) 1));
                }
            });
            contentLayout.addView(fileItem);
        } else {
            showAllView.setVisibility(View.GONE);
            addFileItems(attachments);
        }
        // The label text is set in both branches and uses the full list size, even when the label
        // is hidden.
        showAllView.setText(ModuleApplication.getContext().getString(R.string.oa_meeting_reveal_all_format, attachments.size()));
        showAllView.setOnClickListener(showAllClickListener);
    }

    /**
     * Clears the container first, so calling this twice does not duplicate rows, then adds one row
     * per attachment in list order with the same fallbacks for blank fields as bindData.
     */
    public final void addFileItems(List<MeetingAttachmentDTO> attachments) {
        contentLayout.removeAllViews();

        int count = attachments.size();
        for (int index = 0; index < count; index++) {
            MeetingAttachmentDTO attachment = attachments.get(index);
            View fileItem = LayoutInflater.from(context).inflate(R.layout.oa_case_file_view_item, contentLayout, false);
            TextView tvName = (TextView) fileItem.findViewById(R.id.tv_name);
            TextView tvSize = (TextView) fileItem.findViewById(R.id.tv_oa_case_file_size);
            NetworkImageView contentImageView = (NetworkImageView)fileItem.findViewById(R.id.niv_image);
            String contentIconUrl = Utils.isNullString(attachment.getContentIconUrl()) ? "" : attachment.getContentIconUrl();
            final String fileName = Utils.isNullString(attachment.getContentName()) ? "" : attachment.getContentName();
            long fileSize = attachment.getContentSize() == null ? 0 : attachment.getContentSize().intValue();
            final String fileUrl = Utils.isNullString(attachment.getContentUrl()) ? "" : attachment.getContentUrl();
            final String fileUri = Utils.isNullString(attachment.getContentUri()) ? fileUrl : attachment.getContentUri();
            final String fileIconUrl = contentIconUrl;
            final long fileSize1 = fileSize;
            final String size = FileUtils.getReadableFileSize(fileSize);
            tvName.setText(fileName);
            tvSize.setText(size);
            RequestManager.applyPortrait(contentImageView, R.drawable.filemanagement_preview_default, contentIconUrl);
            fileItem.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    FileManagerViewerFragment.openFileByRoute(context, fileName, fileName, fileUrl, fileUri, fileIconUrl,
                            fileSize1, Byte.valueOf((byte) 1));
                }
            });
            contentLayout.addView(fileItem);
        }
    }

    /**
     * Expands a collapsed list by hiding the label and drawing every stored attachment.
     */
    public MildClickListener showAllClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            showAllView.setVisibility(View.GONE);
            addFileItems(attachments);
        }
    };

}
