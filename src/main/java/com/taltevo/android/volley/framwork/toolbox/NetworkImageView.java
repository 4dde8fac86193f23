package com.taltevo.android.volley.framwork.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltevo.android.volley.vendor.tools.VolleyUtils;

/**
 * An ImageView that loads a url through Glide, asking the server for a picture that fits its Config and maximum size.
 */
public class NetworkImageView extends ImageView {

    /**
     * Changes to config or the max sizes take effect only at the next setImageUrl.
     */
    private Config config = new Config(Config.AUTO);
    private int imageMaxWidth;
    private int imageMaxHeight;
    private int defaultImageResId;
    private String finalLoadUrl;

    public interface OnImageLoadListener {
        void onImageLoadSucces(Bitmap bitmap);
    }

    public NetworkImageView(Context context) {
        this(context, null);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setImageMaxWidth(int imageMaxWidth) {
        this.imageMaxWidth = imageMaxWidth;
    }

    public void setImageMaxHeight(int imageMaxHeight) {
        this.imageMaxHeight = imageMaxHeight;
    }

    public int getImageMaxWidth() {
        return imageMaxWidth;
    }

    public int getImageMaxHeight() {
        return imageMaxHeight;
    }

    /**
     * Shown while nothing else is: before a url is set, while it loads and when it fails.
     */
    public void setDefaultImageResId(int defaultImageResId) {
        this.defaultImageResId = defaultImageResId;
        // Once a url has been set, the default is only used through Glide's placeholder and error.
        if (finalLoadUrl == null && defaultImageResId != 0) {
            setImageResource(defaultImageResId);
        }
    }

    /**
     * The url last handed to the loader, after fitting.
     */
    public String getFinalLoadUrl() {
        return finalLoadUrl;
    }

    /**
     * Loads url; a resource id of 0 falls back to the default image.
     */
    public void setImageUrl(String url, int loadingResId, int errorResId) {
        // A max size of 0 is passed as null, meaning no bound in that direction.
        finalLoadUrl = url == null ? null : VolleyUtils.fitImageDisplay(null, url, config,
                imageMaxWidth > 0 ? imageMaxWidth : null, imageMaxHeight > 0 ? imageMaxHeight : null);
        int loading = loadingResId != 0 ? loadingResId : defaultImageResId;
        int error = errorResId != 0 ? errorResId : defaultImageResId;
        // A null url still goes to Glide, which replaces any earlier load into this view.
        Glide.with(this).load(finalLoadUrl).placeholder(loading).error(error).into(this);
    }

    /**
     * Per-view request settings; a null Config behaves as AUTO.
     */
    public static class Config {

        public static final int QUALITY_NORMAL = 85;
        public static final int QUALITY_LOW = 80;
        public static final int QUALITY_HIGH = 100;

        /**
         * RAW leaves the url untouched. AUTO and THUMBNAIL both let the url be fitted.
         */
        public static final int AUTO = 3;
        public static final int THUMBNAIL = 1;
        public static final int RAW = 2;

        public int type = AUTO;

        public Config() {
        }

        public Config(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
