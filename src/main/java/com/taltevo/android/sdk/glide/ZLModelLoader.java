/*
 * Lets Glide load ZLImageUrl models by parsing each url string into a Uri and delegating to
 * whatever Uri-to-Data loader it wraps. The Factory asks the registry for the Uri-to-InputStream
 * loader and wraps it. Width, height and options pass through unchanged, so fetching and decoding
 * follow the wrapped loader.
 */
package com.taltevo.android.sdk.glide;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class ZLModelLoader<Data> implements ModelLoader<ZLImageUrl, Data> {

    public final ModelLoader<Uri, Data> uriLoader;

    public ZLModelLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Nullable
    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull ZLImageUrl url, int width, int height, @NonNull Options options) {
        Uri uri = Uri.parse(url.getUrl());

        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ZLImageUrl model) {
        // Claims every ZLImageUrl, so a url the wrapped loader cannot fetch fails there instead of
        // being skipped.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<ZLImageUrl, InputStream> {

        @NonNull
        @Override
        public ModelLoader<ZLImageUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ZLModelLoader<InputStream>(multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {

        }
    }
}
