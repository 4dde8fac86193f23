/*
 * Wraps a GeneralTaskDTO together with a delete flag, both fixed at construction. The one-argument
 * constructor leaves the flag false, so only the two-argument form can mark a deletion.
 */
package com.taltevo.android.vendor.modual.task.event;

import com.taltevo.rest.generaltask.GeneralTaskDTO;

public class UpdateTaskStatusEvent {


    public UpdateTaskStatusEvent(GeneralTaskDTO generalTaskDTO) {
        this.generalTaskDTO = generalTaskDTO;
    }

    public GeneralTaskDTO getGeneralTaskDTO() {
        return generalTaskDTO;
    }

    private GeneralTaskDTO generalTaskDTO;

    public boolean isDelete() {
        return delete;
    }

    private boolean delete;

    public UpdateTaskStatusEvent(GeneralTaskDTO generalTaskDTO, boolean delete) {
        this.generalTaskDTO = generalTaskDTO;
        this.delete = delete;
    }
}
