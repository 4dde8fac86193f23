/*
 * Binds a CreateMomentCommand to the createMoment endpoint path and names
 * EnterprisemomentCreateMomentRestResponse, which carries a MomentDTO, as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.CreateMomentCommand;

/**
* MODULE:创建企业圈动态
*/
public class CreateMomentRequest extends RestRequestBase {

	public CreateMomentRequest(Context context, CreateMomentCommand command) {
    	// The context and command go to RestRequestBase first, and the path and reply type are set
    	// after that.
    	super(context, command);
        
    	 setOriginApi("/officeauto/enterprisemoment/createMoment");
    	 setResponseClazz(EnterprisemomentCreateMomentRestResponse.class);
    }

}
