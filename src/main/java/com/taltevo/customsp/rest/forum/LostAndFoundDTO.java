package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class LostAndFoundDTO {

    /**
     * A Byte code; LostAndFoundStatus.fromCode returns null for unset or unknown values.
     */
    private Byte status;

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
