package com.taltevo.android.modual.activity.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.rest.hotTag.TagDTO;

import java.util.List;

/**
 * Rows of tag search results, one tag name each; a tap reports the tag.
 */
public class ActivityTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the row's position at click time and the tag bound to that row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, TagDTO tagDTO);
    }

    private final List<TagDTO> tags;
    private OnItemClickListener onItemClickListener;
    private boolean stopLoadingMore;

    public ActivityTagAdapter(List<TagDTO> tags) {
        this.tags = tags;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Set when the last page of results has arrived. */
    public void setStopLoadingMore(boolean stopLoadingMore) {
        this.stopLoadingMore = stopLoadingMore;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = DensityUtils.dp2px(parent.getContext(), 16);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TagDTO tag = tags.get(position);
        ((TextView) holder.itemView).setText(tag.getName());
        holder.itemView.setOnClickListener(v -> {
            // Clicks do nothing until a listener is set.
            if (onItemClickListener != null) {
                // Reads the position at click time, since rows can move after binding. It is -1
                // (NO_POSITION) while the row is being removed.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), tag);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return tags == null ? 0 : tags.size();
    }
}
