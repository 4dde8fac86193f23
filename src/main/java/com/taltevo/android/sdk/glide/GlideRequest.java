/*
 * Wraps Glide's RequestBuilder so that every chained option, model and listener call returns
 * GlideRequest instead of the base type, and callers can keep chaining on this subclass. Each
 * override calls the same method on RequestBuilder and casts the result. The cast holds because
 * the base returns either this builder or a clone of it, and clone keeps the runtime class. New
 * instances come from GlideRequests through the four-argument constructor, or from an existing
 * request through the copying constructor, which getDownloadOnlyRequest uses to switch to File
 * output. All state lives in the base builder, and this class adds no fields.
 */
package com.taltevo.android.sdk.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Extension of {@link RequestBuilder} whose builder methods return {@code GlideRequest}.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Copies the state and options of another request under a new transcode class.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        // The base copies the setup and the model of other, then applies every option other has set.
        super(transcodeClass, other);
    }

    /**
     * GlideRequests.as calls this for each fresh request. The manager passed in tracks and starts
     * the request, and the transcode class fixes the resource type that targets and listeners
     * receive.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * File-typed copy of this request with the download-only options applied.
     */
    @Override
    @CheckResult
    @NonNull
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // This returns a new File-typed request and leaves the current one unchanged. The options
        // are applied on top of the options copied from this request.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * @see RequestBuilder#apply
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        // Copies each option that requestOptions has set over this request's value, and options it
        // leaves unset stay as they are. On a locked request this throws unless autoClone is on,
        // in which case a changed clone comes back instead.
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> autoClone() {
        // After this, each option call copies the request before changing it rather than throwing,
        // so a shared request can be reused without being altered. The base also locks the request
        // here.
        return (GlideRequest<TranscodeType>) super.autoClone();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        // Later option calls on the copy leave this request as it is.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    /**
     * @see RequestBuilder#centerCrop
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        // Scales the image until it fills the requested size and crops the overflow around the
        // centre. It replaces any earlier transformation, so circleCrop() followed by centerCrop()
        // keeps only the centre crop.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    /**
     * @see RequestBuilder#centerInside
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        // Scales down only when the image is larger than the target and keeps the aspect ratio. A
        // 100x50 image in a 200x200 target stays 100x50.
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    /**
     * @see RequestBuilder#circleCrop
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        // Centre-crops to a square of the smaller requested side, then masks the square to a
        // circle with transparent corners.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    /**
     * @see RequestBuilder#decode
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Limits decoding to decoders that produce resourceClass, and the load fails when none of
        // them can.
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    /**
     * @see RequestBuilder#disallowHardwareConfig
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        // Keeps decoded bitmaps out of the HARDWARE config, so their pixels can still be read or
        // drawn in software.
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * @see RequestBuilder#diskCacheStrategy
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        // Decides whether the source data, the transformed result, both or neither are written to
        // and read from the disk cache.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * @see RequestBuilder#dontAnimate
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        // Sets the option that makes GIF decoding give back a still frame instead of an animation.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    /**
     * @see RequestBuilder#dontTransform
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        // Removes every transformation set on this request so far. Transformations added after
        // this call still apply.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    /**
     * @see RequestBuilder#downsample
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Chooses how the decoder scales the source toward the target size. Transformations then
        // run on the bitmap that has already been downsampled.
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    /**
     * @see RequestBuilder#encodeFormat
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Compression format used when transformed bitmaps are written to the disk cache. It does
        // not change what is displayed.
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * @see RequestBuilder#encodeQuality
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // Quality from 0 to 100 for that encode. Lossless formats such as PNG ignore it.
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * @see RequestBuilder#error(RequestBuilder)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorRequest) {
        // errorRequest runs only if this request fails, and it uses its own model and options.
        // Passing null removes an error request set earlier.
        return (GlideRequest<TranscodeType>) super.error(errorRequest);
    }

    /**
     * @see RequestBuilder#error(Object)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Object model) {
        // The error request is built from a clone of this request loading model, so it keeps this
        // request's options.
        return (GlideRequest<TranscodeType>) super.error(model);
    }

    /**
     * @see RequestBuilder#error(Drawable)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        // Shows drawable in the target when the load fails. Unlike the builder form, no second
        // load is started.
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    /**
     * @see RequestBuilder#error(int)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int id) {
        // Takes a drawable resource id that is resolved when it is needed. A later error(Drawable)
        // replaces it.
        return (GlideRequest<TranscodeType>) super.error(id);
    }

    /**
     * @see RequestBuilder#fallback(Drawable)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Shown when the model is null, so a missing value can look different from a failed load.
        // Without a fallback, the error drawable is shown instead.
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    /**
     * @see RequestBuilder#fallback(int)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int id) {
        // Takes a resource id in place of a Drawable and follows the same rules.
        return (GlideRequest<TranscodeType>) super.fallback(id);
    }

    /**
     * @see RequestBuilder#fitCenter
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        // Scales the image so all of it fits inside the requested size with its aspect ratio kept.
        // A 400x200 image in a 100x100 target becomes 100x50.
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    /**
     * @see RequestBuilder#format
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        // Preferred bitmap config. PREFER_RGB_565 uses 2 bytes per pixel instead of the 4 of
        // ARGB_8888, but images with alpha may still decode as ARGB_8888.
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    /**
     * @see RequestBuilder#frame
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        // For video sources, picks the frame decoded at frameTimeMicros.
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * Specify the {@link RequestListener} to attach to the request to monitor for individual request
     * success or failure.
     *
     * @param requestListener The request listener to attach.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends to the listeners already on this request, so each one is notified. listener, by
        // contrast, replaces them.
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * @see RequestBuilder#listener
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Drops the listeners added to this request earlier and keeps only requestListener. With
        // null, no listener is set here.
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    /**
     * @see RequestBuilder#load(Bitmap)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        // Loads a bitmap that is already in memory. The base also turns off disk caching for it,
        // since there is no source to read again.
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    /**
     * @see RequestBuilder#load(Drawable)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        // Like the Bitmap form, the base turns off disk caching for an in-memory drawable.
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    /**
     * @see RequestBuilder#load(String)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        // The string goes to the String loaders in the registry. ZLAppGlideModule prepends its own
        // loader, so that loader is offered the string first.
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    /**
     * @see RequestBuilder#load(Uri)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        // The Uri goes to whichever registered loader handles its scheme.
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    /**
     * @see RequestBuilder#load(File)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        // Reads the file through the registered File loaders.
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * @see RequestBuilder#load(Integer)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Takes a drawable or raw resource id. The base adds a signature tied to the app's
        // version, so cached results are not reused after an update.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    /**
     * @see RequestBuilder#load(URL)
     */
    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        // Deprecated in the base as well. The URL goes to the loaders registered for URL.
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    /**
     * @see RequestBuilder#load(byte[])
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // Decodes from the array held in memory. Unless the caller has already set them, the base
        // turns off both disk and memory caching, because an array has no stable cache identity.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * @see RequestBuilder#load(Object)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // Accepts any model type that has a registered loader, such as ZLImageUrl from
        // ZLAppGlideModule. A type with no loader makes the load fail when it runs.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * @see RequestBuilder#lock
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> lock() {
        // After this, option calls throw until autoClone is on or a clone is taken. This lets a
        // request be shared without being changed.
        return (GlideRequest<TranscodeType>) super.lock();
    }

    /**
     * @see RequestBuilder#onlyRetrieveFromCache
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // With true, a cache miss fails the load instead of fetching from the source.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * @see RequestBuilder#optionalCenterCrop
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // Unlike centerCrop, this is skipped for resource types that have no matching
        // transformation, instead of failing the load.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * @see RequestBuilder#optionalCenterInside
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        // The optional form of centerInside, skipped where no transformation fits the resource
        // type.
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    /**
     * @see RequestBuilder#optionalCircleCrop
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        // The optional form of circleCrop, skipped where no transformation fits the resource type.
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * @see RequestBuilder#optionalFitCenter
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        // The optional form of fitCenter, skipped where no transformation fits the resource type.
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * @see RequestBuilder#optionalTransform(com.bumptech.glide.load.Transformation)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        // Applies to bitmaps and to drawables that wrap them, and is skipped for other resource
        // types.
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * @see RequestBuilder#optionalTransform(Class, com.bumptech.glide.load.Transformation)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        // Sets transformation for resourceClass only. Other resource classes are left
        // untransformed rather than failing the load.
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * @see RequestBuilder#override(int, int)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Loads at this size instead of the target's measured size.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    /**
     * @see RequestBuilder#override(int)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        // A square shortcut, so override(300) works like override(300, 300).
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    /**
     * @see RequestBuilder#placeholder(Drawable)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Shown while the load runs. It is also shown on failure or for a null model when no error
        // or fallback drawable is set.
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * @see RequestBuilder#placeholder(int)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
        // Takes a resource id in place of a Drawable and follows the same rules.
        return (GlideRequest<TranscodeType>) super.placeholder(id);
    }

    /**
     * @see RequestBuilder#priority
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        // Orders this request against others waiting to run. It does not cancel or pause other
        // loads.
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * @see RequestBuilder#set
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public <T> GlideRequest<TranscodeType> set(@NonNull Option<T> option, @NonNull T value) {
        // Stores value under option and replaces any earlier value for that option. Decoders and
        // encoders read it by its key.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    /**
     * @see RequestBuilder#signature
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key signature) {
        // Mixed into the cache key, so changing it, for example to a new content version, forces a
        // fresh load of the same model.
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    /**
     * @see RequestBuilder#sizeMultiplier
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Scales the target size before loading. With 0.5, a 200x200 view loads at 100x100.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see RequestBuilder#skipMemoryCache
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // With true, the memory cache is neither read nor written. The disk cache still follows
        // diskCacheStrategy.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * @see RequestBuilder#theme
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve resource drawables, such as the placeholder, error and fallback
        // ids.
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    /**
     * @see RequestBuilder#thumbnail(RequestBuilder)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // thumbnailRequest runs next to this request and its result is shown until the full image
        // is ready. Passing null removes it.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    /**
     * @see RequestBuilder#thumbnail(RequestBuilder[])
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @SafeVarargs
    @CheckResult
    @Override
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        // Chains several thumbnail requests. The method is final because @SafeVarargs needs that
        // here. A null or empty array removes the thumbnail.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    /**
     * @see RequestBuilder#thumbnail(float)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads the same model at sizeMultiplier of the target size to use as a thumbnail. With
        // 0.1, a 400x400 view gets a 40x40 preview.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * @see RequestBuilder#thumbnail(List)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
        // Same as the array form. A null or empty list removes the thumbnail.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    /**
     * @see RequestBuilder#timeout
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int timeout) {
        // Timeout in milliseconds, read by Glide's built-in URL loader.
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }

    /**
     * @see RequestBuilder#transform(com.bumptech.glide.load.Transformation)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        // Replaces earlier transformations instead of adding to them. centerCrop() followed by
        // transform(t) keeps only t. The transformation is required, so resource types it cannot
        // handle fail the load.
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    /**
     * @see RequestBuilder#transform(com.bumptech.glide.load.Transformation[])
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest transform(@NonNull com.bumptech.glide.load.Transformation... transformations) {
        // With two or more transformations, they are joined into one MultiTransformation that runs
        // them in the order given. A single one is used as it is, and an empty array changes
        // nothing.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    /**
     * @see RequestBuilder#transform(Class, com.bumptech.glide.load.Transformation)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        // Sets the transformation for resourceClass only, replaces the one set earlier for that
        // class, and makes it required.
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }

    /**
     * @see RequestBuilder#transition(TransitionOptions)
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Controls how the loaded resource enters the target, for example with a cross fade.
        // Calling it again replaces the earlier transition.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * @see RequestBuilder#transforms(com.bumptech.glide.load.Transformation[])
     */
    @Deprecated
    @NonNull
    @SuppressWarnings({"unchecked", "varargs", "deprecation"})
    @CheckResult
    @Override
    public GlideRequest transforms(@NonNull com.bumptech.glide.load.Transformation... transformations) {
        // Deprecated alias of transform with several transformations.
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    /**
     * @see RequestBuilder#useAnimationPool
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        // With true, animated resources such as GIFs load on the animation executor, which keeps
        // them off the source executor.
        return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    /**
     * @see RequestBuilder#useUnlimitedSourceGeneratorsPool
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        // With true, source loads run on an executor with no thread limit instead of the bounded
        // source executor.
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

}
