package com.taltevo.android.comment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.comment.OnItemClickListener;
import com.taltevo.android.comment.OnItemLongClickListener;
import com.taltevo.android.comment.entity.CommentDTOWrapper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.rest.comment.CommentDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment rows: avatar, name, time, the text and the first attached image; a comment whose send
 * failed shows the failure mark. Clicks and long clicks go to the listeners with the row.
 */
public class CommentRecycleAdapter extends RecyclerView.Adapter<CommentRecycleAdapter.ViewHolder> {

    private final Activity activity;
    private List<CommentDTOWrapper> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public CommentRecycleAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The list is kept, not copied, so notify the adapter after changing it. null shows no rows.
     */
    public void setData(List<CommentDTOWrapper> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // pos is fixed at bind time. If rows move without a rebind, clicks report the old
        // position.
        final int pos = position;
        final CommentDTOWrapper wrapper = data.get(position);
        CommentDTO dto = wrapper.getCommentDTO();
        RequestManager.applyPortrait(holder.avatar, dto.getCreatorAvatarUrl());
        holder.name.setText(dto.getCreatorNickName());
        // A comment without a create time shows no time.
        holder.time.setText(dto.getCreateTime() == null ? "" : DateUtils.formatTimeForComment(dto.getCreateTime().getTime(), activity));
        // PROCESSING and SUCCESS both hide the failure mark.
        holder.fail.setVisibility(wrapper.getSendStatus() == CommentDTOWrapper.SendStatus.FAIL ? View.VISIBLE : View.GONE);
        holder.text.setText(dto.getContent());
        // Empty text hides the text view, so an image-only comment leaves no blank line.
        holder.text.setVisibility(dto.getContent() == null || dto.getContent().isEmpty() ? View.GONE : View.VISIBLE);
        if (dto.getAttachments() != null && !dto.getAttachments().isEmpty()) {
            holder.image.setVisibility(View.VISIBLE);
            // Only the first attachment is shown in the row, and the others are not displayed.
            RequestManager.applyPortrait(holder.image, dto.getAttachments().get(0).getContentUrl());
        } else {
            holder.image.setVisibility(View.GONE);
        }
        // The listeners are set on every bind, so a recycled row reports its current comment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(pos, wrapper);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(pos, wrapper);
                    return true;
                }
                // Without a long-click listener the event is not consumed, so the view's default
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView time;
        final TextView fail;
        final TextView text;
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.img_avatar);
            name = itemView.findViewById(R.id.tv_display_name);
            time = itemView.findViewById(R.id.tv_display_time);
            fail = itemView.findViewById(R.id.tv_display_fail);
            // The text and image views are added to layout_content once per holder, text first,
            // and are reused for every row bound to it.
            LinearLayout content = itemView.findViewById(R.id.layout_content);
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            text = (TextView) inflater.inflate(R.layout.comment_item_text, content, false);
            content.addView(text);
            View imageLayout = inflater.inflate(R.layout.comment_item_img, content, false);
            content.addView(imageLayout);
            image = imageLayout.findViewById(R.id.img_comment_attach);
        }
    }
}
