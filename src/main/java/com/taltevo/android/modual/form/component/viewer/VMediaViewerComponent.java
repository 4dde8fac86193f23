/*
 * Shows a read-only form field whose value is JSON holding a list of image files. It shows them as
 * a four-column grid of thumbnails, or shows the form-empty text when the list is missing,
 * unparsable or empty. createView parses the value and creates MediaAdapter only when files exist,
 * and isHideWhenEmpty reads that adapter, so its answer reflects the data only after createView
 * has run. On the first tap on any thumbnail, every item is turned into an Image in the adapter's
 * shared list, and AlbumPreviewActivity opens at the tapped position.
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

public class VMediaViewerComponent extends BaseComponent {

    public TextView valueView;
    public TextView titleView;
    public RecyclerView recyclerView;
    public MediaAdapter adapter;

    /**
     * The adapter is null both before createView and when the parsed value had no files, so both
     * cases report the field as hideable; an adapter whose list is empty also counts as empty.
     */
    @Override
    public boolean isHideWhenEmpty() {
        if (adapter == null || adapter.getItemCount() == 0) {
            return true;
        }
        return false;
    }

    public VMediaViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    @Override
    public View createView() {
        View root = layoutInflater.inflate(R.layout.form_component_viewer_media_vertical, null, false);
        valueView = root.findViewById(R.id.tv_value);
        titleView = root.findViewById(R.id.tv_title);
        dividerView.setVisibility(View.GONE);
        titleView.setText(fieldDto.getFieldName());

        recyclerView = root.findViewById(R.id.recycler_view);
        // orientation 0: horizontal spacing, 1: vertical spacing
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(this.context, 0, ContextCompat.getDrawable(this.context, R.drawable.shape_transparent));
        // Both decorations draw a transparent shape, so their only effect is a 4dp gap, converted
        // here to pixels for the current screen density.
        horizontalDecoration.setWidth(DensityUtils.dp2px(this.context, 4.0F));
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(this.context, 1, ContextCompat.getDrawable(this.context, R.drawable.shape_transparent));
        verticalDecoration.setHeight(DensityUtils.dp2px(this.context, 4.0F));
        recyclerView.addItemDecoration(horizontalDecoration);
        recyclerView.addItemDecoration(verticalDecoration);
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 4));

        PostGeneralFormImageValue value = null;
        // A parse exception is only logged; the finally block replaces a null result, whether from
        // the exception or from the parse itself, with an empty value so the checks below never
        // dereference null.
        try {
            value = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormImageValue.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (value == null) {
                value = new PostGeneralFormImageValue();
            }
        }
        // When files is null or empty the grid is hidden and adapter stays null, which is what
        // isHideWhenEmpty relies on.
        if (CollectionUtils.isEmpty(value.getFiles())) {
            valueView.setText(R.string.form_empty);
            recyclerView.setVisibility(View.GONE);
            valueView.setVisibility(View.VISIBLE);
        } else {
            adapter = new MediaAdapter(value.getFiles());
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
            valueView.setVisibility(View.GONE);
        }

        return root;
    }

    /**
     * Binds each file item to one NetworkImageView cell, keeps the item list it was built with,
     * and holds in images the preview list that the first tap builds and that every view holder
     * then reuses.
     */
    public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<PostGeneralFormImageValueItem> items;
        public ArrayList<Image> images = new ArrayList<>();

        public MediaAdapter(List<PostGeneralFormImageValueItem> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bindData(items.get(position), position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_recycler_item_image, parent, false);
            return new ViewHolder(root);
        }

        @Override
        public int getItemCount() {
            // Null-safe count, so a null item list gives zero cells instead of an exception.
            return CollectionUtils.isEmpty(items) ? 0 : items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public NetworkImageView imageView;
            /**
             * Set on every bind, so the click listener, which is created once per holder, reads
             * the position of the item the recycled holder currently shows.
             */
            public int position;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // The item layout's root view must itself be a NetworkImageView, or this cast
                // throws ClassCastException.
                imageView = (NetworkImageView) itemView;
                imageView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // The list is built only while images is empty, so later taps reuse it
                        // unchanged; for example, with three items and a first tap on position 1,
                        // the entries get indices 0, 1 and 2, and only index 1 can get a
                        // thumbnailUrl.
                        if (CollectionUtils.isEmpty(images)) {
                            int index = 0;
                            Image image;
                            for (PostGeneralFormImageValueItem item : items) {
                                image = new Image();
                                image.fileName = item.getFileName();
                                image.index = index++;
                                image.urlPath = item.getUrl();
                                // The tapped image gets the URL this view actually loaded as its
                                // thumbnail when that URL differs from the image's own URL.
                                if (image.index == position && imageView.getFinalLoadUrl() != null
                                        && !imageView.getFinalLoadUrl().equals(item.getUrl())) {
                                    image.thumbnailUrl = imageView.getFinalLoadUrl();
                                }
                                images.add(image);
                            }
                        }
                        // The full shared list and the tapped position are passed together, so the
                        // preview starts at the tapped image but can page through all of them.
                        AlbumPreviewActivity.activeActivity(VMediaViewerComponent.this.context, images, position);
                    }
                });
            }

            public void bindData(PostGeneralFormImageValueItem item, int position) {
                this.position = position;
                if (item != null) {
                    // A null item skips the load, and only the position is recorded for it.
                    RequestManager.applyPortrait(imageView, item.getUrl());
                }
            }
        }
    }
}
