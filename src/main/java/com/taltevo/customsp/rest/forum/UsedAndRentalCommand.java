package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

/**
 * Holds an id and a raw Byte status. Neither is validated or defaulted here.
 */
public class UsedAndRentalCommand {

    private Long id;
    private Byte status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
