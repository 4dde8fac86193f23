/*
 * Wraps a UserAuthConfigurationsCommand in a request for the user-auth configurations endpoint,
 * and gives RestRequestBase both the path and the class the reply is parsed into.
 */
package com.taltevo.android.rest.address;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.userauth.UserAuthConfigurationsCommand;
import com.taltevo.rest.userauth.controller.GetUserAuthConfigurationsRestResponse;

public class GetUserAuthConfigurationsRequest extends RestRequestBase {

	public GetUserAuthConfigurationsRequest(Context context, UserAuthConfigurationsCommand cmd){
		super(context, cmd);
		setApi("/evh/userAuth/getUserAuthConfigurations");
		setResponseClazz(GetUserAuthConfigurationsRestResponse.class);
	}
}
