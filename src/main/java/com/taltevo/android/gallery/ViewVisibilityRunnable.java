/*
 * Changes view visibility in one of three modes picked by the constructor used. Type 0 hides
 * AlbumPreviewActivity's view-original button; LoadCompleteRunnable posts it 200 ms after a load.
 * Type 2 puts an ImageLoader.PhotoToLoad's view into the loading state. Type 3 shows the viewer's
 * navigation bar and bottom toolbar again.
 */
package com.taltevo.android.gallery;

import android.view.View;

public final class ViewVisibilityRunnable implements Runnable {

    public final int type;

    public final Object target;

    public ViewVisibilityRunnable(ImageViewerActivity.ViewerPagerAdapter adapter) {
        this.type = 3;
        this.target = adapter;
    }

    public ViewVisibilityRunnable(AlbumPreviewActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    public ViewVisibilityRunnable(ImageLoader.PhotoToLoad photoToLoad) {
        this.type = 2;
        this.target = photoToLoad;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((AlbumPreviewActivity) this.target).viewOriginalView.setVisibility(View.GONE);
                break;
            case 2:
                ImageLoader.PhotoToLoad photoToLoad = (ImageLoader.PhotoToLoad) this.target;
                photoToLoad.imageView.setLoading(true);
                break;
            // Type 3 is handled here; clearing pendingReload marks the bars as shown, so
            // PhotoTapListener hides them on the next tap.
            default:
                ImageViewerActivity.ViewerPagerAdapter viewerAdapter = (ImageViewerActivity.ViewerPagerAdapter) this.target;
                viewerAdapter.this$0.navigationBar3.setVisibility(View.VISIBLE);
                viewerAdapter.this$0.bottomToolbar.setVisibility(View.VISIBLE);
                viewerAdapter.this$0.pendingReload = false;
                return;
        }
    }
}
