/*
 * Fetches the user's badge counter from the message endpoint. After the base class's own
 * background handling, onBackgroundResult takes the BadgeCounterResponse out of the parsed reply
 * and stores it in UserBadgeCounterCache under this request's API key.
 */
package com.taltevo.android.rest.launchpadbase;

import android.content.Context;

import com.taltevo.android.cache.UserBadgeCounterCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.message.rest.message.message.MessageUserGetBadgeCounterRestResponse;
import com.taltevo.message.rest.messaging.BadgeCounterCommand;
import com.taltevo.message.rest.messaging.BadgeCounterResponse;

public class GetUserBadgeCounterRequest extends RestRequestBase {

    public GetUserBadgeCounterRequest(Context context, BadgeCounterCommand command) {
        super(context, command);

        setApi("/evh/message/userGetBadgeCounter");

        setResponseClazz(MessageUserGetBadgeCounterRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        MessageUserGetBadgeCounterRestResponse restResponse = (MessageUserGetBadgeCounterRestResponse) getRestResponse();
        BadgeCounterResponse response = restResponse.getResponse();
        // The key from getApiKey ties the cached counter to this request. The inner response is
        // passed on as it is, including when it is null.
        UserBadgeCounterCache.updateItem(getContext(), getApiKey(), response);
    }
}
