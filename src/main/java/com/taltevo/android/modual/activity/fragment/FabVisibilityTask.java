/*
 * Posted on a Handler with a delay to show or hide the fragment's floating action button. Because
 * it runs later, it first checks that the host activity still exists and is not finishing. The
 * show path also attaches a show-from-bottom animation, and the hide path does not.
 */
package com.taltevo.android.modual.activity.fragment;

import android.view.animation.AnimationUtils;

import com.taltevo.android.R;

public final class FabVisibilityTask implements Runnable {
    // 0 shows the fab, any other value hides it
    public final int mode;
    public final OfficialActivitesFragment fragment;

    public FabVisibilityTask(OfficialActivitesFragment officialActivitesFragment, int i) {
        this.mode = i;
        this.fragment = officialActivitesFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                OfficialActivitesFragment officialActivitesFragment = this.fragment;
                // If the activity is gone or finishing by the time this runs, the button is left
                // untouched.
                if (officialActivitesFragment.getActivity() != null && !officialActivitesFragment.getActivity().isFinishing()) {
                    officialActivitesFragment.mFab.show(true);
                    officialActivitesFragment.mFab.setShowAnimation(AnimationUtils.loadAnimation(officialActivitesFragment.getActivity(), R.anim.show_from_bottom));
                    return;
                }
                return;
            default:
                if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
                    this.fragment.mFab.hide(false);
                    return;
                }
                return;
        }
    }
}
