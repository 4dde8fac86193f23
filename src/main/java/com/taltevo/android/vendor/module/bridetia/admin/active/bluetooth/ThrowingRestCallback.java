/*
 * Implements RestCallback so that every completed request throws NullPointerException, errors
 * return false and state changes are ignored.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

class ThrowingRestCallback implements RestCallback {


    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        throw new NullPointerException();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int httpCode, String restCode) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }
}
