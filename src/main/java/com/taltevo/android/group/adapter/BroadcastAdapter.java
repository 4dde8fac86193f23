package com.taltevo.android.group.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.rest.group.BroadcastDTO;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * A group's broadcasts: title, content, sender and time, one row each and no header, so a row's position is its
 * index in the list. The owner tells it when no page is left to load.
 */
public class BroadcastAdapter extends RecyclerView.Adapter<BroadcastAdapter.Holder> {

    private final List<BroadcastDTO> broadcasts;
    /**
     * Only stored and read back; nothing in this adapter acts on it.
     */
    private boolean stopLoadingMore;

    public BroadcastAdapter(List<BroadcastDTO> broadcasts) {
        this.broadcasts = broadcasts;
    }

    public boolean isStopLoadingMore() {
        return stopLoadingMore;
    }

    public void setStopLoadingMore(boolean stopLoadingMore) {
        this.stopLoadingMore = stopLoadingMore;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against it.
        return broadcasts == null ? 0 : broadcasts.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int padding = DensityUtils.dp2px(context, 12);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding(padding, padding, padding, padding);
        // Set here because the item is built in code; rows fill the list's width and grow with
        // their text.
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        TextView content = new TextView(context);
        content.setMaxLines(3);
        content.setEllipsize(TextUtils.TruncateAt.END);
        TextView info = new TextView(context);
        item.addView(title);
        item.addView(content);
        item.addView(info);
        return new Holder(item, title, content, info);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BroadcastDTO broadcast = broadcasts.get(position);
        holder.title.setText(broadcast.getTitle());
        // An empty title is hidden so the content starts at the top of the row.
        holder.title.setVisibility(TextUtils.isEmpty(broadcast.getTitle()) ? View.GONE : View.VISIBLE);
        holder.content.setText(broadcast.getContent());
        String time = broadcast.getCreateTime() == null ? ""
                : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(broadcast.getCreateTime());
        String creator = broadcast.getCreatorName() == null ? "" : broadcast.getCreatorName();
        // trim drops the joining space when the creator or the time is missing, so two missing
        // parts leave empty text rather than a single space.
        holder.info.setText((creator + " " + time).trim());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView info;

        Holder(View item, TextView title, TextView content, TextView info) {
            super(item);
            this.title = title;
            this.content = content;
            this.info = info;
        }
    }
}
