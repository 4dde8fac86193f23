package com.taltevo.android.pay.base;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.sdk.pay.R;

/**
 * Base of the pay module's screens: a waiting dialog that only hideProgress closes.
 */
public class ZlPayBaseFragmentActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;

    public void showProgress() {
        // Showing a dialog on a finishing activity can fail for lack of a window, so the call does
        // nothing then.
        if (isFinishing()) {
            return;
        }
        // One dialog is reused; neither back nor an outside touch cancels it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(getString(R.string.waiting));
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
