/*
 * Turns face recognition record request results into a LiveData update. A completed response is
 * posted directly. An error becomes a new response holding only the error code and description.
 * Observers therefore always get a RestResponseBase and must inspect its error fields to detect
 * failure.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics;

import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

// Posts the response, or an error response built from the failure, to the given LiveData.
public final class DataRepositoryGetFaceRecRecordClosure implements RestCallback {
    /**
     * Receives both success and error results. The constructor is package-private, so only this
     * package can create this callback.
     */
    final MutableLiveData liveData;

    DataRepositoryGetFaceRecRecordClosure(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    /**
     * Progress states are not forwarded to observers.
     */
    @Override // com.taltevo.android.volley.vendor.RestCallback
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {
    }

    @Override // com.taltevo.android.volley.vendor.RestCallback
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
        // postValue may be called off the main thread; values posted in quick succession collapse
        // into the latest.
        this.liveData.postValue(restResponseBase);
        return false;
    }

    @Override // com.taltevo.android.volley.vendor.RestCallback
    public boolean onRestError(RestRequestBase restRequestBase, int errCode, String errDesc) {
        // An empty response is built so errors travel through the same LiveData as successes.
        RestResponseBase restResponseBase = new RestResponseBase();
        restResponseBase.setErrorCode(errCode);
        restResponseBase.setErrorDescription(errDesc);
        this.liveData.postValue(restResponseBase);
        return false;
    }
}
