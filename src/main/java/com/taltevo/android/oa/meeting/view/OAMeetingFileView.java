/*
 * Shows meeting attachments as rows with an icon, a name and a readable size. Tapping a row opens
 * the file through FileManagerViewerFragment.openFileByRoute. getView inflates the layout once and
 * must run before bindData, which uses the bound views. bindData shows either only the first
 * attachment plus a "show all" label, or every attachment. Tapping the label hides it and renders
 * the full list kept from bindData.
 */
package com.taltevo.android.oa.meeting.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.EditGapLine;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;

import java.util.List;

public class OAMeetingFileView extends OAMeetingBaseItemView {

    private List<MeetingAttachmentDTO> attachments;
    private LinearLayout contentLayout;
    private TextView showAllTextView;

    /**
     * Reads the attachments field at tap time, so it renders the list from the latest bindData
     * call.
     */
    private MildClickListener showAllClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            showAllTextView.setVisibility(View.GONE);
            bindAttachments(attachments);
        }
    };

    public OAMeetingFileView(Context context) {
        super(context);
    }

    /**
     * 展示数据
     *
     * @param attachments      数据
     * @param shouldShowAllBtn 是否显示"展开所有"
     */
    @Override
    public void bindData(List<MeetingAttachmentDTO> attachments, boolean shouldShowAllBtn) {
        // A null or empty list keeps whatever was shown before: rows are not cleared and the label
        // keeps its state.
        if(attachments == null || attachments.isEmpty()){
            return;
        }
        this.attachments = attachments;
        // Collapses only when there is more than one attachment. With a single attachment the flag
        // has no effect and no label appears.
        if(shouldShowAllBtn && attachments.size() > 1){
            //始终只填充首个item
            showAllTextView.setVisibility(View.VISIBLE);
            bindAttachment(attachments.get(0));
        } else {
            showAllTextView.setVisibility(View.GONE);
            bindAttachments(attachments);
        }
        // Text and listener are set even when the label is hidden. The format argument is the
        // total count, so five attachments give a label built from 5.
        showAllTextView.setText(ModuleApplication.getContext().getString(R.string.oa_meeting_reveal_all_format, attachments.size()));
        showAllTextView.setOnClickListener(showAllClickListener);
    }

    /**
     * 获取view
     */
    @Override
    public View getView() {
        if (view == null) {
            // Inflated with no parent, so layout attributes on the layout's root element are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.oa_meeting_file_view, null);
            contentLayout = (LinearLayout)view.findViewById(R.id.ll_content);
            showAllTextView = (TextView)view.findViewById(R.id.tv_oa_meeting_file_view_show_all);
        }
        return view;
    }

    private void bindAttachments(List<MeetingAttachmentDTO> attachments) {
        // A full rebuild: rows from an earlier bind or from the collapsed view are removed first.
        contentLayout.removeAllViews();

        int totalAttachmentCount = attachments.size();
        for (int i = 0; i < totalAttachmentCount; i++) {
            MeetingAttachmentDTO attachment = attachments.get(i);
            LayoutInflater inflater = LayoutInflater.from(this.context);
            View view = inflater.inflate(R.layout.oa_case_file_view_item, contentLayout, false);
            TextView nameTextView  = (TextView) view.findViewById(R.id.tv_name);
            TextView size = (TextView) view.findViewById(R.id.tv_oa_case_file_size);
            NetworkImageView fileImageView  = (NetworkImageView) view.findViewById(R.id.niv_image);

            final String contentIconUrl = Utils.isNullString(attachment.getContentIconUrl()) ? "" : attachment.getContentIconUrl();
            final String contentName = Utils.isNullString(attachment.getContentName()) ? "" : attachment.getContentName();
            // A null size becomes 0. Otherwise the value goes through intValue(), so the long
            // holds the int value of the size.
            final long contentSize = attachment.getContentSize() == null ? 0 : attachment.getContentSize().intValue();
            final String contentUrl = Utils.isNullString(attachment.getContentUrl()) ? "" : attachment.getContentUrl();
            // A blank URI falls back to the URL; if both are blank, both are empty strings.
            final String contentUri = Utils.isNullString(attachment.getContentUri()) ? contentUrl : attachment.getContentUri();

            String contentSizeStr = FileUtils.getReadableFileSize(contentSize);
            nameTextView.setText(contentName);
            size.setText(contentSizeStr);

            RequestManager.applyPortrait(fileImageView, R.drawable.filemanagement_preview_default, contentIconUrl);

            // True only for the last index, so n rows get n-1 dividers between them.
            boolean isLastItem = i >= totalAttachmentCount - 1;
            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The values were fixed for this row above, so each row opens its own file.
                    FileManagerViewerFragment.openFileByRoute(context, contentName, contentName, contentUrl, contentUri, contentIconUrl, contentSize, (byte)1);
                }
            });
            contentLayout.addView(view);
            if(!isLastItem){
                addDivider(inflater, contentLayout);
            }
        }
    }

    /**
     * Shows a single row with the same fields and tap action as bindAttachments, and no divider.
     */
    private void bindAttachment(MeetingAttachmentDTO attachment) {
        contentLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.oa_case_file_view_item, contentLayout, false);
        TextView nameTextView  = (TextView) view.findViewById(R.id.tv_name);
        TextView size = (TextView) view.findViewById(R.id.tv_oa_case_file_size);
        NetworkImageView fileImageView  = (NetworkImageView) view.findViewById(R.id.niv_image);

        final String contentIconUrl = Utils.isNullString(attachment.getContentIconUrl()) ? "" : attachment.getContentIconUrl();
        final String contentName = Utils.isNullString(attachment.getContentName()) ? "" : attachment.getContentName();
        final long contentSize = attachment.getContentSize() == null ? 0 : attachment.getContentSize().intValue();
        final String contentUrl = Utils.isNullString(attachment.getContentUrl()) ? "" : attachment.getContentUrl();
        final String contentUri = Utils.isNullString(attachment.getContentUri()) ? contentUrl : attachment.getContentUri();

        String contentSizeStr = FileUtils.getReadableFileSize(contentSize);
        nameTextView.setText(contentName);
        size.setText(contentSizeStr);

        RequestManager.applyPortrait(fileImageView, R.drawable.filemanagement_preview_default, contentIconUrl);
        view.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                FileManagerViewerFragment.openFileByRoute(context, contentName, contentName, contentUrl, contentUri, contentIconUrl, contentSize, (byte)1);
            }
        });
        contentLayout.addView(view);
    }

    private void addDivider(LayoutInflater inflater, ViewGroup viewGroup) {
        // The gap height comes from the divider_module_default dimension.
        EditGapLine line = new EditGapLine(null, context.getResources().getDimensionPixelOffset(R.dimen.divider_module_default), false, false);
        // The returned view is discarded, so whether the gap shows depends on getView attaching it
        // to viewGroup.
        line.getView(inflater, viewGroup);
    }
}
