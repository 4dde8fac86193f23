package com.taltevo.android.modual.activity.activity;

import com.taltevo.android.sdk.widget.countdownview.CountdownView;

/**
 * Mode 0 hides only the countdown text and also removes the container when the join button is gone
 * (8 is View.GONE). Any other mode hides the whole container.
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
                activityDetailActivity.countdownView.setVisibility(8);
                if (activityDetailActivity.signUpButton.getVisibility() == 8) {
                    activityDetailActivity.timeDeltaContainer.setVisibility(8);
                    return;
                }
                return;
            default:
                this.activity.timeDeltaContainer.setVisibility(8);
                return;
        }
    }
}
