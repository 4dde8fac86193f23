/*
 * Binds an EditTagsCommand to the editTags endpoint path and names
 * EnterprisemomentEditTagsRestResponse as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.EditTagsCommand;

/**
* MODULE:编辑标签接口
*/
public class EditTagsRequest extends RestRequestBase {

	public EditTagsRequest(Context context, EditTagsCommand command) {
    	super(context, command);
        
    	 setOriginApi("/officeauto/enterprisemoment/editTags");
    	 // That reply wraps a ListTagsResponse, the same payload type as the reply used by
    	 // ListTagsRequest.
    	 setResponseClazz(EnterprisemomentEditTagsRestResponse.class);
    }

}
