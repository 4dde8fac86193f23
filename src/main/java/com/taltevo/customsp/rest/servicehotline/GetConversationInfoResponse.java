package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class GetConversationInfoResponse {

    /**
     * Byte code with no setter; null unless populated reflectively.
     */
    private Byte closeStatus;

    public Byte getCloseStatus() {
        return closeStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
