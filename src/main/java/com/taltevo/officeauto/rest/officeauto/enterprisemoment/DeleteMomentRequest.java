/*
 * Binds a DeleteMomentCommand to the deleteMoment endpoint path.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.DeleteMomentCommand;

/**
* MODULE:删除企业圈动态
*/
public class DeleteMomentRequest extends RestRequestBase {

	public DeleteMomentRequest(Context context, DeleteMomentCommand command) {
    	super(context, command);
        
    	 // Only the path is set here; unlike the create and detail requests, this constructor
    	 // names no reply class.
    	 setOriginApi("/officeauto/enterprisemoment/deleteMoment");
    }

}
