package com.taltevo.android.user.account;

import com.taltevo.rest.user.GetUserTreasureNewResponse;

/**
 * EventBus payload carrying one treasure reply, held as given, null included.
 */
public class GetUserTreasureEvent {
    private GetUserTreasureNewResponse treasureResponse;

    public GetUserTreasureEvent(GetUserTreasureNewResponse treasureResponse) {
        this.treasureResponse = treasureResponse;
    }

    public GetUserTreasureNewResponse getTreasureResponse() {
        return treasureResponse;
    }
}
