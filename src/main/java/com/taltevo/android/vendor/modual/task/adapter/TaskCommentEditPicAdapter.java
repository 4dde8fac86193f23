package com.taltevo.android.vendor.modual.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.rest.issues.IssueImageValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a task comment being written, each with a delete button; it works on the list it
 * is given, so a delete also leaves the caller's list.
 */
public class TaskCommentEditPicAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {
    private final Context context;
    private List<IssueImageValue> imageValues = new ArrayList<>();

    public TaskCommentEditPicAdapter(Context context) {
        this.context = context;
    }

    public void setImageValues(List<IssueImageValue> imageValues) {
        // The given list is kept, not copied, so deletes also leave the caller's list. Only null
        // gets a fresh list, which no caller sees.
        this.imageValues = imageValues == null ? new ArrayList<>() : imageValues;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imageValues.size();
    }

    @Override
    public SimpleRcvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleRcvViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_task_comment_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(final SimpleRcvViewHolder holder, int position) {
        IssueImageValue value = imageValues.get(position);
        ImageView pic = holder.getView(R.id.iv_pic);
        Glide.with(context).load(value.getUrl()).into(pic);
        holder.getView(R.id.iv_delete).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // Read the position at click time rather than capturing position, since earlier
                // deletes shift every later row.
                int index = holder.getAdapterPosition();
                // The holder reports a negative position while it is detached or its removal is
                // pending, so such clicks are ignored.
                if (index >= 0 && index < imageValues.size()) {
                    imageValues.remove(index);
                    notifyItemRemoved(index);
                }
            }
        });
    }
}
