/*
 * Supplies Glide-backed image loading for an XPopup image viewer. getImageFile downloads the image
 * to Glide's cache and returns that file, or null on any failure. loadImage shows the image at its
 * full source size with a color placeholder.
 */
package com.taltevo.android.forum.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.taltevo.android.R;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class PostImageLoader implements XPopupImageLoader {

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        try {
            // get() blocks until the download finishes, and Glide rejects this call on the main
            // thread; that exception is also caught, and the method returns null.
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        // override(Integer.MIN_VALUE) is Glide's original-size value, so the image is not
        // downsampled to the view's size.
        Glide.with(imageView).load(uri)
                .apply(new RequestOptions()
                        .override(Integer.MIN_VALUE)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .dontAnimate().dontTransform().placeholder(R.color.sdk_color_107))
                .into(imageView);
    }
}
