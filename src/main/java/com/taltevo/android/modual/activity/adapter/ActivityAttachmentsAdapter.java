package com.taltevo.android.modual.activity.adapter;

import android.app.Activity;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.modual.activity.activity.ActivityAttachmentInfoActivity;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.customsp.rest.activity.ActivityAttachmentDTO;

import java.util.List;

/**
 * Rows of an activity's attachments: name and size; a tap opens the attachment.
 */
public class ActivityAttachmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows open the attachment through this activity, and file sizes are formatted with it.
     */
    private final Activity activity;
    private final List<ActivityAttachmentDTO> attachments;

    public ActivityAttachmentsAdapter(Activity activity, List<ActivityAttachmentDTO> attachments) {
        this.activity = activity;
        this.attachments = attachments;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = DensityUtils.dp2px(parent.getContext(), 16);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the row's
        // TextView.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActivityAttachmentDTO attachment = attachments.get(position);
        // A null name shows as an empty first line. The size line is added only when the size is
        // known, in units the platform formatter picks.
        String text = attachment.getName() == null ? "" : attachment.getName();
        if (attachment.getFileSize() != null) {
            text += "\n" + Formatter.formatFileSize(activity, attachment.getFileSize());
        }
        ((TextView) holder.itemView).setText(text);
        // The listener is set on every bind because rows are recycled. Without this, a reused row
        // would open the attachment it showed before.
        holder.itemView.setOnClickListener(v -> ActivityAttachmentInfoActivity.actionActivity(activity, attachment));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return attachments == null ? 0 : attachments.size();
    }
}
