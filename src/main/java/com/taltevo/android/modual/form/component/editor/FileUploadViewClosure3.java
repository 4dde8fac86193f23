package com.taltevo.android.modual.form.component.editor;

import android.view.View;
import android.view.animation.Animation;

import com.taltevo.rest.contentserver.UploadFileInfo;

/**
 * Runs after a row's fade-out to remove that row and its file from the list, so the row stays
 * visible until the animation finishes.
 */
class FileUploadViewClosure3 implements Animation.AnimationListener {
    public final FileUploadView owner;
    public final View itemView;
    public final UploadFileInfo fileInfo;

    public FileUploadViewClosure3(FileUploadView view, View itemView, UploadFileInfo fileInfo) {
        owner = view;
        this.itemView = itemView;
        this.fileInfo = fileInfo;

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.fileListLayout.removeView(itemView);
        // Removes the entry by equality from the same list that showFiles holds. After this,
        // updateUploadState can show the button again and post the change.
        owner.fileInfos.remove(fileInfo);
        owner.updateItemMargins();
        owner.updateUploadState();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
