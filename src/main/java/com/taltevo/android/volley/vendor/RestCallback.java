package com.taltevo.android.volley.vendor;

import com.taltevo.rest.RestResponseBase;

/**
 * Hooks that see a rest request's outcome before its own handlers.
 */
public interface RestCallback {

    /**
     * @return true when handled, so the request's own onComplete does not run
     */
    boolean onRestComplete(RestRequestBase request, RestResponseBase response);

    /**
     * @return true when handled, so no error toast is shown
     */
    boolean onRestError(RestRequestBase request, int errCode, String errDesc);

    void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state);
}
