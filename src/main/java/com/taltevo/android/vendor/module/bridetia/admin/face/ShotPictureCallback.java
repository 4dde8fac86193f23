package com.taltevo.android.vendor.module.bridetia.admin.face;

import android.hardware.Camera;
import android.view.View;

import com.taltevo.android.vendor.module.bridetia.main.face.ShotFaceActivity;

/**
 * Keeps the JPEG taken by ShotFaceActivity and switches the screen to its confirm state.
 */
public final class ShotPictureCallback implements Camera.PictureCallback {
    public final ShotFaceActivity activity;

    public ShotPictureCallback(ShotFaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // The JPEG bytes are kept until the user confirms the shot.
        activity.pictureBytes = data;
        activity.stopPreview();
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        activity.shotButton.setVisibility(View.INVISIBLE);
        activity.confirmLayout.setVisibility(View.VISIBLE);
    }
}
