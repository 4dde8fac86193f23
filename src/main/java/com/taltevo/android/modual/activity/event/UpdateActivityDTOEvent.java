package com.taltevo.android.modual.activity.event;

import com.taltevo.customsp.rest.activity.ActivityDTO;

/**
 * Carries an activity object; it is passed on as is, not copied.
 */
public class UpdateActivityDTOEvent {
    private ActivityDTO activityDTO;

    public UpdateActivityDTOEvent(ActivityDTO activityDTO) {
        this.activityDTO = activityDTO;
    }

    public ActivityDTO getActivityDTO() {
        return activityDTO;
    }
}
