package com.taltevo.android.vendor.module.punch.fragment;

import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.widget.dialog.PunchConfirmDialog;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/**
 * Result handler for the wifi upload; every path closes the progress opened before the request.
 */
class UploadWifiInfoFragment$4 implements RestCallback {
    public final UploadWifiInfoFragment this$0;

    public UploadWifiInfoFragment$4(UploadWifiInfoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        this.this$0.hideProgress();
        PunchConfirmDialog confirmDialog = new PunchConfirmDialog(this.this$0.hostActivity);
        confirmDialog.setTitle(R.string.oa_punch_report_the_success);
        confirmDialog.setContent(this.this$0.getString(R.string.oa_punch_return_administrative_settings));
        confirmDialog.setSubmitText(this.this$0.getString(R.string.dialog_confirm));
        confirmDialog.hideClose();
        confirmDialog.setDialogType(0);
        confirmDialog.show();
        // Unchecking select-all after success is left to that box's listener, which is the code
        // that clears the rows.
        this.this$0.selectAllBox.setChecked(false);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String Msg) {
        // Error 10100 closes the host activity; false lets the default error handling run.
        if (errorCode == 10100) {
            this.this$0.getActivity().finish();
        }
        this.this$0.hideProgress();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // QUIT brings no complete or error callback here, so the progress is closed here.
            case QUIT:
                this.this$0.hideProgress();
                return;
            default:
                return;
        }
    }
}
