/*
 * Serves as one LiveData observer type for two screens, with the constructor choosing which. On
 * the temporary authorization screen it reports a failed verify-code send. On the authorize result
 * screen it shows or hides the share button from a share link. onChanged casts both the stored
 * activity and the incoming value according to kind, so the observed value type must match the
 * screen it was built for.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeResponse;
import com.taltevo.android.vendor.module.bridetia.R;

import timber.log.Timber;

public final class SendCodeOrShareUrlObserver implements Observer {
    // 0: result of sending the verify code, 1: share link of the authorize result
    public final int kind;
    public final Object activity;

    public SendCodeOrShareUrlObserver(AuthorizeTempActivity.VerifyCodeCallback activity) {
        this.kind = 0;
        this.activity = activity;
    }

    public SendCodeOrShareUrlObserver(AuthorizeresultActivity activity) {
        this.kind = 1;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                AuthorizeTempActivity.VerifyCodeCallback callback = (AuthorizeTempActivity.VerifyCodeCallback) this.activity;
                SendVerifyCodeResponse response = (SendVerifyCodeResponse) o;
                if (response != null) {
                    Timber.i(response.toString());
                    // A null code counts as failure. A code of 1 is success and shows nothing, and
                    // a null response is ignored entirely.
                    if (response.getCode() == null || response.getCode().byteValue() != 1) {
                        if (!TextUtils.isEmpty(response.getMsg())) {
                            callback.activity.showWarningTopTip(response.getMsg());
                        } else {
                            callback.activity.showWarningTopTip(R.string.bridetia_send_fail);
                        }
                    }
                }
                return;
            }
            default: {
                AuthorizeresultActivity resultActivity = (AuthorizeresultActivity) this.activity;
                String shareUrl = (String) o;
                // A null or empty link hides the button with GONE, so it takes no space. A
                // non-empty link shows the button and binds a click listener that holds that link.
                if (shareUrl != null && shareUrl.length() != 0) {
                    resultActivity.binding.btnShare.setVisibility(View.VISIBLE);
                    resultActivity.binding.btnShare.setOnClickListener(new AuthorizeresultActivityParseArgumentsClosure1x1(shareUrl, resultActivity));
                } else {
                    resultActivity.binding.btnShare.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
