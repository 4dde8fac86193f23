/*
 * Runnable that switches the shot screen between two states by writing to views reached through
 * owner.this$0. Kind 0 shows the recognized frame, enables the shot button, sets the shot prompt
 * and shows the recognized hint. Any other kind shows the empty frame, disables the button,
 * restores the first tip and hides the hint. Because it touches views, it has to run on the thread
 * that owns them.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import android.view.View;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Switches the shot screen between the "face recognized" and "no face" states.
 */
public final class FaceStateUpdater implements Runnable {

    public final ShotFaceActivity$1 owner;
    public final int kind;

    public FaceStateUpdater(ShotFaceActivity$1 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                this.owner.this$0.faceFrameView.setBackgroundResource(R.drawable.bridetia_entrance_guard_face_recognition_recognized_bg);
                this.owner.this$0.shotButton.setEnabled(true);
                this.owner.this$0.tipTextView.setText(R.string.bridetia_face_action_shot);
                this.owner.this$0.recognizedHintView.setVisibility(View.VISIBLE);
                break;
            default:
                this.owner.this$0.faceFrameView.setBackgroundResource(R.drawable.bridetia_entrance_guard_face_recognition_none_bg);
                this.owner.this$0.shotButton.setEnabled(false);
                this.owner.this$0.tipTextView.setText(R.string.bridetia_face_shot_tip1);
                this.owner.this$0.recognizedHintView.setVisibility(View.GONE);
                break;
        }
    }
}
