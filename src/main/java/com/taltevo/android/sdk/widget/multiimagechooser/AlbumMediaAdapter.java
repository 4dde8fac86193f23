package com.taltevo.android.sdk.widget.multiimagechooser;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/** Square image cells with a pick number in the corner; a tap on the number picks, on the image previews. */
public class AlbumMediaAdapter extends RecyclerView.Adapter<AlbumMediaAdapter.MediaViewHolder> {

    public interface OnMediaGridClickListener {
        void onCheckViewClicked(int position);

        void onThumbnailClicked(int position, String path);
    }

    private final Context context;
    private final List<GridItem> items;
    private final OnMediaGridClickListener listener;
    private int itemWidth;

    public AlbumMediaAdapter(Context context, List<GridItem> items, OnMediaGridClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemWidth));
        ImageView thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int size = Math.max(itemWidth / 4, 1);
        TextView check = new TextView(context);
        check.setGravity(Gravity.CENTER);
        check.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        checkParams.setMargins(size / 4, size / 4, size / 4, size / 4);
        cell.addView(check, checkParams);
        return new MediaViewHolder(cell, thumbnail, check);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        GridItem item = items.get(position);
        Glide.with(context).load(new File(item.path)).into(holder.thumbnail);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setStroke(2, Color.WHITE);
        circle.setColor(item.isChecked ? Color.parseColor("#FF1E88E5") : Color.parseColor("#40000000"));
        holder.check.setBackground(circle);
        holder.check.setText(item.isChecked ? String.valueOf(item.index) : "");
        holder.thumbnail.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && listener != null) {
                listener.onThumbnailClicked(pos, items.get(pos).path);
            }
        });
        holder.check.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && listener != null) {
                listener.onCheckViewClicked(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView check;

        MediaViewHolder(FrameLayout itemView, ImageView thumbnail, TextView check) {
            super(itemView);
            this.thumbnail = thumbnail;
            this.check = check;
        }
    }
}
