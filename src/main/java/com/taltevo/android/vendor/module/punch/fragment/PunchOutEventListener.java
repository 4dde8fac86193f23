/*
 * Reacts to status changes from the punch status area and to the camera button of the punch-out
 * progress view, writing results back into the shared PunchOutFragment. onStatusChange first
 * recomputes the fragment's locationValid flag from the progress view state, and that flag then
 * decides whether a new location or status may be applied. onClick starts the punch-out
 * submission, either directly or after uploading the stored picture.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.text.TextUtils;

import com.taltevo.android.vendor.module.punch.view.PunchOutProgressView;
import com.taltevo.android.oa.punch.view.PunchStatusAreaView;
import com.taltevo.android.volley.vendor.UploadRequest;

import java.io.File;

public final class PunchOutEventListener implements PunchStatusAreaView.OnStatusChangeListener
        , PunchOutProgressView.OnCameraClickListener {
    public final PunchOutFragment fragment;

    @Override
    public final void onStatusChange(byte status) {
        // Visibility is captured before any update: vibration needs no progress in flight and a
        // fragment that is resumed and not hidden.
        boolean currentVisible = !PunchOutFragment.isInProgress(fragment) && fragment.isResumed() && !fragment.isHidden();

        int state = fragment.progressView.getState();
        boolean valid = true;
        // Progress states 1 and 2 make locationValid false and every other state makes it true;
        // the flag is stored on the fragment, not kept locally.
        if (state == 1 || state == 2) {
            valid = false;
        }
        fragment.locationValid = valid;

        if (status == 4 && fragment.locationValid) {
            fragment.aMapLocation = fragment.statusAreaView.getLocationMsg();
            // getLocationMsg may return null. In that case aMapLocation is still overwritten with
            // null, but no location update is made.
            if (fragment.aMapLocation != null) {
                fragment.updateLocation(fragment.aMapLocation, fragment.aMapLocation.getPoiName());
            }
        } else if (status == 3) {
            if (currentVisible) {
                fragment.vibrator();
            }
            if (fragment.locationValid) {
                fragment.progressView.update(3);
            }
        }
    }

    @Override
    public void onClick() {
        fragment.progressView.update(1);
        // An empty path or a file that no longer exists clears imageUri and submits without a
        // picture. Otherwise the picture is uploaded with the fragment handed to the request, and
        // compression follows autoLocate.
        if (TextUtils.isEmpty(fragment.picturePath) || !new File(fragment.picturePath).exists()) {
            fragment.imageUri = null;
            fragment.submitPunchOut();
        } else {
            UploadRequest uploadRequest = new UploadRequest(fragment.getContext(), fragment.picturePath, fragment);
            uploadRequest.setNeedCompress(fragment.autoLocate);
            uploadRequest.call();
        }
    }

    public PunchOutEventListener(PunchOutFragment fragment, int type) {
        this.fragment = fragment;
    }
}
