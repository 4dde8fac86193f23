/*
 * Shows an image form field as a titled row with up to three thumbnails in a single-row grid, or
 * with the empty-form text. createView reads the field value into a PostGeneralFormImageValue and,
 * when it has files, builds a MediaAdapter over the full list. The adapter shows at most three
 * cells and marks the last one with the total count when more images exist. On a tap it builds,
 * once, an Image list from every item, not just the shown ones, and opens AlbumPreviewActivity at
 * the tapped position. isHideWhenEmpty treats a missing adapter as empty, so it returns true
 * before createView runs or when there were no files.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormImageValue;
import com.taltevo.rest.generalformv2.PostGeneralFormImageValueItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class HMediaViewerComponent extends BaseComponent {

    public TextView titleView;
    public TextView valueView;
    public RecyclerView recyclerView;
    public MediaAdapter adapter;

    public HMediaViewerComponent(Context context, FormLayoutController layoutController, GeneralFormFieldDTO fieldDto) {
        super(context, layoutController, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        // The adapter is created only when files exist, so a null adapter covers both the no-files
        // case and createView not yet having run.
        return adapter == null || adapter.getItemCount() == 0;
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_viewer_media_horizontal, null, false);

        valueView = (TextView) view.findViewById(R.id.tv_value);

        titleView = (TextView) view.findViewById(R.id.tv_title);
        titleView.setText(fieldDto.getFieldName());

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Spaces the thumbnails with a transparent divider whose width is set to 2 dp.
        DividerItemDecoration decoration = new DividerItemDecoration(context, 0, ContextCompat.getDrawable(context , R.drawable.shape_transparent),false);
        decoration.setWidth(DensityUtils.dp2px(context, 2f));
        recyclerView.addItemDecoration(decoration);

        PostGeneralFormImageValue postGeneralFormImageValue = null;
        try {
            postGeneralFormImageValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormImageValue.class);

            if (postGeneralFormImageValue == null) {
                postGeneralFormImageValue = new PostGeneralFormImageValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
            postGeneralFormImageValue = new PostGeneralFormImageValue();
        } finally {
            if (postGeneralFormImageValue == null) {
                postGeneralFormImageValue = new PostGeneralFormImageValue();
            }
        }

        // A null or empty file list shows only the placeholder, and the adapter stays null.
        if (CollectionUtils.isEmpty(postGeneralFormImageValue.getFiles())) {
            valueView.setText(R.string.form_empty);
            recyclerView.setVisibility(View.GONE);
            valueView.setVisibility(View.VISIBLE);
        } else {
            adapter = new MediaAdapter(postGeneralFormImageValue.getFiles());
            // The span count equals the visible cell count, so the thumbnails fill exactly one
            // row: 2 files give 2 columns, and 7 files give 3. This branch runs only when there
            // are files, so the count here is between 1 and 3.
            recyclerView.setLayoutManager(new GridLayoutManager(context, adapter.getItemCount() == 0 ? 3 : adapter.getItemCount()));
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);

            valueView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public int getTitleViewWidth() {
        titleView.measure(0, 0);
        return titleView.getMeasuredWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        titleView.setWidth(width);
    }

    public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Shared by every holder of this adapter. It is filled on the first tap and reused on
         * later taps.
         */
        public ArrayList<Image> images = new ArrayList<>();
        /**
         * The full, uncapped list. Binding, the count label and the preview list all read from it.
         */
        public List<PostGeneralFormImageValueItem> items;
        public MediaAdapter(List<PostGeneralFormImageValueItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // Caps the grid at three cells: 1 item gives 1 cell, and 5 items give 3.
            if (CollectionUtils.isEmpty(items)) {
                return 0;
            }
            if (items.size() > 3) {
                return 3;
            }
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((HMediaViewerComponent.MediaAdapter.ViewHolder) holder).bindData(items.get(position), position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell is inflated from the same horizontal image layout; the adapter has one
            // view type.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_recycler_item_image_horizontal, parent, false);
            return new HMediaViewerComponent.MediaAdapter.ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public NetworkImageView imageView;
            public TextView countView;
            /**
             * Set in bindData and read by the click listener to choose the preview's start index
             * and the entry that gets the thumbnail.
             */
            public int position;

            public MildClickListener clickListener = new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The list is built only while empty. The thumbnail set from the first tapped
                    // cell therefore stays, and taps on other cells reuse the same list.
                    if (CollectionUtils.isEmpty(images)) {
                        // Loops over all items, so with 5 items the preview gets 5 images even
                        // though only 3 cells show.
                        for (int i = 0, length = items.size(); i < length; i++) {
                            Image image = new Image();
                            image.fileName = items.get(i).getFileName();
                            image.index = i;
                            image.urlPath = items.get(i).getUrl();
                            // The thumbnail URL is taken from this holder's loaded image and
                            // applied only to the tapped entry when its URL differs from it.
                            if (i == position && imageView.getFinalLoadUrl() != null
                                    && !imageView.getFinalLoadUrl().equals(items.get(i).getUrl())) {
                                image.thumbnailUrl = imageView.getFinalLoadUrl();
                            }
                            images.add(image);
                        }
                    }

                    // position is the holder's bound adapter position, 0 to 2, which equals the
                    // index of the same item in images.
                    AlbumPreviewActivity.activeActivity(context, images, position);
                }
            };

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = (NetworkImageView) itemView.findViewById(R.id.imageview);
                countView = (TextView) itemView.findViewById(R.id.tv_image_count);
                // One listener per holder, created with it. It reads the holder's current position
                // and image view when the tap happens.
                itemView.setOnClickListener(clickListener);
            }

            public void bindData(PostGeneralFormImageValueItem item, int position) {
                this.position = position;

                if (item != null) {
                    // Skipped for a null item, which leaves the cell showing whatever it held from
                    // an earlier bind.
                    RequestManager.applyPortrait(imageView, item.getUrl());
                    // The count label shows only on the last visible cell, and only when there are
                    // more than three items. With 5 items, cell 2 shows the count built from 5.
                    // getItemCount here is the adapter's capped value.
                    countView.setVisibility((position == getItemCount() - 1 && items.size() > 3) ? View.VISIBLE : View.GONE);
                    // The text is set on every bind, even when the label stays hidden.
                    countView.setText(context.getString(R.string.form_image_count, items == null ? 0 : items.size()));
                }
            }
        }
    }
}
