package com.taltevo.android.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of post images; a click opens the image viewer at that image. A height of 0 lets each image
 * keep its own height.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {

    public final Context context;
    /**
     * Only Strings are ever added, and binding casts each entry to String. Adding any other type
     * throws at bind time.
     */
    public final List<Object> images = new ArrayList<>();
    private final int width;
    private final int height;

    public ImagesAdapter(Context context, List<String> urls, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        setUrls(urls);
    }

    /**
     * Replaces the whole list and rebinds every cell. A null list empties the grid.
     */
    public void setUrls(List<String> urls) {
        images.clear();
        if (urls != null) {
            images.addAll(urls);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.post_item_imgs_one, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
        // A width of 0 or less keeps the width from the layout XML.
        if (width > 0) {
            params.width = width;
        }
        // Height is set on every bind, so a recycled holder never keeps the previous image's
        // height.
        params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.imageView.setLayoutParams(params);
        RequestManager.applyPortrait(holder.imageView, (String) images.get(position));
        // The position is fixed at bind time; setUrls rebinds every cell, so it stays current.
        holder.imageView.setOnClickListener(new MultiTypeClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_post_attach);
        }
    }
}
