package com.taltevo.android.vendor.modual.search.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.user.ListSearchTypesBySceneCommand;
import com.taltevo.rest.ui.user.UserListSearchTypesBySceneRestResponse;

public class ListSearchTypesBySceneRequest extends RestRequestBase {

    public ListSearchTypesBySceneRequest(Context context, ListSearchTypesBySceneCommand command) {
        super(context, command);
        // The response is parsed into the class below, so the path and the response class must
        // change together.
        setApi("/evh/ui/user/listSearchTypesByScene");
        setResponseClazz(UserListSearchTypesBySceneRestResponse.class);
    }
}
