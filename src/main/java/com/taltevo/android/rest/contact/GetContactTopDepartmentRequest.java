/*
 * Asks the org endpoint for a contact's top department, sending a GetContactTopDepartmentCommand
 * and parsing the reply into GetContactTopDepartmentRestResponse.
 */
package com.taltevo.android.rest.contact;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.GetContactTopDepartmentCommand;
import com.taltevo.rest.organization.GetContactTopDepartmentRestResponse;

public class GetContactTopDepartmentRequest extends RestRequestBase {

	public GetContactTopDepartmentRequest(Context context, GetContactTopDepartmentCommand cmd){
		super(context, cmd);

		setApi("/evh/org/getContactTopDepartment");
		setResponseClazz(GetContactTopDepartmentRestResponse.class);
	}
}
