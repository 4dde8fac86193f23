package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public class ListActiveUserAddressCommand {

    /**
     * Boxed Byte, may be null; any value is accepted, not only AddressUserType codes.
     */
    private Byte type;

    public void setType(Byte type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
