package com.taltevo.android.modual.activity.event;

import com.taltevo.customsp.rest.activity.ActivityDTO;

/**
 * Posted by CancelSignUpService with the activity from the cancel response.
 */
public class CancelSignUpEvent {
    private ActivityDTO activityDTO;

    public CancelSignUpEvent(ActivityDTO activityDTO) {
        this.activityDTO = activityDTO;
    }

    public ActivityDTO getActivityDTO() {
        return activityDTO;
    }
}
