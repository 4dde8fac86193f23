package com.taltevo.android.modual.activity.event;

/**
 * Carries only the id of the activity concerned.
 */
public class CloseActivityEvent {
    public long activityId;

    public CloseActivityEvent(long activityId) {
        this.activityId = activityId;
    }
}
