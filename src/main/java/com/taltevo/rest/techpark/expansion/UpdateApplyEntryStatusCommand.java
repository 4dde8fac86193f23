package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

/**
 * Identifies one apply entry by id and sets its Byte status. Neither value is checked for null
 * here.
 */
public class UpdateApplyEntryStatusCommand {

    private Long id;
    private Byte status;

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
