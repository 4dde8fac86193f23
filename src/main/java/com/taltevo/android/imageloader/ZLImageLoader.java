package com.taltevo.android.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.VolleyUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's image loader on Glide: {@code ZLImageLoader.get().load(url).placeholder(..).into(view)}.
 */
public class ZLImageLoader {

    /**
     * Created lazily by get(); both accessors are synchronized so threads see the same instance.
     */
    private static ZLImageLoader instance;

    private final List<UrlHandleStrategy> urlHandleStrategies = new ArrayList<>();

    /**
     * Replaces any instance, even one get() already handed out; earlier holders keep the old one.
     */
    public static synchronized void initialize(ZLImageLoader loader) {
        instance = loader;
    }

    public static synchronized ZLImageLoader get() {
        if (instance == null) {
            instance = new ZLImageLoader();
        }
        return instance;
    }

    public Context getContext() {
        return ModuleApplication.getContext();
    }

    /**
     * The live list, not a copy: changes made here are seen by every user of the loader.
     */
    public List<UrlHandleStrategy> getUrlHandleStrategies() {
        return urlHandleStrategies;
    }

    public Builder load(String url) {
        return new Builder(url);
    }

    public Builder load(Uri uri) {
        return new Builder(uri);
    }

    public void clear(View view) {
        Glide.with(view).clear(view);
    }

    /** Main thread only. */
    public void clearMemory() {
        Glide.get(getContext()).clearMemory();
    }

    /** Background thread only. */
    public void clearDiskCache() {
        Glide.get(getContext()).clearDiskCache();
    }

    public static class Builder {

        /**
         * A String or a Uri; only String urls are resized by fit().
         */
        private final Object model;
        private int placeholder;
        private RequestImageSize requestImageSize = RequestImageSize.AUTO;
        private final List<Transformation<Bitmap>> transformations = new ArrayList<>();
        private boolean crossFade;

        Builder(Object model) {
            this.model = model;
        }

        /**
         * The same image is used for loading and error; 0 sets neither.
         */
        public Builder placeholder(int resId) {
            this.placeholder = resId;
            return this;
        }

        public Builder requestImageSize(RequestImageSize requestImageSize) {
            this.requestImageSize = requestImageSize;
            return this;
        }

        public Builder circleCrop() {
            transformations.add(new CircleCrop());
            return this;
        }

        public Builder circleCrop(int borderWidth, int borderColor) {
            // Crop first and border second, so the ring lies on the circle's edge. In the reverse
            // order the crop would cut the ring away.
            transformations.add(new CircleCrop());
            transformations.add(new CircleBorder(borderWidth, borderColor));
            return this;
        }

        public Builder rounded(int radius) {
            // A radius below 1 becomes 1, because RoundedCorners rejects radii that are not
            // positive.
            transformations.add(new RoundedCorners(Math.max(radius, 1)));
            return this;
        }

        public Builder rotate(float degrees) {
            // Fractional degrees are dropped, so 45.9 becomes 45.
            transformations.add(new Rotate((int) degrees));
            return this;
        }

        public Builder grayScale() {
            transformations.add(new GrayScale());
            return this;
        }

        public Builder blur(int radius) {
            transformations.add(new Blur(radius));
            return this;
        }

        public Builder crossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public void into(ImageView imageView) {
            into(imageView, null);
        }

        public void into(ImageView imageView, final Callback callback) {
            // fit() reads the view's size now, so the size asked for depends on whether the view
            // is laid out yet.
            RequestBuilder<Drawable> request = apply(Glide.with(imageView).load(fit(imageView)));
            if (callback != null) {
                request = request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        callback.onError(e);
                        // Returning false lets Glide still show the error image.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onSuccess(resource, resource instanceof BitmapDrawable ? ((BitmapDrawable) resource).getBitmap() : null);
                        // Returning false lets Glide still set the image on the view.
                        return false;
                    }
                });
            }
            request.into(imageView);
        }

        /**
         * Downloads the image into Glide's disk cache and returns the file; blocks, so not on the main thread.
         * Null when the download fails.
         */
        public File getFile(Context context) {
            try {
                // Uses the model unchanged, so a String url is not resized as it is in into().
                return Glide.with(context).asFile().load(model).submit().get();
            } catch (Exception e) {
                return null;
            }
        }

        private Object fit(ImageView imageView) {
            if (!(model instanceof String)) {
                return model;
            }
            String url = (String) model;
            if (requestImageSize == RequestImageSize.THUMBNAIL) {
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                // Measured size first, otherwise a positive layout-params size. MATCH_PARENT and
                // WRAP_CONTENT are negative, so they count as unknown and are passed as null.
                int w = imageView.getWidth() > 0 ? imageView.getWidth() : lp != null && lp.width > 0 ? lp.width : 0;
                int h = imageView.getHeight() > 0 ? imageView.getHeight() : lp != null && lp.height > 0 ? lp.height : 0;
                return VolleyUtils.fitImageDisplay(null, url, new NetworkImageView.Config(NetworkImageView.Config.THUMBNAIL),
                        w > 0 ? w : null, h > 0 ? h : null);
            }
            // Only a width of 750 is passed; the view's size is ignored.
            return VolleyUtils.fitImageDisplay(null, url, new NetworkImageView.Config(NetworkImageView.Config.AUTO), 750, null);
        }

        /**
         * toArray gives a raw Transformation array; the list holds only Bitmap transformations.
         */
        @SuppressWarnings("unchecked")
        private RequestBuilder<Drawable> apply(RequestBuilder<Drawable> request) {
            if (placeholder != 0) {
                request = request.placeholder(placeholder).error(placeholder);
            }
            if (!transformations.isEmpty()) {
                // All transformations go in one call and run in the order they were added.
                request = request.transform(transformations.toArray(new Transformation[0]));
            }
            if (crossFade) {
                request = request.transition(DrawableTransitionOptions.withCrossFade());
            }
            return request;
        }
    }

    /**
     * Glide matches cached results by the disk key and by equals/hashCode. Every field that
     * changes the output must therefore be part of key().
     */
    private abstract static class KeyedTransformation extends BitmapTransformation {

        abstract String key();

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The encoding is fixed so the disk cache key does not depend on the device's default
            // charset.
            messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof KeyedTransformation && key().equals(((KeyedTransformation) o).key());
        }

        @Override
        public int hashCode() {
            return key().hashCode();
        }
    }

    private static class GrayScale extends KeyedTransformation {

        @Override
        String key() {
            // A constant key, since this transformation has no settings.
            return "ZLImageLoader.GrayScale";
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // pool.get returns a cleared bitmap, so transparent parts of the source stay
            // transparent.
            Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 turns each pixel grey and leaves alpha unchanged.
            matrix.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            new Canvas(result).drawBitmap(toTransform, 0, 0, paint);
            return result;
        }
    }

    private static class CircleBorder extends KeyedTransformation {

        private final int width;
        private final int color;

        CircleBorder(int width, int color) {
            this.width = width;
            this.color = color;
        }

        @Override
        String key() {
            // Width 2 with color -1 gives "ZLImageLoader.CircleBorder2/-1", so each setting is
            // cached apart.
            return "ZLImageLoader.CircleBorder" + width + "/" + color;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Draws on a mutable copy and leaves the input bitmap as it is.
            Bitmap result = toTransform.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setColor(color);
            float size = Math.min(result.getWidth(), result.getHeight());
            // The radius is pulled in by half the stroke so the ring stays inside. A 100 px
            // picture with width 4 gives radius 48, and the stroke covers 46 to 50.
            new Canvas(result).drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, (size - width) / 2f, paint);
            return result;
        }
    }

    /** Blurs by scaling the picture down by the radius, averaging each pixel with its neighbours and scaling back. */
    private static class Blur extends KeyedTransformation {

        private final int radius;

        Blur(int radius) {
            // A radius of 0 or below becomes 1, which also keeps the division below from being by
            // zero.
            this.radius = Math.max(radius, 1);
        }

        @Override
        String key() {
            return "ZLImageLoader.Blur" + radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // 400x300 at radius 10 gives 40x30; each side is at least 1.
            int w = Math.max(toTransform.getWidth() / radius, 1);
            int h = Math.max(toTransform.getHeight() / radius, 1);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            int[] pixels = new int[w * h];
            small.getPixels(pixels, 0, w, 0, 0, w, h);
            int[] out = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    // A 3x3 box; edge pixels average only the neighbours inside, so n runs from 4
                    // to 9.
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            int xx = x + dx, yy = y + dy;
                            if (xx >= 0 && xx < w && yy >= 0 && yy < h) {
                                int p = pixels[yy * w + xx];
                                // An unsigned shift for alpha, so a high alpha does not turn
                                // negative.
                                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff; n++;
                            }
                        }
                    }
                    // Each channel is a mean of 0..255 values, so it fits its 8 bits when packed.
                    out[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
            Bitmap blurred = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
            // Scaled back to the input's size, not to outWidth and outHeight.
            return Bitmap.createScaledBitmap(blurred, toTransform.getWidth(), toTransform.getHeight(), true);
        }
    }
}
