/*
 * Binds a ListMomentMessagesCommand to the listMomentMessages endpoint path and names
 * EnterprisemomentListMomentMessagesRestResponse as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentMessagesCommand;

/**
* MODULE:企业圈动态留言列表
*/
public class ListMomentMessagesRequest extends RestRequestBase {

	public ListMomentMessagesRequest(Context context, ListMomentMessagesCommand command) {
    	// The base receives the context and command before the path and reply type are set.
    	super(context, command);
        
    	 setOriginApi("/officeauto/enterprisemoment/listMomentMessages");
    	 setResponseClazz(EnterprisemomentListMomentMessagesRestResponse.class);
    }

}
