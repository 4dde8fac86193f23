package com.taltevo.android.vendor.modual.workflow.yunanju.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.anjufang.AddPersonToWhiteListCommand;
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangPersonAddWhiteListRestResponse;

public class AddWhiteListRequest extends RestRequestBase {

    public AddWhiteListRequest(Context context, AddPersonToWhiteListCommand command) {
        super(context, command);
        // The bridetia service path, not /evh; the reply parses as the add-whitelist response.
        setApi("/bridetia/anjufang/person/addWhiteList");
        setResponseClazz(AnjufangPersonAddWhiteListRestResponse.class);
    }
}
