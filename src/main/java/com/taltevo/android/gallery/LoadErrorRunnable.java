package com.taltevo.android.gallery;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.zlimageview.GlideIgnoreParametersUrl;
import com.taltevo.android.sdk.widget.zlimageview.ProgressInterceptor;
import com.taltevo.android.utils.manager.ToastManager;

/**
 * Runs after a load fails; payload is a GlideIgnoreParametersUrl for type 0 and an
 * ImageLoader.PhotoToLoad for type 1.
 */
public final class LoadErrorRunnable implements Runnable {

    public final int type;

    public final Object target;
    public final Object payload;


    public LoadErrorRunnable(AlbumPreviewActivity$4 closure, GlideIgnoreParametersUrl urlConfig) {
        this.type = 0;
        this.target = closure;
        this.payload = urlConfig;
    }


    public LoadErrorRunnable(ImageLoader imageLoader, ImageLoader.PhotoToLoad photoToLoad) {
        this.type = 1;
        this.target = imageLoader;
        this.payload = photoToLoad;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final AlbumPreviewActivity$4 closure = (AlbumPreviewActivity$4) this.target;
                final GlideIgnoreParametersUrl urlConfig = (GlideIgnoreParametersUrl) this.payload;
                ToastManager.show(closure.activity, R.string.load_error);
                // The button text goes back to the loading label so the user can try again.
                closure.activity.viewOriginalView.setText(R.string.imageviewer_loading);

                if (closure.activity.isHttpUrl(urlConfig.getCacheKey())) {
                    ProgressInterceptor.removeListener(urlConfig.getCacheKey());
                }
                break;
            case 1:
                final ImageLoader imageLoader = (ImageLoader) this.target;
                final ImageLoader.PhotoToLoad photoToLoad = (ImageLoader.PhotoToLoad) this.payload;
                // Fills the progress to 100/100 so the indicator finishes before the failure image
                // is shown.
                photoToLoad.imageView.setProgress(100, 100);
                photoToLoad.imageView.setImageResource(imageLoader.failedImageResId);
                break;
        }
    }
}
