/*
 * Binds a GetMomentDetailCommand to the getMomentDetail endpoint path and names
 * EnterprisemomentGetMomentDetailRestResponse, which carries a MomentDTO, as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.GetMomentDetailCommand;

/**
* MODULE:查看动态详情
*/
public class GetMomentDetailRequest extends RestRequestBase {

	public GetMomentDetailRequest(Context context, GetMomentDetailCommand command) {
    	super(context, command);
        
    	 setOriginApi("/officeauto/enterprisemoment/getMomentDetail");
    	 // This is the same payload type as the createMoment reply.
    	 setResponseClazz(EnterprisemomentGetMomentDetailRestResponse.class);
    }

}
