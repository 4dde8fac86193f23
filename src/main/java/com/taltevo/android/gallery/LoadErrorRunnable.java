/*
 * Shows the failure state on the image view of a failed ImageLoader load: progress is set to full,
 * then the loader's failure image replaces the content.
 */
package com.taltevo.android.gallery;


/**
 * Runs after a load of the ImageLoader fails; payload is the ImageLoader.PhotoToLoad.
 */
public final class LoadErrorRunnable implements Runnable {

    public final int type;

    public final Object target;
    public final Object payload;


    public LoadErrorRunnable(ImageLoader imageLoader, ImageLoader.PhotoToLoad photoToLoad) {
        // Type 1 is the only type ever built, so run's single case always applies.
        this.type = 1;
        this.target = imageLoader;
        this.payload = photoToLoad;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                final ImageLoader imageLoader = (ImageLoader) this.target;
                final ImageLoader.PhotoToLoad photoToLoad = (ImageLoader.PhotoToLoad) this.payload;
                // Setting 100 of 100 ends the progress display before the failure image is set.
                photoToLoad.imageView.setProgress(100, 100);
                photoToLoad.imageView.setImageResource(imageLoader.failedImageResId);
                break;
        }
    }
}
