/*
 * Handles the item picked in AlbumPreviewActivity's image bottom dialog: item 0 saves the image,
 * item 1 looks for a QR code on the current pager page, and any other id does nothing. The
 * saveOriginal flag and the bitmap are fixed at construction and handed to the activity. QR
 * results are reported through handleQrCodeResult together with the page index.
 */
package com.taltevo.android.gallery;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.taltevo.android.sdk.capture.Decoder;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;

public final class ImageActionClickListener implements BottomDialog.OnBottomDialogClickListener {

    public final AlbumPreviewActivity activity;
    public final boolean saveOriginal;
    public final Bitmap bitmap;

    public ImageActionClickListener(AlbumPreviewActivity albumPreviewActivity, boolean saveOriginal, Bitmap bitmap) {
        this.activity = albumPreviewActivity;
        this.saveOriginal = saveOriginal;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(BottomDialogItem bottomDialogItem) {
        int id = bottomDialogItem.id;
        if (id != 0) {
            if (id == 1) {
                // Recognise a QR code in the current image, reusing an earlier result when present
                int currentItem = activity.viewPager.getCurrentItem();
                // A stored entry for this page index skips decoding, and the stored result is
                // passed on as is.
                if (activity.qrCodeInfos.get(currentItem) != null) {
                    activity.handleQrCodeResult(currentItem, activity.qrCodeInfos.get(currentItem));
                } else {
                    // Decodes the bitmap already shown, skipping null or recycled bitmaps whose
                    // pixels cannot be read. This does not end the branch, so the Glide fetch
                    // below still runs.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        activity.handleQrCodeResult(currentItem, Decoder.handleQRCodeFormPhoto(bitmap));
                    }
                    // Resolves the page's urlPath through toOriginalUrl. Glide then loads it as a
                    // bitmap into a QrCodeDecodeTarget that carries the same page index.
                    String imageUrl = activity.toOriginalUrl(activity.images.get(currentItem).urlPath);
                    Glide.with(activity).asBitmap().load(imageUrl).into(new AlbumPreviewActivity.QrCodeDecodeTarget(activity, currentItem));
                }
            }
        } else {
            // Item id 0 saves, using the flag given at construction.
            activity.saveImage(saveOriginal);
        }
    }
}
