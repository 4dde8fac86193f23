package com.taltevo.android.vendor.modual.workflow.yunanju.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.anjufang.AddPersonToBlackListCommand;
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangPersonAddBlackListRestResponse;

public class AddBlackListRequest extends RestRequestBase {

    public AddBlackListRequest(Context context, AddPersonToBlackListCommand command) {
        super(context, command);
        // The bridetia service path, not /evh; the reply parses as the add-blacklist response.
        setApi("/bridetia/anjufang/person/addBlackList");
        setResponseClazz(AnjufangPersonAddBlackListRestResponse.class);
    }
}
