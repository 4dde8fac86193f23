/*
 * Supplies image views to a NineGridView from an announcement's image URLs. The constructor fixes
 * one image size for the whole grid: a fixed larger box when there is exactly one image, otherwise
 * a square a third of the usable screen width. getView creates or reuses a rounded
 * ShapeableImageView with that size. It then loads the URL, with the size appended, through Glide
 * using the shared RequestOptions and the ignore-parameter list read at construction.
 */
package com.taltevo.android.modual.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.sdk.glide.GlideApp;
import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.android.sdk.widget.zlimageview.GlideIgnoreParametersUrl;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.customsp.rest.operational.OperationalAnnouncementDTO;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;

import java.util.List;

public class NineImageAdapter implements NineGridView.NineGridAdapter<String> {
    public Context context;
    public List<String> ignoreParameters;
    public List<String> imageUrls;
    public String currentUrl;
    public ShapeableImageView imageView;
    public boolean singleImage;
    public final int imageWidth;
    public final int imageHeight;


    public RequestOptions requestOptions;

    public NineImageAdapter(Context context, OperationalAnnouncementDTO dto) {
        this.context = context;
        imageUrls = dto.getImageUrls();
        // Square side for multi-image grids: the screen width minus the fixed dp margins, divided
        // by three. For a 1080 px screen where 4 dp is 12 px and 32 dp is 96 px, this is (1080 -
        // 24 - 96) / 3 = 320 px.
        int itemWidth = (DensityUtils.displayWidth(context)
                - DensityUtils.dp2px(context, 4) * 2 //margin
                - DensityUtils.dp2px(context, 32)) / 3;//marign

        // A null URL list counts as not single. getCount and getView still read the list directly.
        singleImage = imageUrls != null && imageUrls.size() == 1;
        imageWidth = singleImage ? DensityUtils.dp2px(context, 170) : itemWidth;
        imageHeight = singleImage ? DensityUtils.dp2px(context, 168) : itemWidth;
        // The override makes Glide decode at the same size as the view's layout params, with 4 dp
        // rounded corners and a placeholder.
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(context, 4)))
                .placeholder(R.drawable.shape_oa_associates_pic_bg)
                .override(imageWidth, imageHeight);
        ignoreParameters = UserSystemInfoMMKV.getIgnoreParameters();
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public String getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public View getView(int position, View convertView) {
        if (convertView == null) {
            imageView = new ShapeableImageView(context);
            imageView.setShapeAppearanceModel(imageView.getShapeAppearanceModel().toBuilder()
                    .setAllCorners( CornerFamily.ROUNDED ,  DensityUtils.dp2px(context, 4)).build());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(imageWidth, imageHeight);//指定图片显示区域
            imageView.setLayoutParams(layoutParams);
        } else {
            // A recycled view may carry another size, so its layout params are reset only when
            // they differ from this grid's size.
            imageView = (ShapeableImageView) convertView;
            ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
            boolean exactly = layoutParams.width == imageWidth && layoutParams.height == imageHeight;
            if (!exactly) {
                layoutParams.width = imageWidth;
                layoutParams.height = imageHeight;
                imageView.setLayoutParams(layoutParams);
            }
        }
        currentUrl = imageUrls.get(position);
        String sizedUrl = currentUrl+"&w="+imageWidth+"&h="+imageHeight;
        // Wraps the sized URL together with the ignore-parameter list read in the constructor
        // before handing it to Glide.
        GlideIgnoreParametersUrl glideIgnoreParametersUrl = new GlideIgnoreParametersUrl(ignoreParameters,sizedUrl);
        // Cancels any earlier load on a reused view first, so an older request cannot finish into
        // this position's image.
        GlideApp.with(context).clear(imageView);
        GlideApp.with(context).load(glideIgnoreParametersUrl).apply(requestOptions).into(imageView);
        return imageView;
    }
}
