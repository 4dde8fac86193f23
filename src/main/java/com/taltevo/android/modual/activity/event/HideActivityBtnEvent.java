package com.taltevo.android.modual.activity.event;

/**
 * Carries only the id of the activity whose button is concerned.
 */
public class HideActivityBtnEvent {
    public long activityId;

    public HideActivityBtnEvent(long activityId) {
        this.activityId = activityId;
    }
}
