package com.taltevo.android.rest.community;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.propertymgr.community.CommunityListBuildingsRestResponse;
import com.taltevo.rest.community.ListBuildingCommand;

/**
 * Lists a community's buildings. The response type comes from the propertymgr package, not
 * com.taltevo.rest.
 */
public class ListBuildingRequest extends RestRequestBase {

	public ListBuildingRequest(Context context, ListBuildingCommand cmd) {
		super(context, cmd);

		setApi("/evh/community/listBuildings");
		setResponseClazz(CommunityListBuildingsRestResponse.class);
	}
}
