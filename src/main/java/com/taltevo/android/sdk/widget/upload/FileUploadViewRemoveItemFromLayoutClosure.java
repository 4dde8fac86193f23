package com.taltevo.android.sdk.widget.upload;

import android.view.View;
import android.view.animation.Animation;

import com.taltevo.rest.contentserver.UploadFileInfo;

/**
 * Removes a file row once its fade-out ends, so the row stays visible until then.
 */
public class FileUploadViewRemoveItemFromLayoutClosure implements Animation.AnimationListener {
    public final FileUploadView owner;
    public final View itemView;
    public final UploadFileInfo fileInfo;

    /**
     * Make one per row, holding the row view and its file.
     */
    public FileUploadViewRemoveItemFromLayoutClosure(FileUploadView owner, View itemView, UploadFileInfo fileInfo) {
        this.owner = owner;
        this.itemView = itemView;
        this.fileInfo = fileInfo;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The row and its file are dropped together, and updateState then refreshes the count and
        // notifies the callback.
        owner.removeItemFromLayout(itemView, fileInfo);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
