package com.taltevo.android.vendor.module.bridetia.main.face;

import android.os.CountDownTimer;

/** Debug builds only: refreshes the face list once more when the time runs out. */
public final class FaceFragment$onActivityCreated$6$timer$1 extends CountDownTimer {

    public final FaceFragment fragment;

    public FaceFragment$onActivityCreated$6$timer$1(FaceFragment fragment, long millisInFuture) {
        // onTick does nothing, so the one-second interval only sets the tick rate and onFinish
        // alone acts.
        super(millisInFuture, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The countdown is not tied to the lifecycle, so a detached fragment must not refresh.
        if (fragment.isAdded()) {
            fragment.getListViewModel().refresh(true);
        }
    }
}
