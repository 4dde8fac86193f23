package com.taltevo.android.vendor.main.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.rest.hotTag.TagDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot tags above the information flow, one chip each; a tap on a tag goes to the listener.
 */
public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    /**
     * The adapter keeps its own list, so later changes to the caller's list only show after
     * another setHotTags call.
     */
    private final List<TagDTO> hotTags = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public InformationAdapter(Context context, List<TagDTO> hotTags) {
        this.context = context;
        setHotTags(hotTags);
    }

    public void setHotTags(List<TagDTO> tags) {
        hotTags.clear();
        // A null list leaves the adapter empty.
        if (tags != null) {
            hotTags.addAll(tags);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The chip is built in code with 12dp horizontal and 6dp vertical padding. dp2px scales
        // these to the screen density.
        TextView textView = new TextView(context);
        int h = DensityUtils.dp2px(context, 12);
        int v = DensityUtils.dp2px(context, 6);
        textView.setPadding(h, v, h, v);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(hotTags.get(position).getName());
        // The listener is read at click time, so a listener set after binding still gets the
        // click.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read at click time so it stays right after items move. It can be
                // NO_POSITION (-1) while the holder is being removed.
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotTags.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
