package com.taltevo.android.vendor.module.punch.fragment;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchCheckAbnormalStatusRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.CheckAbnormalStatusResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Callback for the abnormal-status check; copies the result into the fragment's fields and redraws
 * it.
 */
class PunchCompleteFragmentClosure2 implements RestCallback {
    public final PunchCompleteFragment fragment;
    
    public PunchCompleteFragmentClosure2(PunchCompleteFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponse) {
        // Detaches this callback first so the request does not deliver to it again after it has
        // been handled.
        request.setRestCallback(null);
        CheckAbnormalStatusResponse response = ((TechparkPunchCheckAbnormalStatusRestResponse) restResponse).getResponse();
        // A null body leaves the fragment's previous abnormal-status fields and view untouched.
        if(response != null) {
            this.fragment.approvalFlowStatus = response.getAbnormalStatus();
            this.fragment.formUrl = response.getApprovalRoute();
            this.fragment.formFlag = response.getFormFlag();
            this.fragment.sourceId = response.getSourceId();
            this.fragment.showPunchLogs();
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        request.setRestCallback(null);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch(state) {
            case QUIT: {
                request.setRestCallback(null);
                break;
            }
            default:
                break;
        }
    }
}
