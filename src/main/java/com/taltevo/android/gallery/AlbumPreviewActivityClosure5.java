package com.taltevo.android.gallery;

import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.imageloader.ProgressListener;

/**
 * Progress listener that turns on the loading state and reports the percent out of 100.
 */
class AlbumPreviewActivityClosure5 implements ProgressListener {
    public final PhotoViewCompat photoView;

    /**
     * The activity argument is accepted and not stored.
     */
    public AlbumPreviewActivityClosure5(AlbumPreviewActivity a, PhotoViewCompat pv) {
        photoView = pv;
    }

    @Override
    public void onProgress(int progress) {
        photoView.setLoading(true);
        photoView.setProgress(progress, 100);
    }
}
