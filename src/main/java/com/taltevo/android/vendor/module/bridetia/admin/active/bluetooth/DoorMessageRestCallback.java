/*
 * Handles an activation response typed ActivingRestResponse. It returns false when the request,
 * the response, the door message or its encrypted body is missing, and for any error; state
 * changes are ignored. When an encrypted payload is present, it fetches the controller instance
 * and throws NullPointerException instead of returning.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

class DoorMessageRestCallback implements RestCallback {

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request == null || response == null) {
            return false;
        }
        // The cast throws for any other response type.
        DoorMessage doorMessage = ((ActivingRestResponse) response).getResponse();
        if (doorMessage != null) {
            BridetiaMessage bridetiaMessage = doorMessage.getBody();
            if (bridetiaMessage != null && bridetiaMessage.getEncrypted() != null) {
                BridetiaController.instance();
                throw new NullPointerException();
            }
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int httpCode, String restCode) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }
}
