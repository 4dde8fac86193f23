/*
 * Turns LiveData emissions from the verify-code flow into UI updates on SearchMyKeysActivity, and
 * the constructor's type picks the branch of onChanged. Type 0 takes a SendVerifyCodeResponse, and
 * any other type takes a CheckVerifyCodeResponse. On a successful check it dismisses the
 * activity's verifyCodeDialog and stores a "verified" flag in mmkvStore when that store exists. It
 * then reads an Integer adapter position from the recycler view's tag, which must already be set,
 * to find the key whose password is shown.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeResponse;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaRemoteActivitySearchBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.tencent.mmkv.MMKV;

import timber.log.Timber;

public final class SearchMyKeysObserver implements Observer {
    /**
     * Any value other than 0 goes to the check-result branch.
     */
    public final int type;
    public final SearchMyKeysActivity activity;

    @Override
    public final void onChanged(java.lang.Object value) {
        switch (this.type) {
            case 0: {
                SearchMyKeysActivity activity = this.activity;
                SendVerifyCodeResponse response = (SendVerifyCodeResponse) value;
                // A null send response is ignored, with no log and no tip.
                if (response != null) {
                    boolean sent;
                    Timber.Forest.i(String.valueOf(response));
                    sent = false;
                    if (response.getCode() != null) {
                        Byte code = response.getCode();
                        // Only a code of exactly 1 counts as sent. For example, code 3 or a null
                        // code falls through to the warning tip.
                        if (code != null && code.intValue() == 1) {
                            sent = true;
                        } else {
                            sent = false;
                        }

                        if (sent) {
                            sent = true;
                        }
                    }

                    if (!sent) {
                        String msg = response.getMsg();
                        if (msg == null) {
                            // Falls back to the local send-failure string when the response has no
                            // message.
                            msg = activity.getString(R.string.bridetia_send_fail);
                        }

                        activity.showWarningTopTip(msg);
                    }
                }

                return;
            }
            default: {
                SearchMyKeysActivity activity = this.activity;
                CheckVerifyCodeResponse response = (CheckVerifyCodeResponse) value;
                if (response != null) {
                    boolean codeIsOne;
                    Timber.Forest.i(String.valueOf(response));
                    int verified = 0;
                    if (response.getCode() != null) {
                        Byte code = response.getCode();
                        // Only code 1 marks the check as verified, and every other code, or a
                        // missing code, takes the failure path after this block.
                        if (code != null && code.intValue() == 1) {
                            codeIsOne = true;
                        } else {
                            codeIsOne = false;
                        }

                        if (codeIsOne) {
                            verified = 1;
                        }
                    }

                    if (verified != 0) {
                        VerifyCodeInputNumberDialog dialog = activity.verifyCodeDialog;
                        dialog.dismiss();
                        // The flag is written before the position lookup, so it stays stored even
                        // when no password can be shown.
                        MMKV store = activity.mmkvStore;
                        if (store != null) {
                            store.encode("verified", true);
                        }

                        BridetiaRemoteActivitySearchBinding bind = activity.binding;

                        // the recycler view's tag holds the adapter position of the key to show
                        Object tag = bind.recyclerView.getTag();
                        Integer position = tag instanceof Integer ? (Integer) tag : null;
                        // Without an Integer tag the method returns with the dialog already
                        // dismissed, and nothing more is shown.
                        if (position == null) {
                            return;
                        }

                        int itemPosition = position;
                        BaseQuickAdapter adapter = activity.adapter;

                        // getItemOrNull gives null for a position past the end. For example, a tag
                        // of 4 in a two-item list returns here.
                        UserKeyDTO userKeyDTO = (UserKeyDTO) adapter.getItemOrNull(itemPosition);
                        if (userKeyDTO == null) {
                            return;
                        }

                        String password = userKeyDTO.getMode().getPwdInfo().getNewPwd();
                        activity.showPassword(password);
                        // This return keeps the success path from falling into the failure
                        // handling below.
                        return;
                    }

                    String msg = response.getMsg();
                    if (msg == null) {
                        msg = activity.getString(R.string.bridetia_check_fail);
                    }

                    // Uses the server's message when present, or else the local check-failure
                    // string.
                    activity.showWarningTopTip(msg);
                    VerifyCodeInputNumberDialog dialog = activity.verifyCodeDialog;
                    // The dialog stays open after a failed check and receives updateState(0).
                    dialog.updateState(0);
                }
            }
        }

    }

    public SearchMyKeysObserver(SearchMyKeysActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
