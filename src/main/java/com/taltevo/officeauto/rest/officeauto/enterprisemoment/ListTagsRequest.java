/*
 * Binds a ListTagsCommand to the listTags endpoint path and names
 * EnterprisemomentListTagsRestResponse as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListTagsCommand;

/**
* MODULE:查看所有标签接口
*/
public class ListTagsRequest extends RestRequestBase {

	public ListTagsRequest(Context context, ListTagsCommand command) {
    	super(context, command);
        
    	 setOriginApi("/officeauto/enterprisemoment/listTags");
    	 // That reply wraps a ListTagsResponse, the same payload type the edit-tags reply uses.
    	 setResponseClazz(EnterprisemomentListTagsRestResponse.class);
    }

}
