package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.taltevo.android.sdk.glide.GlideRequests;
import com.taltevo.android.sdk.glide.ZLAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's module (ZLAppGlideModule): Glide finds this class by name,
 * applies the module, and builds GlideRequests, which GlideApp.with returns.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ZLAppGlideModule appGlideModule = new ZLAppGlideModule();

    /**
     * Glide creates this class reflectively with a Context argument, so the constructor keeps that
     * signature even though it is unused.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // ZLAppGlideModule decides whether Glide also reads modules declared in the manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // Empty, so no manifest-declared module is excluded.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                // Every request manager Glide creates, one per lifecycle, is a GlideRequests.
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
