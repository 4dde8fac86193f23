package com.taltevo.android.sdk.glide;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

import n.f_2;

import t.n_2;
import t.o_2;
import t.r_2;

public class ZLModelLoader<Data> implements n_2<ZLImageUrl, Data> {

    public final n_2<Uri, Data> uriLoader;

    public ZLModelLoader(n_2<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Nullable
    @Override
    public n_2.a_2<Data> buildLoadData(@NonNull ZLImageUrl url, int width, int height, @NonNull f_2 options) {
        Uri uri = Uri.parse(url.getUrl());

        n_2.a_2<Data> loadData = uriLoader.buildLoadData(uri, width, height, options);
        return loadData;
    }

    @Override
    public boolean handles(@NonNull ZLImageUrl model) {
        return true;
    }

    public static class Factory implements o_2<ZLImageUrl, InputStream> {

        @NonNull
        @Override
        public n_2<ZLImageUrl, InputStream> build(@NonNull r_2 multiFactory) {
            return new ZLModelLoader<InputStream>(multiFactory.c(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {

        }
    }
}
