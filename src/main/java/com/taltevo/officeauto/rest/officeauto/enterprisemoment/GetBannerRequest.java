/*
 * Binds a GetBannerCommand to the getBanner endpoint path and names
 * EnterprisemomentGetBannerRestResponse as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.GetBannerCommand;

/**
* MODULE:获取顶部广告banner
*/
public class GetBannerRequest extends RestRequestBase {

	public GetBannerRequest(Context context, GetBannerCommand command) {
    	// The base is built with the context and command before the path and reply type are set.
    	super(context, command);
        
    	 setOriginApi("/officeauto/enterprisemoment/getBanner");
    	 setResponseClazz(EnterprisemomentGetBannerRestResponse.class);
    }

}
