package com.taltevo.android.vendor.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltevo.rest.launchpadbase.IndexDTO;
import com.taltevo.rest.user.SystemInfoResponse;

import java.util.List;

/** Loads the main tab icons (default and selected) of the system info into Glide's cache ahead of use. */
public class MainIndexIconPreloadUtils {

    public static void preload(Context context, SystemInfoResponse response) {
        if (context == null || response == null) {
            return;
        }
        preload(context, response.getIndexDtos());
        preload(context, response.getCustomIndexDtos());
    }

    private static void preload(Context context, List<IndexDTO> indexDtos) {
        if (indexDtos == null) {
            return;
        }
        for (IndexDTO dto : indexDtos) {
            if (dto != null) {
                preloadUrl(context, dto.getIconUrl());
                preloadUrl(context, dto.getSelectIconUrl());
            }
        }
    }

    private static void preloadUrl(Context context, String url) {
        if (url != null && !url.isEmpty()) {
            Glide.with(context.getApplicationContext()).load(url).preload();
        }
    }

    public static void loadUrl(Context context, ImageView imageView, String url, Drawable placeholder) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).into(imageView);
    }
}
