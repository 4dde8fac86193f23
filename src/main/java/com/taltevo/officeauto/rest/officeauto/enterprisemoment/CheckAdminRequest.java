/*
 * Binds a CheckAdminCommand to the admin-check endpoint path and names
 * EnterprisemomentCheckAdminRestResponse as the type of its reply.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.CheckAdminCommand;

/**
* MODULE:企业圈管理员验证接口
*/
public class CheckAdminRequest extends RestRequestBase {

	public CheckAdminRequest(Context context, CheckAdminCommand command) {
    	super(context, command);
        
    	 setOriginApi("/officeauto/enterprisemoment/checkAdmin");
    	 // The reply type is paired with this path, so changing one without the other leaves them
    	 // mismatched.
    	 setResponseClazz(EnterprisemomentCheckAdminRestResponse.class);
    }

}
