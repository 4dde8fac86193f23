/*
 * Binds a ListMomentsCommand to the listMoments endpoint path and names
 * EnterprisemomentListMomentsRestResponse as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentsCommand;

/**
* MODULE:动态列表
*/
public class ListMomentsRequest extends RestRequestBase {

	public ListMomentsRequest(Context context, ListMomentsCommand command) {
    	super(context, command);
        
    	 setOriginApi("/officeauto/enterprisemoment/listMoments");
    	 // The reply type is paired with this path, so the two must change together.
    	 setResponseClazz(EnterprisemomentListMomentsRestResponse.class);
    }

}
