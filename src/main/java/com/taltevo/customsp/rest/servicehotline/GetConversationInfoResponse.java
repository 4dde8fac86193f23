package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class GetConversationInfoResponse {

    private mgmark.M_GetConversationInfoResponse__closeStatus closeStatus;

    public mgmark.M_GetConversationInfoResponse__closeStatus getCloseStatus() {
        return closeStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
