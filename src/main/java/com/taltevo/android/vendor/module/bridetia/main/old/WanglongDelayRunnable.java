/*
 * Delayed task for WanglongBtFragment: type 0 slides the fragment's tip layout out of view, and
 * any other type dismisses the progress dialog, as the open-door timeout in WanglongBtListener
 * does with type 1.
 */
package com.taltevo.android.vendor.module.bridetia.main.old;

import com.nineoldandroids.animation.ObjectAnimator;

public final class WanglongDelayRunnable implements Runnable {

    public final int type;
    public final WanglongBtFragment fragment;

    public WanglongDelayRunnable(WanglongBtFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                WanglongBtFragment fragment = this.fragment;
                // Animates the absolute y from 0 to minus the layout's height, ending just above
                // its parent's top edge; TipHideAnimatorListener is told when the 300 ms run ends.
                ObjectAnimator translationY = ObjectAnimator.ofFloat(fragment.tipLayout, "y", new float[]{0.0F, (float) (-fragment.tipLayout.getHeight())});
                translationY.setDuration(300);
                translationY.addListener(new WanglongBtFragment.TipHideAnimatorListener(fragment));
                translationY.start();
                break;
            default:
                this.fragment.hideProgress();
                break;
        }
    }


}
