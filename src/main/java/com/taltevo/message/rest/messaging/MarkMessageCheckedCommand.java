package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

public class MarkMessageCheckedCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
