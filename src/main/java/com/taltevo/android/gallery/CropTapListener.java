package com.taltevo.android.gallery;

import crop.CropFragment;

/** A gesture on the crop view changes the crop, so the reset ("original") button is offered. */
public class CropTapListener implements CropFragment.OnCropTapListener {
    private final ImageCropActivity activity;

    public CropTapListener(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTap() {
        // Any tap enables the original button. Enabling it again changes nothing.
        activity.originalTextView.setEnabled(true);
    }
}
