/*
 * Reacts to the result of checking a verify code for a temporary authorization. A null result is
 * ignored. A result code of 1 closes the code dialog, records in the cache that verification
 * passed, and repeats the temporary authorization request. Any other result shows a warning. The
 * fields hold the values captured at construction, so the retry sends the same key, time range,
 * phone, token and doors as the first attempt.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeResponse;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.tencent.mmkv.MMKV;

import java.util.List;

import timber.log.Timber;

public final class AuthorizeTempCheckCodeObserver implements Observer {
    public final AuthorizeTempActivity.VerifyCodeCallback activity;
    public final MMKV cache;
    public final String key;
    public final long startTime;
    public final long endTime;
    public final String phone;
    public final String token;
    public final List doorIds;

    public AuthorizeTempCheckCodeObserver(AuthorizeTempActivity.VerifyCodeCallback activity, MMKV cache, String key, long startTime, long endTime, String phone, String token, List doorIds) {
        this.activity = activity;
        this.cache = cache;
        this.key = key;
        this.startTime = startTime;
        this.endTime = endTime;
        this.phone = phone;
        this.token = token;
        this.doorIds = doorIds;
    }

    @Override
    public final void onChanged(Object o) {
        CheckVerifyCodeResponse response = (CheckVerifyCodeResponse) o;
        if (response != null) {
            Timber.i(response.toString());
            // A null code counts as failure and falls through to the message branches, so only an
            // explicit 1 starts the authorization.
            if (response.getCode() != null && response.getCode().byteValue() == 1) {
                VerifyCodeInputNumberDialog dialog = this.activity.activity.verifyCodeDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.cache.encode("verified", true);
                AuthorizeTempActivity tempActivity = this.activity.activity;
                // On this retry the seventh argument is passed as null, and the auth type is read
                // from the activity at this moment instead of being captured.
                AuthorizeTempActivity.requestTempAuth(tempActivity, this.key, tempActivity.authType, this.startTime, this.endTime, this.phone, null, this.token, this.doorIds);
            } else if (!TextUtils.isEmpty(response.getMsg())) {
                this.activity.activity.showWarningTopTip(response.getMsg());
            } else {
                this.activity.activity.showWarningTopTip(R.string.bridetia_check_fail);
            }
        }
    }
}
