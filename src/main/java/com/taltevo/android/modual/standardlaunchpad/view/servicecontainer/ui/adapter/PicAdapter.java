package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.databinding.LaunchpadServicePicItemBinding;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of a service container item, three cells a row sharing the given width. At
 * most nine pictures are shown; the last one tells how many more there are.
 */
public class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {

    private static final int MAX_COUNT = 9;

    private final Context context;
    private final int cellSize;
    private final List<String> picUrls = new ArrayList<>();

    public PicAdapter(Context context, int width) {
        this.context = context;
        // Integer division: a width of 1000 gives 333-pixel cells and leaves 1 pixel over. A width
        // under 3 gives 0.
        this.cellSize = width / 3;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls.clear();
        if (picUrls != null) {
            this.picUrls.addAll(picUrls);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LaunchpadServicePicItemBinding binding = LaunchpadServicePicItemBinding.inflate(LayoutInflater.from(context), parent, false);
        // A zero cell size keeps the size from the item layout.
        if (cellSize > 0) {
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // The inflated root has layout params, since inflating with a parent creates them even
            // when not attached.
            params.width = cellSize;
            params.height = cellSize;
            binding.getRoot().setLayoutParams(params);
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RequestManager.applyPortrait(holder.binding.picWidget, 0, Constants.defaultPicColor, picUrls.get(position));
        // With 12 urls, more is 3, so the ninth cell (position 8) shows "+3" over its picture.
        int more = picUrls.size() - MAX_COUNT;
        if (position == MAX_COUNT - 1 && more > 0) {
            holder.binding.tvMore.setVisibility(View.VISIBLE);
            holder.binding.tvMore.setText("+" + more);
        } else {
            // Recycled holders may have shown the count, so it is hidden again.
            holder.binding.tvMore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the grid at nine cells; the rest only show up in the count.
        return Math.min(picUrls.size(), MAX_COUNT);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final LaunchpadServicePicItemBinding binding;

        ViewHolder(LaunchpadServicePicItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
