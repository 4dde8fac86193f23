package com.taltevo.message.rest.notification;

import com.taltevo.util.StringHelper;

public class MutePartitionDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
