package com.taltevo.android.services;

import androidx.core.app.JobIntentService;

import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

/**
 * Base of the background job services: requests they start are tagged with the service and cancelled when it
 * is destroyed.
 */
public abstract class JobIntentServiceBase extends JobIntentService {

    /**
     * Tags the request with this service, so onDestroy cancels every request still carrying that
     * tag.
     */
    public void executeRequest(Request request) {
        RestRequestManager.addRequest(request, this);
    }

    @Override
    public void onDestroy() {
        RestRequestManager.cancelAll(this);
        super.onDestroy();
    }
}
