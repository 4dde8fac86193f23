package com.taltevo.android.imageview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the images of an {@link ImagePreviewDTO}; a tap on an image closes it.
 */
public class ImageViewActivity extends AppCompatActivity {

    private static final String KEY_PREVIEW = "imagePreview";
    private static final String KEY_POSITION = "position";

    /**
     * Opens the pager at the given index. The DTO, every ImageInfo and its ExtraData go into the
     * Intent, so all of them must stay serializable.
     */
    public static void activeActivity(Activity activity, ImagePreviewDTO imagePreviewDTO, int position) {
        Intent intent = new Intent(activity, ImageViewActivity.class);
        intent.putExtra(KEY_PREVIEW, imagePreviewDTO);
        intent.putExtra(KEY_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePreviewDTO dto = (ImagePreviewDTO) getIntent().getSerializableExtra(KEY_PREVIEW);
        // A missing DTO or list gives an empty pager instead of a crash.
        List<ImageInfo> images = dto == null || dto.getImageInfo() == null ? new ArrayList<>() : dto.getImageInfo();
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new ImageAdapter(images));
        // Called after the adapter is set, and without animation. A missing position extra opens
        // the first image.
        pager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0), false);
        setContentView(pager);
    }

    /**
     * Each page is one full-screen ImageView. The list it holds is never null, because onCreate
     * substitutes an empty one.
     */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ImageInfo> images;

        ImageAdapter(List<ImageInfo> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap on any page closes the whole preview.
            imageView.setOnClickListener(v -> finish());
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Views are recycled, so every bind loads again into the same ImageView. A null URL
            // still goes to Glide and replaces the earlier picture.
            Glide.with(ImageViewActivity.this).load(images.get(position).getThumbnailUrl()).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
