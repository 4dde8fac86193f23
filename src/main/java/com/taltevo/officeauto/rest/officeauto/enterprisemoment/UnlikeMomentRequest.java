/*
 * Binds an UnlikeMomentCommand to the unlikeMoment endpoint path.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.UnlikeMomentCommand;

/**
* MODULE:取消点赞
*/
public class UnlikeMomentRequest extends RestRequestBase {

	public UnlikeMomentRequest(Context context, UnlikeMomentCommand command) {
    	super(context, command);
        
    	 // Only the path is set here; like likeMoment, this constructor names no reply class.
    	 setOriginApi("/officeauto/enterprisemoment/unlikeMoment");
    }

}
