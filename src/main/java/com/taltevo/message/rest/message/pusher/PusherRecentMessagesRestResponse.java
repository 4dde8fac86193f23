package com.taltevo.message.rest.message.pusher;

import com.taltevo.message.rest.pusher.RecentMessagesResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps RecentMessagesResponse in response; setResponse stores the passed object without checking
 * or copying it.
 */
public class PusherRecentMessagesRestResponse extends RestResponseBase {

    private RecentMessagesResponse response;

    public RecentMessagesResponse getResponse() {
        return response;
    }

    public void setResponse(RecentMessagesResponse response) {
        this.response = response;
    }
}
