/*
 * Glide model loader for http(s) strings whose host ends in a fixed suffix: it rebuilds the URL
 * with q, w and h query parameters and hands the fetch to a Uri loader taken from Glide's
 * MultiModelLoaderFactory. handles decides which strings reach buildLoadData, and StreamFactory
 * registers it for InputStream data. q comes from the active network type, and w and h come from
 * pxw and pxh combined with Glide's target size.
 */
package com.taltevo.android.sdk.glide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.imageloader.ZLImageLoader;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Description: 用于处理一些特殊标准网址的加载
 */
public class ZLUrlLoader <Data> implements ModelLoader<String, Data> {

    /**
     * QUALITY_HIGH is sent on Wi-Fi and QUALITY_NORMAL on mobile data.
     */
    public static final int QUALITY_HIGH = 100;
    public static final int QUALITY_NORMAL = 85;
    public static final int QUALITY_LOW = 80;

    public final ModelLoader<Uri, Data> uriLoader;

    public ZLUrlLoader(ModelLoader<Uri, Data> urlLoader){
        this.uriLoader = urlLoader;
    }

    @Nullable
    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
        // uri keeps the incoming query, so the pxw and pxh lookups read the original model. All
        // additions go onto builder, which becomes the final Uri only after the size step.
        Uri uri = Uri.parse(model);
        Uri.Builder builder = uri.buildUpon();

        uri.toString();

        // 根据网络类型设置 q 参数：wifi 时使用 q=100，移动网络时使用 q=85
        ConnectivityManager connectivityManager = (ConnectivityManager) ZLImageLoader.get().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // No q is added when there is no active network or the type is neither Wi-Fi nor mobile.
        if (activeNetInfo != null && activeNetInfo.isAvailable() && activeNetInfo.isConnected()){
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI){
                // appendQueryParameter changes the builder itself, so q stays on it whatever
                // happens to this build() result.
                builder
                        .appendQueryParameter("q", String.valueOf(QUALITY_HIGH))
                        .build();
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE){
                builder
                        .appendQueryParameter("q", String.valueOf(QUALITY_NORMAL))
                        .build();
            }
        }

        // 当服务端返回了图片的尺寸时，需要以该尺寸为上限，对本地调整后的图片尺寸进行调整
        if (uri.getQueryParameter("pxw") != null && uri.getQueryParameter("pxh") != null) {
            // A value that fails to parse stays 0.
            int zlPxw = 0;
            int zlPxh = 0;

            try {
                zlPxw = Integer.parseInt(uri.getQueryParameter("pxw"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                zlPxh = Integer.parseInt(uri.getQueryParameter("pxh"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // 当图片的原始宽度大于 750 时，以该值为上限，等比例缩小
            int maxWidth = 750;
            // Example: pxw=1600, pxh=1200 gives w=750, h=750*1200/1600=562 after integer division.
            if (zlPxw > maxWidth) {
                builder
                        .appendQueryParameter("w", String.valueOf(maxWidth))
                        .appendQueryParameter("h", String.valueOf(maxWidth * zlPxh / zlPxw));
            } else {
                // Integer.MIN_VALUE 表示使用原始尺寸
                if (width != Integer.MIN_VALUE && width < zlPxw) {
                    builder
                            .appendQueryParameter("w", String.valueOf(width));
                }
                if (height != Integer.MIN_VALUE && height < zlPxh) {
                    builder
                            .appendQueryParameter("h", String.valueOf(height));
                }
            }
        }
        uri = builder.build();

        uri.toString();

        // The delegate receives the rewritten Uri with the same target size and options.
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(@NonNull String model) {
        // The scheme check is a case-sensitive prefix match; other hosts return false, so Glide
        // falls back to its other loaders.
        if (model.startsWith("http://") || model.startsWith("https://")){
            Uri uri = Uri.parse(model);
            String host = uri.getHost();
            if (host != null && host.endsWith("imagehost.example")){// 让其他域名走原来流程
                return true;
            }
        }

        return false;
    }

    /**
     * Each build asks the multi factory for the Uri-to-InputStream loader to delegate to; teardown
     * has nothing to release.
     */
    public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {


        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ZLUrlLoader<InputStream>(multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {

        }
    }
}
