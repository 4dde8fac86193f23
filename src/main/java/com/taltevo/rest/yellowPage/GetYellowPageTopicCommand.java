package com.taltevo.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class GetYellowPageTopicCommand {

    private Long ownerId;
    /**
     * type is a boxed Byte, and when left null it is omitted from the JSON.
     */
    private Byte type;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
