/*
 * Supplies the rows of a ListView of file attachments from a list passed in by reference. getView
 * inflates the attachment row layout only when no recycled view is given, and keeps a ViewHolder
 * in the view's tag. bindView then loads the icon through Glide at a 40dp size and fills in the
 * name and formatted size.
 */
package com.taltevo.android.vendor.module.announcement.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.android.sdk.glide.GlideApp;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.module.announcement.R;
import com.taltevo.customsp.rest.announcement.FileAttachmentDTO;

import java.util.List;

public class AttachmentListAdapter extends BaseAdapter {
    /**
     * Read directly at every getCount, getItem and getView call, so later changes to this list
     * show once the adapter is told its data changed.
     */
    public final List<FileAttachmentDTO> attachments;

    public AttachmentListAdapter(List<FileAttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public FileAttachmentDTO getItem(int position) {
        return attachments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not stay with an attachment when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        View view = contentView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.announcement_list_item_attachment, parent, false);
        }
        // The holder comes from the tag even for a freshly inflated view; whenever the tag is
        // empty a holder is built and stored, so each row view looks up its child views once.
        holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        holder.bindView(attachments.get(position));
        return view;
    }

    public static class ViewHolder {

        public final int iconSize;

        public ImageView iconView;
        public TextView nameView;
        public TextView sizeView;

        public ViewHolder(View view) {
            iconView = (ImageView) view.findViewById(R.id.icon);
            nameView = (TextView) view.findViewById(R.id.name);
            sizeView = (TextView) view.findViewById(R.id.size);
            // Converted to pixels per holder; on a 3x density screen this gives 120.
            iconSize = StaticUtils.dpToPixel(40);
        }

        public void bindView(FileAttachmentDTO attachmentDTO) {
            // The size is joined with "&", so the icon URL is expected to carry a query string
            // already; with 120 px it becomes "...&w=120&h=120".
            GlideApp.with(iconView.getContext()).load(attachmentDTO.getIconUrl() + "&w=" + iconSize + "&h=" + iconSize).placeholder(R.drawable.filemanagement_preview_default).into(iconView);
            nameView.setText(attachmentDTO.getName());
            sizeView.setText(FileManagerUtil.formatSize(attachmentDTO.getSize().intValue()));
        }
    }

}
