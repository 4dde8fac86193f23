/*
 * Shows an image inside a rounded or circular clipping layout, stacking a placeholder, a Lottie
 * loading spinner, a zoomable PhotoView, an error or retry panel and a pressed overlay. A
 * four-state Progress value decides which of these layers are visible. Images can come from a URL,
 * file, drawable, resource id or bitmap. Each setter clears the other sources and passes its model
 * to ZlImageLoader, together with one shared Glide target and one shared request listener. URL
 * loads wait for layout: onLayout calls loadImage2, which works out a target size, adds size and
 * quality parameters to the URL, and skips the request when that URL matches the previous one. The
 * listener records where each result came from, and the target uses that to choose an instant,
 * faded or delayed switch to SUCCESS.
 */
package com.taltevo.android.sdk.widget.zlimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.R;
import com.taltevo.android.sdk.widget.rclayout.RCRelativeLayout;
import com.taltevo.android.utils.NetStateHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.VolleyUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * The FrameLayout holds only the inflated layout. Every public setter writes straight to child
 * views, so the children must be inflated before any setter runs.
 */
public class ZlImageView extends FrameLayout {

    /**
     * Maps the integer scale-type attribute onto PhotoView scale types. An unknown code falls back
     * to CENTER_CROP.
     */
    public enum ScaleType {
        CENTER_CROP(0), FIT_XY(1), FIT_CENTER(2);

        final int code;

        ScaleType(int code) {
            this.code = code;
        }

        static ScaleType fromCode(int code) {
            for (ScaleType item : ScaleType.values()) {
                if (item.code == code) {
                    return item;
                }
            }
            return CENTER_CROP;
        }
    }

    /**
     * Visible state of the widget. fromCode turns the init-progress attribute into a state and
     * falls back to IDLE for unknown codes.
     */
    public enum Progress {
        IDLE(0), LOADING(1), SUCCESS(2), FAILED(3);

        final int code;

        Progress(int code) {
            this.code = code;
        }

        static Progress fromCode(int code) {
            for (Progress progress : Progress.values()) {
                if (progress.code == code) {
                    return progress;
                }
            }
            return IDLE;
        }
    }

    /**
     * Chooses the placeholder colour, the retry text colour and icon, the error icon and the
     * loading animation. An unknown code falls back to LIGHT.
     */
    public enum Theme {
        LIGHT(0), DEEP(1);

        final int code;

        Theme(int code) {
            this.code = code;
        }

        static Theme fromCode(int code) {
            for (Theme item : Theme.values()) {
                if (item.code == code) {
                    return item;
                }
            }
            return LIGHT;
        }
    }

    /**
     * With NONE no error panel appears on failure. ERROR shows only the icon. RETRY shows the icon
     * and the retry text and makes the panel clickable to reload.
     */
    public enum ErrorViewStyle {
        NONE(0), ERROR(1), RETRY(2);

        final int code;

        ErrorViewStyle(int code) {
            this.code = code;
        }

        static ErrorViewStyle fromCode(int code) {
            for (ErrorViewStyle item : ErrorViewStyle.values()) {
                if (item.code == code) {
                    return item;
                }
            }
            return NONE;
        }
    }

    /**
     * CIRCLE makes the root layout clip as a circle, makes onMeasure force a square, and makes
     * applyStroke draw an oval ring.
     */
    public enum Shape {
        RECTANGLE(0), CIRCLE(1);

        final int code;

        Shape(int code) {
            this.code = code;
        }

        static Shape fromCode(int code) {
            for (Shape item : Shape.values()) {
                if (item.code == code) {
                    return item;
                }
            }
            return RECTANGLE;
        }
    }

    /**
     * Unknown codes fall back to LARGE, not to the zero code. The size picks the retry text size
     * and the small or large icon and animation.
     */
    public enum SizeType {
        SMALL(0), LARGE(1);

        final int code;

        SizeType(int code) {
            this.code = code;
        }

        static SizeType fromCode(int code) {
            for (SizeType item : SizeType.values()) {
                if (item.code == code) {
                    return item;
                }
            }
            return LARGE;
        }
    }

    /**
     * Stays null until readAttributes assigns it. updateProgress compares against it to decide
     * which transitions animate, and writes it only after the views have been switched.
     */
    private Progress progress;
    private Shape shape;
    private ScaleType scaleType;
    /**
     * When true, click and long-click listeners are also attached to photoView. When false,
     * photoView has none.
     */
    private boolean zoomEnable;
    /**
     * Stroke width in pixels. It is used as padding on the root layout and is subtracted from the
     * size requested for URL images.
     */
    private int strokeWidth;
    private int strokeColor;
    /**
     * Per-corner radii in pixels. They feed both the clip radius of the root layout and the ring
     * drawn by applyStroke.
     */
    private int cornerLeftTop;
    private int cornerRightTop;
    private int cornerLeftBottom;
    private int cornerRightBottom;
    private Theme theme;
    private SizeType sizeType;
    private ErrorViewStyle errorViewStyle;
    private boolean loadingAnimEnable;
    private boolean showPressedStatus;
    /**
     * Can only be true in a build whose type is "debug". When true, every successful load takes
     * the delayed, faded path, whatever the data source.
     */
    private boolean forceTransitionAnimation;
    /**
     * Set by setTheme. It fills a ColorDrawable whenever a placeholder is requested with no
     * drawable or a zero resource id.
     */
    private int placeHolderColor;
    /**
     * A null config is treated as AUTO when the request URL is built.
     */
    private Config config;
    /**
     * Last resource id loaded, with 0 meaning none. loadResource skips a repeat of the same id.
     */
    private int resourceId;
    /**
     * Last file loaded. It is used by the retry click, and loadFile reloads only when a different
     * File object arrives or a reload is forced.
     */
    private File imageFile;
    /**
     * These weak references are read only for identity checks, so the same drawable or bitmap is
     * not loaded twice in a row.
     */
    private WeakReference<Drawable> drawableSource;
    private WeakReference<Drawable> placeHolderDrawable;
    private WeakReference<Bitmap> bitmapSource;
    /**
     * URL as given by the caller. When it is null or empty, loadImage2 issues no request.
     */
    private volatile String imageUrl;
    /**
     * URL actually requested, after size and quality parameters were added. loadImage2 compares
     * each newly built URL with it to avoid duplicate requests.
     */
    private volatile String requestUrl;
    /**
     * One-shot flag that bypasses the duplicate checks. It is cleared as soon as loadImage2 or
     * loadFile starts a request, and it is also raised by a shape change.
     */
    private boolean forceReload;
    private ZlImageLoader.OnLoadImageListener loadImageListener;
    /**
     * Written by the listener's onResourceReady and cleared on load start and on failure.
     * setResource reads it to choose the transition.
     */
    private DataSource dataSource;
    /**
     * Kept so that setZoomEnable can attach or detach it on photoView later.
     */
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    // views
    private RCRelativeLayout rootLayout;
    private LottieAnimationView loadingView;
    private ImageView placeHolderView;
    private PhotoView photoView;
    private ViewGroup errorContainer;
    private ImageView errorIconView;
    private TextView retryView;
    private View pressedLayerView;
    // Glide request options
    private RequestOptions requestUrlOptions;
    private RequestOptions requestLocalOptions;
    /**
     * A single target bound to photoView is reused for every load, whatever the source type.
     */
    private ImageViewTarget<Drawable> imageViewTarget;
    private RequestListener<Drawable> requestListener;
    // log && debug
    long loadStartTime;

    /**
     * Scales the width cap applied by AUTO config. For example, 1.5 raises the cap from 750 to
     * 1125 pixels.
     */
    private float multiple = 1; // 缩放比例

    // user set max width/height
    private int maxWidth = 200;
    private int maxHeight = 200;

    public ZlImageView(@NonNull Context context) {
        this(context, null);
    }

    public ZlImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must come before readAttributes because the attribute setters touch the child
     * views. When no src drawable was given, the stored progress is applied without animation.
     * force is required because the new state equals this.progress and would otherwise be skipped.
     */
    public ZlImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
        readAttributes(context, attrs);

        if (drawableSource == null) {
            updateProgress(this.progress, false, true);
        }
    }

    /**
     * Creates the shared target on first use. onLoadStarted clears dataSource so a value left from
     * the previous load cannot steer this one. setResource ignores a null resource, leaving
     * progress unchanged. It relies on Glide calling the listener's onResourceReady before the
     * target gets the resource, so dataSource is already set when it is read.
     */
    private ImageViewTarget<Drawable> getImageViewTarget() {
        if (imageViewTarget == null) {
            imageViewTarget = new ImageViewTarget<Drawable>(photoView) {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    dataSource = null;
                }

                @Override
                protected void setResource(@Nullable Drawable resource) {
                    if (resource != null) {

                        photoView.setImageDrawable(resource);

                        long duringTime = System.currentTimeMillis() - loadStartTime;
                        String log = "ImageViewTarget time = " + duringTime;

                        // Memory-cache hits switch to SUCCESS with no fade, and other local
                        // sources fade at once. REMOTE results, or any result when the transition
                        // is forced, wait zl_image_anim_time milliseconds before fading. For
                        // example, DATA_DISK_CACHE fades immediately, while REMOTE shows the image
                        // under the loading layer and fades after the delay.
                        if (dataSource != DataSource.REMOTE && !forceTransitionAnimation) {
                            if (dataSource == DataSource.MEMORY_CACHE) {
                                updateProgress(Progress.SUCCESS, false, false);
                            } else {
                                updateProgress(Progress.SUCCESS, true, false);
                            }
                        } else {
                            int duration = getContext().getResources()
                                    .getInteger(R.integer.zl_image_anim_time);
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    updateProgress(Progress.SUCCESS, true, false);
                                }
                            }, duration);
                        }
                    }
                }
            };
        }
        return imageViewTarget;
    }

    /**
     * Creates the shared listener on first use. On failure it shows FAILED with animation and
     * forwards both the caller's URL and the URL actually requested. Both callbacks return false,
     * so Glide still delivers the result or error to the target.
     */
    private RequestListener<Drawable> getRequestListener() {
        if (requestListener == null) {
            requestListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                    updateProgress(Progress.FAILED, true, false);

                    dataSource = null;
                    String log = "";
                    if (exception != null) {
                        log = "onLoadFailed isFirstResource = " + isFirstResource + "  GlideException = " + exception.getMessage();
                    } else {
                        log = "onLoadFailed isFirstResource = " + isFirstResource;
                    }

                    if (loadImageListener != null) {
                        loadImageListener.onLoadFailed(imageUrl, requestUrl, exception);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source, boolean isFirstResource) {
                    // Stored on the outer view so that setResource, which runs afterwards for the
                    // same result, can read the source.
                    ZlImageView.this.dataSource = source;
                    String log = "onResourceReady isFirstResource = " + isFirstResource + " dataSource = " + source.ordinal();

                    if (loadImageListener != null) {
                        loadImageListener.onLoadSuccess(imageUrl, requestUrl, source, resource);
                    }
                    return false;
                }
            };
        }
        return requestListener;
    }

    /**
     * Local options are used for files, drawables, resources, bitmaps and any URL that
     * ZlImageLoader does not treat as a network URL.
     */
    private RequestOptions getRequestLocalOptions() {
        if (requestLocalOptions == null) {
            requestLocalOptions = ZlImageLoader.get().getRequestLocalOptions();
        }
        return requestLocalOptions;
    }

    private RequestOptions getRequestUrlOptions() {
        if (requestUrlOptions == null) {
            requestUrlOptions = ZlImageLoader.get().getRequestUrlOptions();
        }
        return requestUrlOptions;
    }

    public float getMultiple() {
        return multiple;
    }

    public Shape getShape() {
        return shape;
    }

    public boolean isZoomEnable() {
        return zoomEnable;
    }

    /**
     * Every layout pass retries the URL load. This is how a URL set before the view had a size
     * gets requested. Repeated layouts cost nothing, because loadImage2 returns early when the
     * built URL equals the last one.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        loadImage2();
    }

    /**
     * For CIRCLE only, one exact side is copied onto the other so the view is square. Example:
     * height EXACTLY 100 and width AT_MOST 300 gives width EXACTLY 100. Width EXACTLY 80 with
     * height not exact gives height EXACTLY 80. Both exact at 120 by 100 gives height 120. Neither
     * exact measures normally.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (shape == Shape.CIRCLE) {
            int wmode = MeasureSpec.getMode(widthMeasureSpec);
            int hmode = MeasureSpec.getMode(heightMeasureSpec);
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);

            boolean wgiven;

            // height is exact: use the width only if it is exact and non-zero as well
            if (hmode == MeasureSpec.EXACTLY) {
                // An exact width of 0 is treated as not given, so the exact height sets both
                // sides.
                wgiven = wmode == MeasureSpec.EXACTLY && w != 0;
            }

            // if none are given, size is set by content
            else {
                if (wmode != MeasureSpec.EXACTLY) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }

                // if width is given, height must be made equal to it in the end.
                wgiven = true;
            }

            // make both sides equal
            if (wgiven) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            } else {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The order of calls matters. setTheme runs before setPlaceHolder so a missing placeholder
     * gets the theme colour. Theme and size type both redraw the icon and animation, but only once
     * both are set, so the second call applies them. Progress is read after setImageDrawable, so
     * the attribute value replaces the LOADING state that a src drawable sets.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ZlImageView);

        this.setShape(Shape.fromCode(ta.getInt(R.styleable.ZlImageView_zl_image_shape, Shape.RECTANGLE.code)));
        // The shared corner attribute is the default, and per-corner attributes override it. For
        // example, a corner of 16 with left-top 0 gives 0, 16, 16, 16 for left-top, right-top,
        // left-bottom and right-bottom.
        this.cornerRightBottom = this.cornerLeftBottom = this.cornerRightTop = this.cornerLeftTop = ta.getDimensionPixelSize(R.styleable.ZlImageView_zl_image_corner, 0);
        if (ta.hasValue(R.styleable.ZlImageView_zl_image_corner_left_top)) {
            this.cornerLeftTop = ta.getDimensionPixelSize(R.styleable.ZlImageView_zl_image_corner_left_top, 0);
        }
        this.setCornerLeftTop(this.cornerLeftTop);
        if (ta.hasValue(R.styleable.ZlImageView_zl_image_corner_right_top)) {
            this.cornerRightTop = ta.getDimensionPixelSize(R.styleable.ZlImageView_zl_image_corner_right_top, 0);
        }
        this.setCornerRightTop(this.cornerRightTop);
        if (ta.hasValue(R.styleable.ZlImageView_zl_image_corner_left_bottom)) {
            this.cornerLeftBottom = ta.getDimensionPixelSize(R.styleable.ZlImageView_zl_image_corner_left_bottom, 0);
        }
        this.setCornerLeftBottom(this.cornerLeftBottom);
        if (ta.hasValue(R.styleable.ZlImageView_zl_image_corner_right_bottom)) {
            this.cornerRightBottom = ta.getDimensionPixelSize(R.styleable.ZlImageView_zl_image_corner_right_bottom, 0);
        }
        this.setCornerRightBottom(this.cornerRightBottom);
        this.strokeWidth = ta.getDimensionPixelSize(R.styleable.ZlImageView_zl_image_stroke_width, 0);
        this.setStrokeWidth(this.strokeWidth);
        this.strokeColor = ta.getColor(R.styleable.ZlImageView_zl_image_stroke_color, 0);
        this.setStrokeColor(this.strokeColor);
        this.zoomEnable = ta.getBoolean(R.styleable.ZlImageView_zl_image_zoom_enable, false);
        this.setZoomEnable(this.zoomEnable);
        this.scaleType = ScaleType.fromCode(ta.getInt(R.styleable.ZlImageView_zl_image_scale_type, ScaleType.CENTER_CROP.code));
        this.setScaleType(this.scaleType);
        this.setTheme(Theme.fromCode(ta.getInt(R.styleable.ZlImageView_zl_image_theme, Theme.LIGHT.code)));
        this.setPlaceHolder(ta.getDrawable(R.styleable.ZlImageView_zl_image_place_holder));
        this.loadingAnimEnable = ta.getBoolean(R.styleable.ZlImageView_zl_image_loading_anim_enable, false);
        this.setLoadingAnimEnable(this.loadingAnimEnable);
        this.setSizeType(SizeType.fromCode(ta.getInt(R.styleable.ZlImageView_zl_image_size_type, SizeType.LARGE.code)));
        this.setErrorViewStyle(ErrorViewStyle.fromCode(ta.getInt(R.styleable.ZlImageView_zl_image_error_view_style, ErrorViewStyle.NONE.code)));
        this.showPressedStatus = ta.getBoolean(R.styleable.ZlImageView_zl_image_show_pressed_status, false);
        this.setShowPressedStatus(this.showPressedStatus);
        this.forceTransitionAnimation = ta.getBoolean(R.styleable.ZlImageView_zl_image_test_force_transition_animation_enable, false);
        // The attribute is honoured only when the base config reports a build type equal to
        // "debug", ignoring case. Otherwise it is forced to false.
        this.forceTransitionAnimation = this.forceTransitionAnimation
                && ModuleApplication.getBaseConfig().getBuildType() != null
                && ModuleApplication.getBaseConfig().getBuildType().equalsIgnoreCase("debug");
        this.setImageDrawable(ta.getDrawable(R.styleable.ZlImageView_zl_image_src));
        progress = Progress.fromCode(ta.getInt(R.styleable.ZlImageView_zl_image_init_progress, Progress.IDLE.code));
        ta.recycle();
    }

    /**
     * Does not start a request. The new config is used the next time loadImage2 builds a URL.
     */
    public ZlImageView setConfig(Config config) {
        this.config = config;
        return this;
    }

    /**
     * Only the clip radius of the root layout changes here. The stroke ring keeps the radii from
     * the last applyStroke call until a stroke or shape setter runs again.
     */
    public ZlImageView setCorner(int value) {
        this.cornerRightBottom = this.cornerLeftBottom = this.cornerRightTop = this.cornerLeftTop = value;
        rootLayout.setRadius(value);
        return this;
    }

    public ZlImageView setCornerLeftBottom(int value) {
        this.cornerLeftBottom = value;
        rootLayout.setBottomLeftRadius(value);
        return this;
    }

    public ZlImageView setCornerLeftTop(int value) {
        this.cornerLeftTop = value;
        rootLayout.setTopLeftRadius(value);
        return this;
    }

    public ZlImageView setCornerRightBottom(int value) {
        this.cornerRightBottom = value;
        rootLayout.setBottomRightRadius(value);
        return this;
    }

    public ZlImageView setCornerRightTop(int value) {
        this.cornerRightTop = value;
        rootLayout.setTopRightRadius(value);
        return this;
    }

    /**
     * A null or unchanged style is ignored. A new style is shown at once if the view is already
     * FAILED, using a forced update because the state itself does not change.
     */
    public ZlImageView setErrorViewStyle(ErrorViewStyle errorViewStyle) {
        if (errorViewStyle != null && this.errorViewStyle != errorViewStyle) {
            this.errorViewStyle = errorViewStyle;
            if (errorViewStyle == ErrorViewStyle.RETRY) {
                errorContainer.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (!Utils.isNullString(imageUrl)) {
                            // Reloads with force, so a URL that built the same request is still
                            // fetched again. A URL takes priority over a file, and with neither
                            // set a click does nothing.
                            setImageUrl(imageUrl, true);
                        } else if (imageFile != null) {
                            setImageFile(imageFile, true);
                        }
                    }
                });
            } else {
                errorContainer.setOnClickListener(null);
            }
            // 刷新页面
            if (this.progress == Progress.FAILED) {
                updateProgress(this.progress, true, true);
            }
        }
        return this;
    }

    /**
     * Every other source is cleared, but bitmapSource is kept so that loadBitmap can skip the same
     * bitmap. A null bitmap clears the other sources but leaves the displayed image and state
     * unchanged.
     */
    public ZlImageView setImageBitmap(Bitmap bitmap) {
        this.imageUrl = null;
        this.requestUrl = null;
        this.drawableSource = null;
        this.resourceId = 0;
        this.imageFile = null;
        loadBitmap(bitmap);
        return this;
    }

    /**
     * Keeps drawableSource for the identity check in loadDrawable. A null drawable only clears the
     * other sources.
     */
    public ZlImageView setImageDrawable(Drawable drawable) {
        this.imageUrl = null;
        this.requestUrl = null;
        this.resourceId = 0;
        this.bitmapSource = null;
        this.imageFile = null;
        loadDrawable(drawable);
        return this;
    }

    public ZlImageView setImageFile(File imageFile) {
        return setImageFile(imageFile, false);
    }

    /**
     * The max-size setters store values only. They take effect on the next loadImage2, and only
     * for sides laid out as wrap_content.
     */
    public ZlImageView setImageMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public ZlImageView setImageMaxSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        return this;
    }

    public ZlImageView setImageMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    /**
     * Keeps resourceId for the duplicate check in loadResource. An id of 0 only clears the other
     * sources.
     */
    public ZlImageView setImageResource(@DrawableRes int resId) {
        this.imageUrl = null;
        this.requestUrl = null;
        this.drawableSource = null;
        this.bitmapSource = null;
        this.imageFile = null;
        loadResource(resId);
        return this;
    }

    public ZlImageView setImageUrl(String imageUrl) {
        return setImageUrl(imageUrl, false);
    }

    /**
     * When a load is in progress, the state is redrawn with force so that the spinner appears or
     * disappears immediately.
     */
    public ZlImageView setLoadingAnimEnable(boolean loadingAnimEnable) {
        this.loadingAnimEnable = loadingAnimEnable;
        if (this.progress == Progress.LOADING) {
            updateProgress(this.progress, true, true);
        }
        return this;
    }

    /**
     * Read only by the AUTO width cap the next time a URL is built. It does not trigger a reload.
     */
    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    /**
     * The listener is stored for forwarding to photoView, the pressed overlay is refreshed because
     * its visibility depends on a listener existing, and the frame's own listener is set last.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.clickListener = l;
        applyClickListener();
        setShowPressedStatus(this.showPressedStatus);
        super.setOnClickListener(l);
    }

    public ZlImageView setOnLoadImageListener(ZlImageLoader.OnLoadImageListener loadImageListener) {
        this.loadImageListener = loadImageListener;
        return this;
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        this.longClickListener = l;
        applyLongClickListener();
        setShowPressedStatus(this.showPressedStatus);
        super.setOnLongClickListener(l);
    }

    /**
     * A resource id of 0 uses a ColorDrawable in the current theme's placeholder colour.
     */
    public ZlImageView setPlaceHolder(@DrawableRes int resId) {
        if (resId == 0) {
            placeHolderDrawable = new WeakReference<>(new ColorDrawable(placeHolderColor));
        } else {
            placeHolderDrawable = new WeakReference<>(ContextCompat.getDrawable(getContext(), resId));
        }
        placeHolderView.setImageDrawable(placeHolderDrawable.get());
        return this;
    }

    public ZlImageView setPlaceHolder(Drawable drawable) {
        if (drawable == null) {
            drawable = new ColorDrawable(placeHolderColor);
        }
        placeHolderDrawable = new WeakReference<>(drawable);
        placeHolderView.setImageDrawable(placeHolderDrawable.get());
        return this;
    }

    /**
     * A null scale type is ignored and leaves the current PhotoView scale type in place.
     */
    public ZlImageView setScaleType(ScaleType scaleType) {
        if (scaleType == null) {
            return this;
        }
        this.scaleType = scaleType;
        switch (scaleType) {
            case CENTER_CROP:
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case FIT_XY:
                photoView.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case FIT_CENTER:
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            default:
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
        }
        return this;
    }

    /**
     * A changed shape sets forceReload and requests layout, so the following onLayout fetches the
     * URL again even if the request URL is unchanged. The stroke is redrawn, because a circle
     * needs an oval ring and a rectangle a rounded band.
     */
    public ZlImageView setShape(Shape shape) {
        if (shape != null && this.shape != shape) {
            this.shape = shape;
            switch (shape) {
                case RECTANGLE:
                    rootLayout.setRoundAsCircle(false);
                    break;
                case CIRCLE:
                    rootLayout.setRoundAsCircle(true);
                    break;
                default:
                    break;
            }
            forceReload = true;
            requestLayout();
            applyStroke();
        }
        return this;
    }

    /**
     * The overlay is visible only when the option is on and at least one click or long-click
     * listener is set.
     */
    public ZlImageView setShowPressedStatus(boolean showPressedStatus) {
        this.showPressedStatus = showPressedStatus;

        if (!showPressedStatus || (longClickListener == null && clickListener == null)) {
            pressedLayerView.setVisibility(View.GONE);
        } else {
            pressedLayerView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * A null or unchanged size is ignored. SMALL sets 12sp retry text and LARGE 14sp, then the
     * error icon and loading animation are reselected.
     */
    public ZlImageView setSizeType(SizeType sizeType) {
        if (sizeType != null && this.sizeType != sizeType) {
            this.sizeType = sizeType;
            switch (sizeType) {
                case LARGE:
                    retryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    break;
                case SMALL:
                    retryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    break;
                default:
                    break;
            }
            updateErrorIcon();
            updateLoadingAnimation();
        }
        return this;
    }

    public ZlImageView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyStroke();
        return this;
    }

    public ZlImageView setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        applyStroke();
        return this;
    }

    /**
     * Only a change of theme does anything. The new placeholder colour is used by later
     * setPlaceHolder calls, not by a ColorDrawable that is already shown.
     */
    public ZlImageView setTheme(Theme theme) {
        if (theme != null && this.theme != theme) {
            this.theme = theme;
            switch (theme) {
                case DEEP:
                    placeHolderColor = ContextCompat.getColor(getContext(), R.color.sdk_color_146);
                    retryView.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_053));
                    retryView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uikit_img_refresh_dark_icon, 0);
                    break;
                case LIGHT:
                    placeHolderColor = Color.parseColor("#F0F0F0");
                    retryView.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_106));
                    retryView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uikit_img_refresh_light_icon, 0);
                    break;
                default:
                    break;
            }
            updateErrorIcon();
            updateLoadingAnimation();
        }
        return this;
    }

    /**
     * Zoom and the forwarding of click and long-click listeners to photoView are switched
     * together.
     */
    public ZlImageView setZoomEnable(boolean zoomEnable) {
        this.zoomEnable = zoomEnable;
        photoView.setZoomable(zoomEnable);
        applyClickListener();
        applyLongClickListener();
        return this;
    }

    /**
     * Without zoom, photoView's click listener is cleared, and only the frame's listener set
     * through super remains.
     */
    private void applyClickListener() {
        if (zoomEnable) {
            photoView.setOnClickListener(clickListener);
        } else {
            photoView.setOnClickListener(null);
        }
    }

    private void applyLongClickListener() {
        if (zoomEnable) {
            photoView.setOnLongClickListener(longClickListener);
        } else {
            photoView.setOnLongClickListener(null);
        }
    }

    /**
     * Does nothing unless the build type is "debug". When it acts, the state change is animated
     * but not forced, so setting the current state again has no effect.
     */
    @Deprecated
    public void testUpdateProgress(Progress progress) {
        if (ModuleApplication.getBaseConfig().getBuildType() != null
                && ModuleApplication.getBaseConfig().getBuildType().equalsIgnoreCase("debug")) {
            updateProgress(progress, true, false);
        }
    }

    /**
     * Any running animation has its listener detached before it is cleared, so the end callback of
     * an earlier fade-out cannot hide the view after it has been shown again. With animate, the
     * view becomes GONE when the fade-out ends. Otherwise it becomes GONE at once.
     */
    private void hidePlaceHolder(boolean animate) {
        if (placeHolderView.getAnimation() != null) {
            placeHolderView.getAnimation().setAnimationListener(null);
            placeHolderView.clearAnimation();
        }
        if (animate) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.zl_image_result_view_load_out);
            placeHolderView.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    placeHolderView.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            placeHolderView.setVisibility(GONE);
        }
    }

    /**
     * Uses the same cancel-then-fade pattern as the placeholder, applied to the photo layer.
     */
    private void hidePhotoView(boolean animEnable) {
        if (photoView.getAnimation() != null) {
            photoView.getAnimation().setAnimationListener(null);
            photoView.clearAnimation();
        }
        if (animEnable) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.zl_image_result_view_load_out);
            photoView.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    photoView.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            photoView.setVisibility(GONE);
        }
    }

    /**
     * Does nothing until both size type and theme are set. It then chooses one of four raw Lottie
     * animations by size and theme.
     */
    private void updateLoadingAnimation() {
        if (sizeType != null && theme != null) {
            switch (sizeType) {
                case LARGE:
                    switch (theme) {
                        case DEEP:
                            loadingView.setAnimation(R.raw.cycle_big_white);
                            break;
                        case LIGHT:
                            loadingView.setAnimation(R.raw.cycle_big_black);
                            break;
                        default:
                            break;
                    }
                    break;
                case SMALL:
                    switch (theme) {
                        case DEEP:
                            loadingView.setAnimation(R.raw.cycle_small_white);
                            break;
                        case LIGHT:
                            loadingView.setAnimation(R.raw.cycle_small_black);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Like the loading animation, it waits for both size type and theme, then chooses one of four
     * failure icons.
     */
    private void updateErrorIcon() {
        if (sizeType != null && theme != null) {
            switch (sizeType) {
                case LARGE:
                    switch (theme) {
                        case DEEP:
                            errorIconView.setImageResource(R.drawable.uikit_img_failed_dark_icon);
                            break;
                        case LIGHT:
                            errorIconView.setImageResource(R.drawable.uikit_img_failed_light_icon);
                            break;
                        default:
                            break;
                    }
                    break;
                case SMALL:
                    switch (theme) {
                        case DEEP:
                            errorIconView.setImageResource(R.drawable.uikit_img_failed_dark_small_icon);
                            break;
                        case LIGHT:
                            errorIconView.setImageResource(R.drawable.uikit_img_failed_light_small_icon);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Same cancel-then-fade pattern. GONE is set either when the fade ends or immediately.
     */
    private void hideErrorView(boolean animate) {
        if (errorContainer.getAnimation() != null) {
            errorContainer.getAnimation().setAnimationListener(null);
            errorContainer.clearAnimation();
        }
        if (animate) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.zl_image_result_view_load_out);
            errorContainer.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    errorContainer.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            errorContainer.setVisibility(GONE);
        }
    }

    /**
     * Lottie playback is stopped before the fade-out, so the spinner no longer runs while it
     * disappears.
     */
    private void hideLoadingView(boolean animate) {
        if (loadingView.getAnimation() != null) {
            loadingView.getAnimation().setAnimationListener(null);
            loadingView.clearAnimation();
        }
        loadingView.cancelAnimation();
        if (animate) {

            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.zl_image_result_view_load_out);
            loadingView.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    loadingView.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            loadingView.setVisibility(GONE);
        }
    }

    /**
     * The view becomes VISIBLE at once, and the fade-in is only decoration. Any pending fade-out
     * listener is detached first so it cannot hide the view again.
     */
    private void showPhotoView(boolean animEnable) {
        if (photoView.getAnimation() != null) {
            photoView.getAnimation().setAnimationListener(null);
            photoView.clearAnimation();
        }
        photoView.setVisibility(VISIBLE);
        if (animEnable) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.zl_image_result_view_load_in);
            photoView.startAnimation(anim);
        }
    }

    private void showPlaceHolder(boolean animEnable) {
        if (placeHolderView.getAnimation() != null) {
            placeHolderView.getAnimation().setAnimationListener(null);
            placeHolderView.clearAnimation();
        }
        placeHolderView.setVisibility(VISIBLE);
        if (animEnable) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.zl_image_result_view_load_in);
            placeHolderView.startAnimation(anim);
        }
    }

    private void showErrorView(boolean animate) {
        if (errorContainer.getAnimation() != null) {
            errorContainer.getAnimation().setAnimationListener(null);
            errorContainer.clearAnimation();
        }
        errorContainer.setVisibility(VISIBLE);
        if (animate) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.zl_image_result_view_load_in);
            errorContainer.startAnimation(anim);
        }
    }

    /**
     * Playback starts after the view is made visible, so a spinner stopped by hideLoadingView
     * resumes.
     */
    private void showLoadingView(boolean animEnable) {
        if (loadingView.getAnimation() != null) {
            loadingView.getAnimation().setAnimationListener(null);
            loadingView.clearAnimation();
        }
        loadingView.setVisibility(VISIBLE);
        if (animEnable) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.zl_image_result_view_load_in);
            loadingView.startAnimation(anim);
        }
        loadingView.playAnimation();
    }

    /**
     * A null file clears the stored file, and loadFile then returns, so the current image and
     * state stay as they are.
     */
    public ZlImageView setImageFile(File imageFile, boolean forceReload) {
        this.imageUrl = null;
        this.requestUrl = null;
        this.drawableSource = null;
        this.resourceId = 0;
        this.bitmapSource = null;
        // the previous file stays set so loadFile can tell whether the file changed
        if (imageFile == null) {
            this.imageFile = null;
        }
        this.forceReload = forceReload;
        loadFile(imageFile);
        return this;
    }

    /**
     * Tries to load immediately. If the view has no size yet, loadImage2 returns and the next
     * onLayout makes the request.
     */
    public ZlImageView setImageUrl(String imageUrl, boolean forceReload) {
        this.imageUrl = imageUrl;
        this.forceReload = forceReload;
        this.drawableSource = null;
        this.resourceId = 0;
        this.bitmapSource = null;
        this.imageFile = null;
        loadImage2();
        return this;
    }

    /**
     * Inflates into this FrameLayout with attachToRoot true and caches the child views that every
     * setter and updateProgress use.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_zl_image_view, this, true);
        rootLayout = findViewById(R.id.zl_image_rc_layout_root);
        loadingView = findViewById(R.id.zl_image_loading_view);
        placeHolderView = findViewById(R.id.zl_image_loading_place_holder);
        photoView = findViewById(R.id.zl_image_photo_view);
        errorContainer = findViewById(R.id.zl_image_error_container);
        errorIconView = findViewById(R.id.zl_image_iv_error);
        retryView = findViewById(R.id.zl_image_tv_retry);
        pressedLayerView = findViewById(R.id.zl_image_root_bg_layer);
    }

    /**
     * Switches the layers for the new state. Each layer animates only when it leaves or enters the
     * state that showed it. Example: LOADING to SUCCESS with animEnable fades the photo in and
     * fades the placeholder and spinner out, while the error panel is hidden without animation. A
     * repeated state is ignored unless force is set.
     */
    private void updateProgress(Progress newProgress, boolean animEnable, boolean force) {
        if (newProgress == this.progress && !force) {
            return;
        }
        switch (newProgress) {
            case IDLE:
                // In IDLE only the placeholder is visible.
                showPlaceHolder(this.progress == Progress.SUCCESS && animEnable);
                hidePhotoView(this.progress == Progress.SUCCESS && animEnable);
                hideErrorView(this.progress == Progress.FAILED && animEnable);
                hideLoadingView(this.progress == Progress.LOADING && animEnable);
                break;
            case LOADING:
                // With the spinner disabled, LOADING shows just the placeholder.
                if (loadingAnimEnable) {
                    showLoadingView(animEnable);
                } else {
                    hideLoadingView(this.progress == Progress.LOADING && animEnable);
                }
                showPlaceHolder(this.progress == Progress.SUCCESS && animEnable);
                hidePhotoView(this.progress == Progress.SUCCESS && animEnable);
                hideErrorView(this.progress == Progress.FAILED && animEnable);
                break;
            case SUCCESS:
                showPhotoView(this.progress != Progress.SUCCESS && animEnable);
                hideErrorView(this.progress == Progress.FAILED && animEnable);
                hidePlaceHolder(this.progress != Progress.SUCCESS && animEnable);
                hideLoadingView(this.progress == Progress.LOADING && animEnable);
                break;
            case FAILED:
                hidePhotoView(this.progress == Progress.SUCCESS && animEnable);
                hideLoadingView(this.progress == Progress.LOADING && animEnable);
                showPlaceHolder(this.progress == Progress.SUCCESS && animEnable);
                // Depends on errorViewStyle being non-null. readAttributes always assigns one,
                // with NONE as the default. Each case stores the new state and returns itself,
                // because the shared assignment after the outer switch is not reached from here.
                switch (errorViewStyle) {
                    case NONE:
                        errorIconView.setVisibility(View.GONE);
                        retryView.setVisibility(View.GONE);
                        hideErrorView(false);
                        this.progress = newProgress;
                        return;
                    case RETRY:
                        errorIconView.setVisibility(View.VISIBLE);
                        retryView.setVisibility(View.VISIBLE);
                        showErrorView(animEnable);
                        this.progress = newProgress;
                        return;
                    case ERROR:
                        errorIconView.setVisibility(View.VISIBLE);
                        retryView.setVisibility(View.GONE);
                        showErrorView(animEnable);
                        this.progress = newProgress;
                        return;
                    default:
                        this.progress = newProgress;
                        return;
                }
            default:
                break;
        }
        this.progress = newProgress;
    }


    /**
     * Works out the size to request from the measured or declared size minus the stroke, then
     * builds and compares the request URL. Example: a declared 300 by 200 layout with a 4-pixel
     * stroke requests 296 by 196. wrap_content on both sides requests maxWidth by maxHeight, 200
     * by 200 by default, even before the view is measured.
     */
    private synchronized void loadImage2() {
        // 布局时会调 loadImage2(), 第一次布局的 w/h 可能为 0
        int w = getWidth();
        int h = getHeight();
        boolean wrapWidth = false;
        boolean wrapHeight = false;
        // Declared pixel sizes take priority over the measured size. WRAP_CONTENT and MATCH_PARENT
        // are negative constants, so the greater-than-zero checks keep the measured value for
        // them.
        if (getLayoutParams() != null) {
            // wrap_content 是负数
            if (getLayoutParams().width == LayoutParams.WRAP_CONTENT) {
                wrapWidth = true;
            }
            if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
                wrapHeight = true;
            }

            // 指定了具体尺寸时使用该尺寸
            if (getLayoutParams().width > 0) {
                w = getLayoutParams().width;
            }
            if (getLayoutParams().height > 0) {
                h = getLayoutParams().height;
            }
        }
        // Subtracted only from positive sizes and clamped at 0, so a stroke wider than the view
        // cannot produce a negative request size.
        if (w > 0) {
            w = Math.max(w - strokeWidth, 0);
        }
        if (h > 0) {
            h = Math.max(h - strokeWidth, 0);
        }

        String log = "loadImage width = " + w + " height = " + h;

        // 第一次布局未占满父整个，w/h = 0, 不处理
        if ((w == 0 && h == 0) && !(wrapWidth && wrapHeight)) {
            return;
        }

        // 设置为空的情况
        if (Utils.isNullString(imageUrl)) {
            return;
        }
        // wrap_content is replaced after the empty-size check, so a wrap_content side still passes
        // that check with a size of 0.
        if (wrapWidth) {
            w = maxWidth;
        }
        if (wrapHeight) {
            h = maxHeight;
        }

        String reqUrl = buildRequestUrl(imageUrl, config, w, h);
        String log2 = "loadImage reqUrl = " + reqUrl;
        // The same built URL is skipped unless a reload is forced. forceReload is cleared only
        // when a request actually starts, so a force set before the first layout lasts until one
        // does.
        if (!forceReload && reqUrl != null && reqUrl.equals(requestUrl)) {
            return;
        }
        this.forceReload = false;
        this.requestUrl = reqUrl;
        String log3 = "loadImage requestUrl = " + requestUrl;
        updateProgress(Progress.LOADING, true, false);

        loadStartTime = System.currentTimeMillis();
        // Network options are chosen when ZlImageLoader recognises the final request URL as a
        // network URL, and local options otherwise.
        ZlImageLoader.get().loadImage(getContext(), getImageViewTarget(), ZlImageLoader.isNetworkUrl(this.requestUrl) ? getRequestUrlOptions() : getRequestLocalOptions(), this.requestUrl, getRequestListener());
    }

    /**
     * Compares File objects by reference. A new File instance with the same path therefore
     * reloads, and passing the same instance again does not reload unless forced.
     */
    private synchronized void loadFile(File imageFile) {
        if (imageFile == null) {
            return;
        }
        if (forceReload || this.imageFile != imageFile) {
            forceReload = false;
            this.imageFile = imageFile;
            updateProgress(Progress.LOADING, true, false);
            ZlImageLoader.get().loadImage(getContext(), getImageViewTarget(), getRequestLocalOptions(), imageFile, getRequestListener());
        }
    }

    /**
     * Skips a null drawable, or the same instance while it is still weakly held. After the
     * referent is collected, the same drawable would load again.
     */
    private synchronized void loadDrawable(Drawable drawable) {
        if (drawable == null || drawableSource != null && drawableSource.get() == drawable) {
            return;
        }
        drawableSource = new WeakReference<>(drawable);
        updateProgress(Progress.LOADING, true, false);
        ZlImageLoader.get().loadImage(getContext(), getImageViewTarget(), getRequestLocalOptions(), drawableSource.get(), getRequestListener());
    }

    /**
     * Skips id 0 and the id loaded last. setImageResource keeps resourceId for this check, while
     * every other setter resets it to 0.
     */
    private synchronized void loadResource(@DrawableRes int resId) {
        if (resId == 0 || resourceId == resId) {
            return;
        }
        this.resourceId = resId;
        updateProgress(Progress.LOADING, true, false);
        ZlImageLoader.get().loadImage(getContext(), getImageViewTarget(), getRequestLocalOptions(), resId, getRequestListener());
    }

    /**
     * Uses the same weak identity check as loadDrawable, applied to bitmaps.
     */
    private synchronized void loadBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmapSource != null && bitmapSource.get() == bitmap) {
            return;
        }
        this.bitmapSource = new WeakReference<>(bitmap);
        updateProgress(Progress.LOADING, true, false);
        ZlImageLoader.get().loadImage(getContext(), getImageViewTarget(), getRequestLocalOptions(), bitmapSource.get(), getRequestListener());
    }

    /**
     * A stroke is drawn only when the width is positive and the colour is non-zero. A colour of 0
     * is fully transparent in ARGB, so nothing would show anyway. The padding insets the image by
     * the stroke width, and the root background paints the ring in that padded band.
     */
    private void applyStroke() {
        if (this.strokeWidth > 0 && strokeColor != 0) {
            rootLayout.setPadding(this.strokeWidth, this.strokeWidth, this.strokeWidth, this.strokeWidth);
            if (this.shape == Shape.CIRCLE) {
                GradientDrawable mRing = new GradientDrawable();
                mRing.setShape(GradientDrawable.OVAL);
                mRing.setColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                mRing.setStroke(this.strokeWidth, this.strokeColor);
                rootLayout.setBackgroundDrawable(mRing);
            } else {
                // RoundRectShape takes an x and a y radius for each corner, starting at top-left
                // and going clockwise. The inner radii equal the outer ones, and the fill in the
                // stroke colour shows only between the outer edge and the inset hole.
                float[] outRadius = new float[]{cornerLeftTop, cornerLeftTop, cornerRightTop, cornerRightTop, cornerRightBottom, cornerRightBottom, cornerLeftBottom, cornerLeftBottom};
                RectF inset = new RectF(this.strokeWidth, this.strokeWidth, this.strokeWidth, this.strokeWidth);
                float[] inRadius = new float[]{cornerLeftTop, cornerLeftTop, cornerRightTop, cornerRightTop, cornerRightBottom, cornerRightBottom, cornerLeftBottom, cornerLeftBottom};
                RoundRectShape shape = new RoundRectShape(outRadius, inset, inRadius);
                ShapeDrawable drawable = new ShapeDrawable(shape);
                drawable.getPaint().setColor(strokeColor);
                drawable.getPaint().setAntiAlias(true);// 设置画笔抗锯齿
                drawable.getPaint().setStyle(Paint.Style.FILL); //设置填满
                rootLayout.setBackgroundDrawable(drawable);
            }
        } else {
            rootLayout.setPadding(0, 0, 0, 0);
            rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        }
    }

    /**
     * Rewrites only http or https URLs, matched without regard to case, that pass the VolleyUtils
     * URL check. Any other URL is returned unchanged. Size parameters depend on the config type,
     * and a quality parameter depends on the network class when Wi-Fi is not connected.
     */
    private String buildRequestUrl(String url, Config config, int w, int h) {
        if (config == null) {
            config = new Config(Config.AUTO);
        }
        if (VolleyUtils.isTaltevoUrl(url)) {
            if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
                StringBuilder reqUrl = new StringBuilder(url);
                switch (config.getType()) {
                    case Config.AUTO:
                        Uri uri = Uri.parse(url);
                        // Applies only when both pxw and pxh query parameters are present. Without
                        // them, AUTO adds no size parameters.
                        if (uri != null && uri.getQueryParameter("pxw") != null && uri.getQueryParameter("pxh") != null) {
                            int mw = Integer.valueOf(uri.getQueryParameter("pxw"));
                            int mh = Integer.valueOf(uri.getQueryParameter("pxh"));
                            // Example: pxw 1500 and pxh 900 with multiple 1 give a cap of 750, so
                            // "&w=750&h=450" is appended, the height coming from integer division.
                            // With multiple 2 the cap is 1500, which is not exceeded, so nothing
                            // is appended.
                            int maxw = (int) (750 * multiple);
                            if (mw > maxw) {
                                reqUrl.append("&w=" + maxw);
                                reqUrl.append("&h=" + (maxw * mh / mw));
                            }
                        }
                        break;
                    case Config.RAW:
                        // do nothing
                        break;
                    case Config.THUMBNAIL:
                        // THUMBNAIL asks for exactly the layout size computed in loadImage2. For
                        // example, a wrap_content view with default maximums appends
                        // "&w=200&h=200".
                        reqUrl.append("&w=" + w);
                        reqUrl.append("&h=" + h);
                        break;
                }

                NetStateHelper netStateHelper = new NetStateHelper(getContext());
                // Network classes 1 and 2 append QUALITY_LOW and class 3 appends QUALITY_NORMAL,
                // each only when Wi-Fi is not connected. Any other class adds no quality
                // parameter.
                switch (netStateHelper.getNetworkClass()) {
                    case 1:
                        if (!NetStateHelper.isWifiConnected(getContext())) {
                            // 减改图片(减小图片质量到80)
                            reqUrl.append("&q=" + Config.QUALITY_LOW);
                        }
                        break;
                    case 2:
                        if (!NetStateHelper.isWifiConnected(getContext())) {
                            reqUrl.append("&q=" + Config.QUALITY_LOW);
                        }
                        break;
                    case 3:
                        if (!NetStateHelper.isWifiConnected(getContext())) {
                            reqUrl.append("&q=" + Config.QUALITY_NORMAL);
                        }
                        break;
                    default:
                        // 不设置压缩
                        break;
                }
                url = reqUrl.toString();
            }
        }
        return url;
    }

    /**
     * Request settings for one view. type selects the size parameters, and the quality constants
     * are the values sent as the q parameter.
     */
    public static class Config {

        public static final int QUALITY_NORMAL = 85;
        public static final int QUALITY_LOW = 80; // 非wifi情况下的图像质量
        public static final int QUALITY_HIGH = 100;

        // 图片类型
        public static final int AUTO = 3; // 自动选择
        public static final int THUMBNAIL = 1; // 指定宽高显示缩略图
        public static final int RAW = 2; // 原图

        /**
         * Any value other than the three type constants makes buildRequestUrl add no size
         * parameters, though quality may still be appended.
         */
        public int type = AUTO;

        public Config() {
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Config(int type) {
            this.type = type;
        }
    }
}
