/*
 * One dialog click handler whose behaviour depends on the constructor used. The ShotFaceActivity
 * form broadcasts a refresh and closes the activity with RESULT_OK, and the UploadRequest form
 * calls the request again. The FaceFragment form reads the clicked index as a face status and
 * swaps the matching status fragment into R.id.face_container. Each constructor sets kind and
 * target together, and onClick switches on kind and casts target back to the type that constructor
 * stored.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteFailFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteSuccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotAuthFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceProcessingFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedWithOldFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;
import com.taltevo.android.volley.vendor.UploadRequest;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class FaceDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 means ShotFaceActivity, 1 means UploadRequest and 2 means FaceFragment. Any value other
     * than 0 or 1 falls into the FaceFragment branch.
     */
    public final int kind;
    /**
     * Held as Object and cast in onClick according to kind, so a kind that does not match the
     * stored type would throw ClassCastException.
     */
    public final Object target;

    public FaceDialogClickListener(FaceFragment f) {
        kind = 2;
        target = f;
    }

    public FaceDialogClickListener(ShotFaceActivity activity) {
        kind = 0;
        target = activity;
    }

    public FaceDialogClickListener(UploadRequest request) {
        kind = 1;
        target = request;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind){
            case 0:
                ShotFaceActivity activity = (ShotFaceActivity) target;
                // Posts "update" on the "refresh" channel of LiveEventBus so any screen observing
                // that key is notified; this happens before the dialog is dismissed and the
                // activity finishes.
                LiveEventBus.get("refresh").post("update");
                dialogInterface.dismiss();
                // The result has to be set before finish() for the calling activity to receive
                // RESULT_OK in its result callback.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;

            // Calls the stored request again; the dialog is not dismissed explicitly in this
            // branch.
            case 1:
                ((UploadRequest)target).call();
                break;
            default:
                FragmentManager fragmentManager;
                FragmentTransaction transaction;
                FaceFragment faceFragment = ((FaceFragment)target);
                // Here i is the which argument, read as a face status index from 0 to 8. For a
                // list dialog that is the tapped item position. Button presses report negative
                // constants such as BUTTON_POSITIVE (-1), which match no case and change nothing.
                switch (i) {
                    case 0:
                        fragmentManager = faceFragment.getParentFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        // Each case replaces whatever is in R.id.face_container in the parent
                        // fragment manager. commitAllowingStateLoss lets the commit run even after
                        // the host has saved its state, but the change can then be lost when that
                        // state is restored.
                        transaction.replace(R.id.face_container, (FaceNotUploadedFragment) faceFragment.notUploadedFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    case 1:
                        fragmentManager = faceFragment.getParentFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceUploadedFragment) faceFragment.uploadedFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    case 2:
                        fragmentManager = faceFragment.getParentFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceProcessingFragment) faceFragment.processingFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    case 3:
                        fragmentManager = faceFragment.getParentFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceUnqualifiedFragment) faceFragment.unqualifiedFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    case 4:
                        fragmentManager = faceFragment.getParentFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceDeleteFailFragment) faceFragment.deleteFailFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    case 5:
                        fragmentManager = faceFragment.getParentFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceDeleteSuccessFragment) faceFragment.deleteSuccessFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    case 6:
                        fragmentManager = faceFragment.getParentFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceNotAuthFragment) faceFragment.notAuthFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    case 7:
                        fragmentManager = faceFragment.getParentFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        // Status 7 is the only case that gets its fragment from
                        // getFaceStatusFragment() instead of calling getValue() on a held field.
                        transaction.replace(R.id.face_container, faceFragment.getFaceStatusFragment());
                        transaction.commitAllowingStateLoss();
                        break;
                    case 8:
                        fragmentManager = faceFragment.getParentFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceUnqualifiedWithOldFragment) faceFragment.unqualifiedWithOldFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                }
        }
    }
}
