package com.taltevo.android.gallery;

import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

/**
 * Tap handler: in the album preview a tap closes the screen; in the crop screen it is ignored; any
 * other type toggles the viewer's bars.
 */
public final class PhotoTapListener implements OnPhotoTapListener {
    public final int type;
    public final Object target;

    public PhotoTapListener(ImageCropActivity target) {
        // Type 2 taps are ignored in onPhotoTap.
        this.type = 2;
        this.target = target;
    }

    public PhotoTapListener(ImageViewerActivity.ViewerPagerAdapter viewerPagerAdapter) {
        this.type = 1;
        this.target = viewerPagerAdapter;
    }

    public PhotoTapListener(AlbumPreviewActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    @Override
    public final void onPhotoTap(ImageView view, float x, float y) {
        switch (this.type) {
            case 0:
                ((AlbumPreviewActivity) this.target).finish();
                break;
            case 2:
                break;
            default:
                // Toggles the navigation bar and bottom toolbar
                final ImageViewerActivity.ViewerPagerAdapter adapter = (ImageViewerActivity.ViewerPagerAdapter) this.target;
                // pendingReload true means the bars are hidden; the runnable shows them and resets
                // the flag.
                if (adapter.this$0.pendingReload) {
                    adapter.this$0.runOnUiThread(new ViewVisibilityRunnable(adapter));
                } else {
                    adapter.this$0.navigationBar3.setVisibility(View.GONE);
                    adapter.this$0.bottomToolbar.setVisibility(View.GONE);
                    adapter.this$0.pendingReload = true;
                }
                break;
        }
    }
}
