/*
 * Binds a LikeMomentCommand to the likeMoment endpoint path.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.LikeMomentCommand;

/**
* MODULE:点赞
*/
public class LikeMomentRequest extends RestRequestBase {

	public LikeMomentRequest(Context context, LikeMomentCommand command) {
    	super(context, command);
        
    	 // Only the path is set here; as with deleteMoment and unlikeMoment, this constructor
    	 // names no reply class.
    	 setOriginApi("/officeauto/enterprisemoment/likeMoment");
    }

}
