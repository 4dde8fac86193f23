/*
 * Opens the save dialog when a page of AlbumPreviewActivity is long-pressed. The PhotoViewCompat's
 * current drawable is converted to a Bitmap and passed to showSaveDialog with saveOriginal set to
 * false.
 */
package com.taltevo.android.gallery;

import android.graphics.Bitmap;
import android.view.View;

import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.utils.BitmapUtils;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final AlbumPreviewActivity.ViewerPagerAdapter adapter;
    public final PhotoViewCompat photoView;

    public ImageLongClickListener(AlbumPreviewActivity.ViewerPagerAdapter adapter, PhotoViewCompat photoView) {
        this.adapter = adapter;
        this.photoView = photoView;
    }

    @Override
    public final boolean onLongClick(View v) {
        final AlbumPreviewActivity.ViewerPagerAdapter target = this.adapter;
        final Bitmap bitmap = BitmapUtils.drawableToBitmap(this.photoView.getDrawable());
        target.activity.showSaveDialog(false, bitmap);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
