/*
 * Configures Glide for the app, mainly its networking and extra model loaders. registerComponents
 * builds one OkHttp client with a progress interceptor and 60-second timeouts, and that client
 * fetches every GlideUrl. A custom image-url loader and a String loader are placed ahead of
 * Glide's defaults.
 */
package com.taltevo.android.sdk.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.taltevo.android.imageloader.ProgressInterceptor;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.bumptech.glide.load.model.GlideUrl;

public final class ZLAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,@NonNull Registry registry) {
        super.registerComponents(context, glide, registry);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE means this network interceptor logs nothing.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Certificates and host names are checked by the platform defaults.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor())
                .addNetworkInterceptor(httpLoggingInterceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();

        // prepend places these ahead of Glide's built-in loaders, so a String model is offered to
        // ZLUrlLoader first.
        registry.prepend(ZLImageUrl.class, InputStream.class, new ZLModelLoader.Factory());
        registry.prepend(String.class, InputStream.class, new ZLUrlLoader.StreamFactory());
        // replace drops Glide's loaders for GlideUrl to InputStream and uses the client built
        // above.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide skips scanning the manifest for module entries.
        return false;
    }
}
