/*
 * Sends a ListOwningFamilyMembersCommand to the family endpoint that lists owning members, and has
 * the reply parsed as ListOwningFamilyMembersRestResponse.
 */
package com.taltevo.android.rest.family;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.family.ListOwningFamilyMembersCommand;
import com.taltevo.rest.family.ListOwningFamilyMembersRestResponse;

public class ListOwningFamilyMembersRequest extends RestRequestBase {

	public ListOwningFamilyMembersRequest(Context context, ListOwningFamilyMembersCommand cmd){
		super(context, cmd);

		setApi("/evh/family/listOwningFamilyMembers");
		setResponseClazz(ListOwningFamilyMembersRestResponse.class);
	}
}
