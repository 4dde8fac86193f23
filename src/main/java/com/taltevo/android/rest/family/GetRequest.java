/*
 * Fetches a family through the family get endpoint, sending a GetFamilyCommand and parsing the
 * reply into GetRestResponse.
 */
package com.taltevo.android.rest.family;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.family.GetFamilyCommand;
import com.taltevo.rest.family.GetRestResponse;

public class GetRequest extends RestRequestBase {
	
	public GetRequest(Context context, GetFamilyCommand cmd){
		super(context, cmd);

		setApi("/evh/family/get");
		setResponseClazz(GetRestResponse.class);
	}
}
