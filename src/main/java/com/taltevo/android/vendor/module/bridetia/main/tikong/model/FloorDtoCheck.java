package com.taltevo.android.vendor.module.bridetia.main.tikong.model;

import com.taltevo.bridetia.rest.bridetia.FloorDTO;

/** A floor with its checked state. */
public class FloorDtoCheck {

    private FloorDTO floorDTO;
    /**
     * Defaults to false, so a new entry starts unchecked.
     */
    private boolean check;

    public FloorDTO getFloorDTO() {
        return floorDTO;
    }

    public void setFloorDTO(FloorDTO floorDTO) {
        this.floorDTO = floorDTO;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
