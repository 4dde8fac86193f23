package com.taltevo.android.modual.activity.activity;

import android.content.DialogInterface;

import com.taltevo.android.R;

/**
 * Mode 0 closes the screen; any other mode disables save, uploads the images and then saves.
 */
public final class AddActivityClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AddActivityActivity activity;

    public AddActivityClickListener(AddActivityActivity addActivityActivity, int i) {
        this.mode = i;
        this.activity = addActivityActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                AddActivityActivity addActivityActivity = this.activity;
                // Save is disabled first to stop repeat taps while saving is in progress.
                addActivityActivity.saveMenuView.setEnabled(false);
                addActivityActivity.saveMenuView.setText(R.string.menu_forum_saving);
                // With images still to upload the upload callback saves; with none to upload
                // (all already on the server) it is called here at once.
                if (!addActivityActivity.imagePicker.uploadImage()) {
                    addActivityActivity.imagePickerCallback.onUploadCompleted(addActivityActivity.imagePicker.getAttachments());
                }
                return;
        }
    }
}
