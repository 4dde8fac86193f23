package com.taltevo.android.editor.Adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.util.List;

/**
 * The picked images of an editor item as square thumbnails; a tap reports the image's position.
 */
public class EditImageAdapter extends RecyclerView.Adapter<EditImageAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<AttachmentDTO> urls;
    private final int imageWidth;
    private final int imageHeight;
    private OnItemClickListener onItemClickListener;

    public EditImageAdapter(List<AttachmentDTO> urls, int imageWidth, int imageHeight) {
        this.urls = urls;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public void setUrls(List<AttachmentDTO> urls) {
        this.urls = urls;
        // Refreshes the whole list with no item animations.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Every cell has the fixed size given to the constructor, in pixels.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(imageWidth, imageHeight));
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AttachmentDTO attachment = urls.get(position);
        // contentUrl is preferred; when it is null or empty, contentUri is used.
        String url = !TextUtils.isEmpty(attachment.getContentUrl()) ? attachment.getContentUrl() : attachment.getContentUri();
        RequestManager.applyPortrait(holder.imageView, url);
        holder.imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time rather than captured at bind, so it stays
                // correct after items move. It is NO_POSITION (-1) if the holder has left the
                // adapter.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        return urls == null ? 0 : urls.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
