/*
 * One click listener class serves three unrelated click handlers, chosen by the kind each
 * constructor stores, with target, first and second holding that handler's arguments as plain
 * Objects. Kinds 0 and 1 fade out an uploaded file's item view in one of two FileUploadView
 * classes and pass its removal to an animation listener. Any other kind opens a list dialog from a
 * FaceFragment. onClick casts the fields back, so each kind works only with the argument types its
 * own constructor takes.
 */
package com.taltevo.android.modual.form.component.editor;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.sdk.widget.upload.FileUploadViewRemoveItemFromLayoutClosure;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment;
import com.taltevo.rest.contentserver.UploadFileInfo;

public final class DispatchingClickListener implements View.OnClickListener {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public final void onClick(View anchorView) {
        // The casts in each branch must match the constructor that set kind; kind 2 and any other
        // value reach the default branch.
        switch (kind) {
            case 0: {
                FileUploadView fileUploadView = (FileUploadView) target;
                UploadFileInfo uploadFileInfo = (UploadFileInfo) first;
                View itemView = (View) second;
                // With no item view, nothing is animated or removed.
                if (itemView != null) {
                    // The animation belongs to the upload view and is shared by all its items, so
                    // each click replaces its single listener with one bound to this item before
                    // starting it.
                    fileUploadView.fadeOutAnimation.setAnimationListener(
                        new FileUploadView.FileRemoveAnimationListener(fileUploadView, itemView, uploadFileInfo));
                    itemView.startAnimation(fileUploadView.fadeOutAnimation);
                }
                break;
            }
            case 1: {
                com.taltevo.android.sdk.widget.upload.FileUploadView fileUploadView =
                    (com.taltevo.android.sdk.widget.upload.FileUploadView) target;
                UploadFileInfo uploadFileInfo = (UploadFileInfo) first;
                View itemView = (View) second;
                if (itemView != null) {
                    fileUploadView.removeAnimation.setAnimationListener(
                        new FileUploadViewRemoveItemFromLayoutClosure(fileUploadView, itemView, uploadFileInfo));
                    itemView.startAnimation(fileUploadView.removeAnimation);
                }
                break;
            }
            default: {
                FaceFragment faceFragment = (FaceFragment) target;
                String[] items = (String[]) first;
                String text = (String) second;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click happens.
                new AlertDialog.Builder(faceFragment.requireContext())
                    .setItems(items, new DialogClickDispatcher(faceFragment, text))
                    .create().show();
            }
        }
    }

    public DispatchingClickListener(FileUploadView fileUploadView, UploadFileInfo uploadFileInfo, View animationView) {
        this.kind = 0;
        this.target = fileUploadView;
        this.first = uploadFileInfo;
        this.second = animationView;
    }

    public DispatchingClickListener(com.taltevo.android.sdk.widget.upload.FileUploadView fileUploadView, UploadFileInfo uploadFileInfo, View animationView) {
        this.kind = 1;
        this.target = fileUploadView;
        this.first = uploadFileInfo;
        this.second = animationView;
    }

    public DispatchingClickListener(FaceFragment faceFragment, String[] items, String text) {
        this.kind = 2;
        this.target = faceFragment;
        this.first = items;
        this.second = text;
    }
}
