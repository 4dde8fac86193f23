package com.taltevo.android.vendor.modual.search.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.user.SearchContentsBySceneCommand;
import com.taltevo.rest.ui.user.UserSearchContentsBySceneV2RestResponse;

public class SearchContentsBySceneV2Request extends RestRequestBase {

    public SearchContentsBySceneV2Request(Context context, SearchContentsBySceneCommand command) {
        super(context, command);
        // Takes the same command as SearchContentsBySceneRequest; only the path and response class
        // differ.
        setApi("/evh/ui/user/searchContentsBySceneV2");
        setResponseClazz(UserSearchContentsBySceneV2RestResponse.class);
    }
}
