package com.taltevo.android.modual.address.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.user.UserListAuthFormsRestResponse;

/**
 * Calls listAuthForms with any command object; the reply is read as UserListAuthFormsRestResponse.
 */
public class ListAuthFormsRequest extends RestRequestBase {

    public ListAuthFormsRequest(Context context, Object command) {
        super(context, command);
        setApi("/evh/ui/user/listAuthForms");
        setResponseClazz(UserListAuthFormsRestResponse.class);
    }
}
