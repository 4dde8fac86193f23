package com.taltevo.android.vendor.module.bridetia.main.old;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides the tip layout once it has slid out of view. */
public final class WanglongBtFragment$4 extends AnimatorListenerAdapter {

    public final WanglongBtFragment fragment;

    public WanglongBtFragment$4(WanglongBtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE, so the tip layout stops taking space once the slide ends.
        fragment.tipLayout.setVisibility(View.GONE);
    }
}
