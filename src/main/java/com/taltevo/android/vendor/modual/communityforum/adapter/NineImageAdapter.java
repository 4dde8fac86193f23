/*
 * Supplies image views for a nine-cell grid of a forum post's pictures. The constructor fixes one
 * size for every cell: a post with exactly one image gets a single cell of 170 by 168 dp, and
 * otherwise each cell is a third of the screen width after margins. getView reuses or builds a
 * rounded, center-cropped view of that size. It then loads the URL, with the size appended as
 * query parameters, through Glide using the shared request options.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.sdk.glide.GlideApp;
import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.android.sdk.widget.zlimageview.GlideIgnoreParametersUrl;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.customsp.rest.operational.OperationalForumDTO;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class NineImageAdapter implements NineGridView.NineGridAdapter<String> {

    /**
     * imageView and currentUrl are overwritten on every getView call, so they only point at the
     * most recent cell.
     */
    public ShapeableImageView imageView;
    public RequestOptions requestBuilder;
    public final int imageWidth;
    public final int imageHeight;
    public boolean singleImage;
    public List<String> imageUrls;
    public Context context;
    public String currentUrl;
    public List<String> ignoreParameters;

    public NineImageAdapter(Context context, OperationalForumDTO forum) {
        this.context = context;
        imageUrls = forum.getImageUrls();
        // Takes the screen width, subtracts two 4 dp gaps and 32 dp of padding, and divides by
        // three. For example, on a 1080 px screen where dp2px gives 12 px for 4 dp and 96 px for
        // 32 dp, the result is (1080 - 24 - 96) / 3 = 320 px.
        int imageViewWidth = (DensityUtils.displayWidth(context) - DensityUtils.dp2px(context, 4.0F) * 2 - DensityUtils.dp2px(context, 32.0F)) / 3;
        // A null image list counts as not single, so it gets the grid cell size.
        singleImage = imageUrls != null && imageUrls.size() == 1;
        imageWidth = singleImage ? DensityUtils.dp2px(context, 170.0F) : imageViewWidth;
        imageHeight = singleImage ? DensityUtils.dp2px(context, 168.0F) : imageViewWidth;

        // Glide decodes each image at exactly the cell size, rounds its corners by 4 dp and shows
        // the placeholder drawable while loading.
        requestBuilder = RequestOptions
                .bitmapTransform(new RoundedCorners(DensityUtils.dp2px(context, 4.0F)))
                .placeholder(R.drawable.shape_oa_associates_pic_bg)
                .override(imageWidth, imageHeight);
        // The ignore list is read once here, so every URL loaded by this adapter uses the same
        // list.
        ignoreParameters = UserSystemInfoMMKV.getIgnoreParameters();
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public View getView(int position, View convertView) {
        // A new view gets rounded corners, center-crop scaling and layout params of the fixed cell
        // size.
        if (convertView == null) {
            imageView = new ShapeableImageView(context);
            imageView.setShapeAppearanceModel(imageView.getShapeAppearanceModel().toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, DensityUtils.dp2px(context, 4.0F))
                    .build());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(imageWidth, imageHeight);
            imageView.setLayoutParams(layoutParams);
        } else {
            imageView = (ShapeableImageView) convertView;
            ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
            // A recycled view keeps its params when the size already matches, which avoids the
            // layout request that setLayoutParams triggers.
            boolean isEqual = layoutParams.width == imageWidth && layoutParams.height == imageHeight;
            if (!isEqual) {
                layoutParams.width = imageWidth;
                layoutParams.height = imageHeight;
                imageView.setLayoutParams(layoutParams);
            }
        }
        currentUrl = imageUrls.get(position);
        // The size is appended with '&'. For example, with a 320 px cell, a URL ending in ?id=7
        // becomes ?id=7&w=320&h=320.
        String url = currentUrl + "&w=" + imageWidth + "&h=" + imageHeight;
        GlideIgnoreParametersUrl glideIgnoreParametersUrl = new GlideIgnoreParametersUrl(ignoreParameters, url);
        // Clearing first cancels any load still running for a recycled view, so an image for an
        // earlier position cannot land on it.
        GlideApp.with(context).clear(imageView);
        GlideApp.with(context)
                .load(glideIgnoreParametersUrl)
                .apply(requestBuilder)
                .into(imageView);
        return imageView;
    }

    @Override
    public String getItem(int index) {
        return imageUrls.get(index);
    }
}
