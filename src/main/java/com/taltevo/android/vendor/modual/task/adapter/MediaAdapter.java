package com.taltevo.android.vendor.modual.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.rest.issues.IssueImageValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a task in the detail header, one grid cell each.
 */
public class MediaAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {
    private final Context context;
    /**
     * This list belongs to the adapter. setImageValueItems copies into it, so later changes to the
     * caller's list only show after another call.
     */
    private final List<IssueImageValue> items = new ArrayList<>();

    public MediaAdapter(Context context) {
        this.context = context;
    }

    public void setImageValueItems(List<IssueImageValue> list) {
        items.clear();
        // A null list just clears the grid.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleRcvViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_task_detail_recycler_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        // The item layout's root view is cast to ImageView, so that layout must stay a bare
        // ImageView.
        ZLImageLoader.get().load(items.get(position).getUrl()).into((ImageView) holder.getView());
    }
}
