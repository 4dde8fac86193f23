/*
 * Binds a ListMomentFavouritesCommand to the listMomentFavourites endpoint path and names
 * EnterprisemomentListMomentFavouritesRestResponse as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentFavouritesCommand;

/**
* MODULE:企业圈动态点赞列表
*/
public class ListMomentFavouritesRequest extends RestRequestBase {

	public ListMomentFavouritesRequest(Context context, ListMomentFavouritesCommand command) {
    	// The base receives the context and command before the path and reply type are set.
    	super(context, command);
        
    	 setOriginApi("/officeauto/enterprisemoment/listMomentFavourites");
    	 setResponseClazz(EnterprisemomentListMomentFavouritesRestResponse.class);
    }

}
