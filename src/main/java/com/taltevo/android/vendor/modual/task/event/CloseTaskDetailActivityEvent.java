package com.taltevo.android.vendor.modual.task.event;

import com.taltevo.rest.generaltask.GeneralTaskDTO;

/**
 * Posted to close a task detail screen, carrying the task it concerns.
 */
public class CloseTaskDetailActivityEvent {
    private GeneralTaskDTO generalTaskDTO;

    public CloseTaskDetailActivityEvent(GeneralTaskDTO generalTaskDTO) {
        this.generalTaskDTO = generalTaskDTO;
    }

    public GeneralTaskDTO getGeneralTaskDTO() {
        return generalTaskDTO;
    }
}
