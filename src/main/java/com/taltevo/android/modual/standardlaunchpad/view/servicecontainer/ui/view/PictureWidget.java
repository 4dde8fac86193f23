package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture of a launchpad service container item.
 */
public class PictureWidget extends AppCompatImageView {

    public PictureWidget(Context context) {
        super(context);
    }

    public PictureWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told with the loaded bitmap when an image is set on the widget. */
    public interface OnImageLoadListener {
        void onImageLoad(Object result);
    }

    /** The style config of this picture from the container's layout config, as given. */
    private String imageBean;
    /**
     * Optional; with no listener set, images are shown without a callback.
     */
    private OnImageLoadListener onImageLoadListener;

    public String getImageBean() {
        return imageBean;
    }

    public void setImageBean(String imageBean) {
        this.imageBean = imageBean;
    }

    public void setOnImageLoadListener(OnImageLoadListener onImageLoadListener) {
        this.onImageLoadListener = onImageLoadListener;
    }

    /**
     * Every drawable set on the widget passes through here. The listener hears only after the
     * widget shows the image, and only for a BitmapDrawable; any other drawable is not reported.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (onImageLoadListener != null && drawable instanceof BitmapDrawable) {
            onImageLoadListener.onImageLoad(((BitmapDrawable) drawable).getBitmap());
        }
    }
}
