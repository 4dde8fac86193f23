package com.taltevo.android.vendor.modual.attachment.adater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.vendor.modual.attachment.AttachmentInfoActivity;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;

import java.util.List;

/**
 * Attachment rows: a file-type icon, the name and the size; a tap opens the attachment's page.
 */
public class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.ViewHolder> {
    public final Activity activity;
    public final List<AttachmentDTO> attachments;

    public AttachmentsAdapter(Activity activity, List<AttachmentDTO> attachments) {
        this.activity = activity;
        this.attachments = attachments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_resource_detail_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AttachmentDTO attachment = attachments.get(position);
        // Icon chosen by file name; the same resource id goes to the info page so it shows the
        // same icon.
        final int imageResId = FileUtils.getFileImageResourceId(attachment.getName());
        // The divider is always hidden in this list.
        holder.dividerView.setVisibility(View.GONE);
        holder.iconView.setImageResource(imageResId);
        holder.nameView.setText(attachment.getName());
        // With no size the text is empty rather than a made-up value.
        holder.sizeView.setText(attachment.getFileSize() == null ? "" : FileUtils.getReadableFileSize(attachment.getFileSize()));
        // Set again on each bind, so a recycled row opens the attachment it now shows.
        holder.itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                AttachmentInfoActivity.actionActivity(activity, attachment, imageResId);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so onBindViewHolder is never called on it.
        return attachments == null ? 0 : attachments.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View dividerView;
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView sizeView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(R.id.divider);
            iconView = itemView.findViewById(R.id.iv_pic);
            nameView = itemView.findViewById(R.id.tv_attachment_name);
            sizeView = itemView.findViewById(R.id.tv_attachment_size);
        }
    }
}
