package com.taltevo.android.vendor.module.punch.fragment;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGetPunchDayStatusRestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Callback for the day-status reload; stores the response and its intervals on the fragment.
 */
class PunchCompleteFragmentClosure9 implements RestCallback {
    public final PunchCompleteFragment fragment;
    
    public PunchCompleteFragmentClosure9(PunchCompleteFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        request.setRestCallback(null);
        // An empty response body keeps the day status the fragment already held before the view
        // is updated.
        if (((TechparkPunchGetPunchDayStatusRestResponse) response).getResponse() != null) {
            this.fragment.dayStatus = ((TechparkPunchGetPunchDayStatusRestResponse) response).getResponse();
            this.fragment.intervals = this.fragment.dayStatus.getIntervals();
        }
        this.fragment.showPunchLogs();
        return true;
    }

    /**
     * On error or quit the view is still redrawn, using whatever day status the fragment already
     * held.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        request.setRestCallback(null);
        this.fragment.showPunchLogs();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch(state) {
            case QUIT: {
                request.setRestCallback(null);
                this.fragment.showPunchLogs();
                break;
            }
            default:
                break;
        }
    }
}
