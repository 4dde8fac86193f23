/*
 * Shows one form field as a title plus a grid of pictures whose URLs come from the field's JSON
 * value. getView builds the views once: a four-column grid, a spacing decoration, and a one-shot
 * layout listener that sizes the cells from the grid's measured width. bindData writes to
 * titleView, which only getView assigns, so getView is expected to run first. bindData appends the
 * decoded URLs to the shared urls list and then shows either the empty text or the grid. The
 * adapter shows at most nine cells, and tapping a cell opens an album preview of every URL,
 * starting at that position.
 */
package com.taltevo.android.modual.activity.view;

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
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormImageValue;

import java.util.ArrayList;
import java.util.List;

public class ActivityPictureView extends ActivityBaseItemView {

    /**
     * Shared by bindData, the adapter and the click handler; bindData only appends to it, so
     * repeated binds accumulate until clearData empties it.
     */
    public ArrayList<String> urls = new ArrayList<>();

    public TextView titleView;
    public TextView emptyView;
    public NestedRecyclerView recyclerView;
    public PictureViewAdapter adapter;
    /**
     * Eight dp in pixels; used both as the gap between rows and as the total horizontal gap budget
     * shared across one row's cells.
     */
    public int spacing = StaticUtils.dpToPixel(8);
    public int columnCount = 4;
    /**
     * Stays 0 until the first global layout reports the grid width; cells bound before that get a
     * zero-sized layout.
     */
    public int itemSize;

    public ActivityPictureView(Context context) {
        super(context);
    }

    @Override
    public void bindData(GeneralFormFieldDTO dto) {
        if (dto == null){
            return;
        }
        // Prefers the display name and falls back to the raw field name; if both are blank the
        // title shows the "none" string.
        String name = "";
        if (!Utils.isNullString(dto.getFieldDisplayName())) {
            name = dto.getFieldDisplayName();
        } else {
            name = dto.getFieldName();
        }

        String value = dto.getFieldValue();

        if (!Utils.isNullString(name)){
            titleView.setText(name);
        }else {
            titleView.setText(R.string.none);
        }
        // The value is JSON that GsonHelper decodes into GeneralFormImageValue; a null URL list
        // adds nothing.
        if (!TextUtils.isEmpty(value)) {
            GeneralFormImageValue imageValue = GsonHelper.fromJson(value, GeneralFormImageValue.class);
            List<String> imageUrls = imageValue.getUrls();

            if (imageUrls != null) {
                urls.addAll(imageUrls);
            }
        }

        // The visibility switch runs only when emptyView exists, which means getView has already
        // inflated the layout.
        if (urls.size() <= 0){
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                emptyView.setText(R.string.none);
            }
        }else if (adapter != null){
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }else {
            getView();
        }
    }

    /**
     * Relies on getView having created the adapter.
     */
    public void clearData() {
        urls.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public View getView() {
        // Inflated only once; later calls return the same view and reuse its adapter and
        // decoration.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_picture_view, null);
            titleView = view.findViewById(R.id.tv_keyname);
            emptyView = view.findViewById(R.id.content);
            recyclerView = view.findViewById(R.id.recycler_view);
            // Turning nested scrolling off lets the grid move with its scrolling parent instead of
            // scrolling by itself.
            recyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager layoutManager = new GridLayoutManager(context, columnCount);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    int i = parent.getChildAdapterPosition(view);
                    // Example with spacing 24px and 4 columns: eachSpacing is 24/3 = 8, so columns
                    // 0 to 3 get left offsets 0, 8, 16 and 24; the first row gets no top gap and
                    // every later row gets 24.
                    int eachSpacing = spacing / (columnCount-1);
                    outRect.left = i % columnCount * eachSpacing;
                    if (i/columnCount == 0){
                        outRect.top = 0;
                    }else {
                        outRect.top = spacing;
                    }
                }
            });
            adapter = new PictureViewAdapter();
            recyclerView.setAdapter(adapter);
            // The width is known only after layout, so the listener removes itself on its first
            // call and runs once; with width 1000 and spacing 24, itemSize = (1000 - 3*24)/4 =
            // 232.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    itemSize = (recyclerView.getWidth() - (columnCount-1) * spacing)/columnCount;
                    adapter.notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    public class PictureViewAdapter extends RecyclerView.Adapter{

        @Override
        public int getItemCount() {
            // Shows at most nine cells even when there are more URLs; the preview launched on tap
            // still receives every URL.
            return Math.min(urls.size(),9);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
            // New square params on every bind, so cells pick up itemSize after the layout listener
            // has set it and notified the adapter.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemSize,itemSize);
            pictureViewHolder.imageView.setLayoutParams(layoutParams);
            pictureViewHolder.bindData(urls.get(position));
            pictureViewHolder.imageView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The preview list is built from all URLs on each tap; the grid shows the
                    // first nine in order, so the cell position is also the index into the full
                    // list.
                    List<Image> images = new ArrayList<>();
                    for (int i = 0,nums = urls.size();i < nums;i++){
                        Image image = new Image(urls.get(i));
                        images.add(image);
                    }
                    AlbumPreviewActivity.activeActivity(context,(ArrayList<Image>) images,position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cells are plain NetworkImageViews built in code, which is why the holder can cast
            // its root view back to NetworkImageView.
            NetworkImageView view = new NetworkImageView(context);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new PictureViewHolder(view);
        }
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public NetworkImageView imageView;

        public PictureViewHolder(View view) {
            super(view);
            imageView = (NetworkImageView)view;
        }

        public void bindData(String url) {
            if (url == null) {
                return;
            }

            if (!TextUtils.isEmpty(url)) {
                RequestManager.applyPortrait(imageView, url);
            }
        }
    }
}
