/*
 * Reacts to a countdown finishing on the activity detail screen, hiding views on the activity by
 * the mode given at construction.
 */
package com.taltevo.android.modual.activity.activity;

import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import android.view.View;

/**
 * Mode 0 hides only the countdown text and also removes the container when the join button is gone.
 * Any other mode hides the whole container.
 */
public final class ActivityDetailCountdownEndListener implements CountdownView.OnCountdownEndListener {
    public final int mode;
    public final ActivityDetailActivity activity;

    public ActivityDetailCountdownEndListener(ActivityDetailActivity activityDetailActivity, int i) {
        this.mode = i;
        this.activity = activityDetailActivity;
    }

    @Override // com.taltevo.android.sdk.widget.countdownview.CountdownView.OnCountdownEndListener
    public final void onEnd(CountdownView countdownView) {
        switch (this.mode) {
            case 0:
                ActivityDetailActivity activityDetailActivity = this.activity;
                activityDetailActivity.countdownView.setVisibility(View.GONE);
                // With the sign-up button still shown the container is kept so the button stays on
                // screen; only when that button is also GONE is the whole container removed.
                if (activityDetailActivity.signUpButton.getVisibility() == View.GONE) {
                    activityDetailActivity.timeDeltaContainer.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                this.activity.timeDeltaContainer.setVisibility(View.GONE);
                return;
        }
    }
}
