/*
 * Carries a chosen door access entry and its list position between components. Both fields start
 * null and are filled through the setters, so readers must handle null.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.event;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;

public final class ChooseAcEvent {
    private DoorAccessDTO doorAccessDTO;
    private Integer position;

    public final DoorAccessDTO getDoorAccessDTO() {
        return this.doorAccessDTO;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final void setDoorAccessDTO(DoorAccessDTO doorAccessDTO) {
        this.doorAccessDTO = doorAccessDTO;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }
}
