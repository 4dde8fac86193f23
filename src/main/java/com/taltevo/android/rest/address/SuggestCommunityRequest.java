package com.taltevo.android.rest.address;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.address.SuggestCommunityCommand;
import com.taltevo.rest.address.SuggestCommunityRestResponse;

/**
 * Suggests a community that is not listed yet.
 */
public class SuggestCommunityRequest extends RestRequestBase {

    public SuggestCommunityRequest(Context context, SuggestCommunityCommand command) {
        super(context, command);
        setApi("/address/suggestCommunity");
        // The answer has its own response class, not a plain string.
        setResponseClazz(SuggestCommunityRestResponse.class);
    }
}
