/*
 * Serves images from the image loader's caches instead of the network. It first posts
 * RequestManager.cache(url) to the UI thread, then checks the memory cache and then the disk
 * cache. A memory hit is re-encoded to PNG bytes, a disk hit is streamed as stored, and a miss in
 * both returns null.
 */
package com.taltevo.android.browser.wrscheme.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;

import com.taltevo.android.browser.wrscheme.WebResourceSchemeStrategyBase;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 图片拦截
 */
public class ImageWRScheme extends WebResourceSchemeStrategyBase {
    public ImageWRScheme(Activity activity, WebResourceResponse response, String wrUrl) {
        super(activity, response, wrUrl);
    }

    @Override
    public WebResourceResponse webResourceIntercept() {
        ELog.e("ImageWRScheme", "Web-Image-Cache !-------------------------");
        // The lookups below do not wait for this cache request; when called off the UI thread it
        // runs later.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RequestManager.cache(url);

            }
        });

        // 图片
        Bitmap bmpImg = RequestManager.fromCache(url);
        // A recycled bitmap can no longer be compressed, so it is treated as a memory miss.
        if (bmpImg == null || bmpImg.isRecycled()) {
            // 内存缓存未命中
            ELog.d("ImageWRScheme", "--------------- x 内存 缓存未命中");
            byte[] imgBuffer = RequestManager.fromDiskCache(url);
            if (imgBuffer == null) {
                // 磁盘缓存未命中
                ELog.d("ImageWRScheme", "--------------- x 磁盘 缓存未命中");
                // Null here, not the stored response, is what the controller passes back to its
                // caller.
                return  null;

            } else {
                // 磁盘缓存命中
                ELog.d("ImageWRScheme", "################# √ 磁盘缓存命中");
                InputStream inputStream = new ByteArrayInputStream(imgBuffer);
                // The MIME type is derived from the URL, not from the bytes.
                response = new WebResourceResponse(FileUtils.getMimeType(url), "UTF-8", inputStream);
                return response;
            }
        } else {
            // 内存缓存命中
            ELog.d("ImageWRScheme", "################ √ 内存 缓存命中 url = " + url);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 is ignored and no pixels are lost.
            bmpImg.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
            byte[] imgBuffer = byteArrayOutputStream.toByteArray();
            InputStream inputStream = new ByteArrayInputStream(imgBuffer);
            response = new WebResourceResponse(FileUtils.getMimeType(url), "UTF-8", inputStream);
            return response;
        }
    }
}
