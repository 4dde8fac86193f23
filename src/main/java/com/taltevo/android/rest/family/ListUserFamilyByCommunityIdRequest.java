/*
 * Lists the user's families within a community by sending a ListUserFamilyByCommunityIdCommand,
 * and parses the reply into ListUserFamilyByCommunityIdRestResponse.
 */
package com.taltevo.android.rest.family;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.family.ListUserFamilyByCommunityIdCommand;
import com.taltevo.rest.family.ListUserFamilyByCommunityIdRestResponse;

public class ListUserFamilyByCommunityIdRequest extends RestRequestBase {

	public ListUserFamilyByCommunityIdRequest(Context context, ListUserFamilyByCommunityIdCommand cmd){
		super(context, cmd);

		setApi("/evh/family/listUserFamilyByCommunityId");
		setResponseClazz(ListUserFamilyByCommunityIdRestResponse.class);
	}
}
