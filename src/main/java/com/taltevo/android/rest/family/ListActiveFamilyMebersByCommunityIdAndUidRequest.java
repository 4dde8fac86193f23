/*
 * Requests the active family members for a community id and uid. The command type is
 * ListUserFamilyByCommunityIdAndUidCommand, while the path and the reply class keep the Mebers
 * spelling as written.
 */
package com.taltevo.android.rest.family;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.family.ListActiveFamilyMebersByCommunityIdAndUidRestResponse;
import com.taltevo.rest.family.ListUserFamilyByCommunityIdAndUidCommand;

public class ListActiveFamilyMebersByCommunityIdAndUidRequest extends RestRequestBase {

	public ListActiveFamilyMebersByCommunityIdAndUidRequest(Context context, ListUserFamilyByCommunityIdAndUidCommand cmd) {
		super(context, cmd);

		setApi("/evh/family/listActiveFamilyMebersByCommunityIdAndUid");
		setResponseClazz(ListActiveFamilyMebersByCommunityIdAndUidRestResponse.class);
	}
}
