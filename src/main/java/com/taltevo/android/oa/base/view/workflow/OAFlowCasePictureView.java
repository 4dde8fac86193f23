/*
 * Shows a labelled grid of pictures, three per row, whose tiles open a full album preview when
 * tapped. bindData appends the item's value to the pictures list and then either shows the "none"
 * placeholder or refreshes the adapter, which reads that same list. getView builds the grid once,
 * with a spacing decoration, the adapter and a one-shot layout listener that derives the square
 * tile size from the grid's width. Tiles are sized 0 by 0 until that listener has run; it then
 * refreshes the adapter so the tiles take the computed size.
 */
package com.taltevo.android.oa.base.view.workflow;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import java.util.ArrayList;

/**
 * <pre>
 *  图片 信息 核心内容 显示
 * </pre>
 */
public class OAFlowCasePictureView extends BaseItemView {


    public TextView keyNameText;

    public NestedRecyclerView recyclerView;
    public TextView contentText;
    public int spanCount = 3;
    /**
     * Shared by bindData, which appends to it, clearData, which empties it, and the adapter, which
     * renders and previews from it.
     */
    public ArrayList<String> pictures = new ArrayList<String>();
    public PictureViewAdapter adapter;

    /**
     * Edge length of each square tile in pixels; it is 0 until the first layout with a non-zero
     * width.
     */
    public int pictureSize;
    public int spacing = StaticUtils.dpToPixel(8);//间隔px

    public OAFlowCasePictureView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue data) {
        // Makes sure the views and the adapter exist before any of them are touched.
        getView();
        if (data != null) {
            String keyName = data.getKey();
            if (!Utils.isNullString(keyName)) {
                keyNameText.setText(keyName);
            } else {
                keyNameText.setText("图片添加");
            }
            if(!TextUtils.isEmpty(data.getValue())) {
                // Each call appends one entry and nothing is removed here, so repeated binds build
                // up pictures until clearData is called.
                pictures.add(data.getValue());
            }
        } else {
            // A null item hides the title but still updates the grid from the pictures already
            // collected.
            keyNameText.setVisibility(View.GONE);
        }
        // With no pictures, the grid is hidden and the placeholder shows "none".
        if (pictures.size() <= 0) {
            if (contentText != null) {
                contentText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                contentText.setText(R.string.none);
            }
        } else if (adapter != null) {
            recyclerView.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            getView();
        }
    }

    public void clearData() {
        pictures.clear();
    }

    @Override
    public View getView() {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_oa_flow_case_picture, null);
            keyNameText = view.findViewById(R.id.tv_keyname);
            contentText = view.findViewById(R.id.content);
            recyclerView = view.findViewById(R.id.recycler_view);
            recyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int position, @NonNull RecyclerView parent) {
                    super.getItemOffsets(outRect, position, parent);
                    // Column index times an equal share of the gap: with spacing of 16 px, columns
                    // 0, 1 and 2 get left offsets of 0, 8 and 16.
                    outRect.left = position % spanCount * (spacing / (spanCount - 1));//左侧
                    // Only rows after the first get a top gap, so the grid starts flush with its
                    // top edge.
                    if (position / spanCount == 0) {//第一行
                        outRect.top = 0;
                    } else {
                        outRect.top = spacing;
                    }
                }
            });
            adapter = new PictureViewAdapter();
            recyclerView.setAdapter(adapter);

            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed once a width is known, so the tile size is worked out only from the
                    // first non-zero layout width.
                    int width = recyclerView.getWidth();
                    if (width <= 0) {
                        return;
                    }
                    recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // Subtracts the two inner gaps and splits the rest across the columns: a width
                    // of 1000 px with spacing of 16 px gives (1000 - 32) / 3 = 322 px per tile.
                    pictureSize = (width - (spanCount - 1) * spacing) / spanCount;
                    adapter.notifyDataSetChanged();
                }
            });

        }
        return view;
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public NetworkImageView imageView;

        public PictureViewHolder(View itemView) {
            super(itemView);
            imageView = (NetworkImageView) itemView;
        }

        public void bindData(String item) {
            if (item == null) {
                return;
            }
            // Null and empty URLs leave the image view unloaded.
            if(!TextUtils.isEmpty(item)){
                RequestManager.applyPortrait(imageView, item);
            }
        }
    }

    public class PictureViewAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            // At most nine tiles are shown, however many pictures were collected.
            return Math.min(pictures.size(), 9);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PictureViewHolder pictureHolder = (PictureViewHolder) holder;
            // New square layout params on every bind, so tiles pick up pictureSize once the layout
            // listener has set it.
            RecyclerView.LayoutParams layoutParams =
                    new RecyclerView.LayoutParams(pictureSize, pictureSize);
            pictureHolder.imageView.setLayoutParams(layoutParams);

            String item = pictures.get(position);
            pictureHolder.bindData(item);
            // The preview receives every collected picture, including those beyond the ninth, and
            // opens at the tapped position.
            pictureHolder.imageView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    int size = pictures.size();
                    ArrayList<Image> images = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        Image image = new Image(pictures.get(i));
                        images.add(image);
                    }
                    AlbumPreviewActivity.activeActivity(context, images, position);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The image view itself is the item view, which is why the holder casts its itemView
            // back to NetworkImageView.
            NetworkImageView imageView = new NetworkImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            PictureViewHolder holder = new PictureViewHolder(imageView);
            return holder;
        }
    }
}
