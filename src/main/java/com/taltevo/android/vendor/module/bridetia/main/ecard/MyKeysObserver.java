/*
 * Turns LiveData emissions into UI updates on MyKeysActivity, and the type given to the
 * constructor picks which branch of onChanged runs. Type 0 takes a Boolean for the header warning
 * icon, type 1 starts a list refresh, type 2 takes a SendVerifyCodeResponse and any other type
 * takes a CheckVerifyCodeResponse. Each branch reads and drives the activity's own fields
 * directly: binding, headerBinding, adapter, verifyCodeDialog and keyStore. On a successful check
 * the recycler view's tag must already hold an Integer adapter position, or no password is shown.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeResponse;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardMyKeysBinding;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaRecyclerHeaderEcardMyKeyBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.tencent.mmkv.MMKV;

import timber.log.Timber;
import android.view.View;

public final class MyKeysObserver implements Observer {
    /**
     * Every branch stores the same activity. The type is kept as given, so any value other than 0,
     * 1 or 2 goes to the check-result branch of onChanged.
     */
    public MyKeysObserver(MyKeysActivity activity, int type) {
        this.type = type;
        switch (type) {
            case 0:
                this.activity = activity;
                break;
            case 1:
                this.activity = activity;
                break;
            case 2:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
        }
    }

    /**
     * Fixed at construction, so each instance handles only one stream's value type.
     */
    public final int type;
    public final MyKeysActivity activity;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                // The value must be a non-null Boolean, because unboxing null throws. False does
                // nothing, and nothing in this class hides the icon again.
                boolean visible = (Boolean) value;
                MyKeysActivity activity = this.activity;
                BridetiaRecyclerHeaderEcardMyKeyBinding headerBinding;
                if (visible) {
                    headerBinding = activity.headerBinding;
                    headerBinding.ivWarning.setVisibility(View.VISIBLE);
                }

                return;
            }
            case 1: {
                MyKeysActivity activity = this.activity;
                BridetiaActivityEcardMyKeysBinding binding = activity.binding;
                // The emitted value is ignored, so any emission, including null, starts the
                // pull-to-refresh.
                binding.smartRefreshLayout.autoRefresh();
                return;
            }
            case 2: {
                MyKeysActivity activity = this.activity;
                SendVerifyCodeResponse response = (SendVerifyCodeResponse) value;
                // A null response is dropped silently, with no log and no tip.
                if (response != null) {
                    boolean codeIsOne;
                    Timber.Forest.i(String.valueOf(response));
                    boolean sent = false;
                    // Only a code of exactly 1 counts as sent. For example, code 1 shows nothing,
                    // while code 0 or a missing code shows the warning tip.
                    if (response.getCode() != null) {
                        Byte code = response.getCode();
                        if (code != null && code.intValue() == 1) {
                            codeIsOne = true;
                        } else {
                            codeIsOne = false;
                        }

                        if (codeIsOne) {
                            sent = true;
                        }
                    }

                    if (!sent) {
                        String msg = response.getMsg();
                        if (msg == null) {
                            // Falls back to the local send-failure string when the server gives no
                            // message.
                            msg = activity.getString(R.string.bridetia_send_fail);
                        }

                        activity.showWarningTopTip(msg);
                    }
                }

                return;
            }
            default: {
                MyKeysActivity activity = this.activity;
                CheckVerifyCodeResponse response = (CheckVerifyCodeResponse) value;
                // A null check response is ignored, and the dialog stays in whatever state it was
                // in.
                if (response != null) {
                    boolean codeIsOne;
                    Timber.Forest.i(String.valueOf(response));
                    int verified = 0;
                    if (response.getCode() != null) {
                        Byte code = response.getCode();
                        // Verified only when the code equals 1, so a code of 0, 2 or null takes
                        // the failure path below.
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
                        // The "verified" flag is stored only when a keyStore exists, and this
                        // happens before the position lookup, so it persists even if no password
                        // is shown afterwards.
                        if (activity.keyStore != null) {
                            activity.keyStore.encode("verified", true);
                        }

                        BridetiaActivityEcardMyKeysBinding binding = activity.binding;

                        // the recycler view's tag holds the adapter position of the key to show
                        Object tag = binding.recyclerView.getTag();
                        Integer position = tag instanceof Integer ? (Integer) tag : null;
                        // With no Integer tag the method returns after the dialog is already
                        // dismissed, so the user sees nothing further.
                        if (position == null) {
                            return;
                        }

                        int itemPosition = position;
                        BaseQuickAdapter adapter = activity.adapter;

                        // getItemOrNull returns null for a position outside the list. For example,
                        // a tag of 5 with 3 items ends here without showing a password.
                        UserKeyDTO userKeyDTO = (UserKeyDTO) adapter.getItemOrNull(itemPosition);
                        if (userKeyDTO == null) {
                            return;
                        }

                        // The password shown is the key's mode pwdInfo newPwd.
                        String password = userKeyDTO.getMode().getPwdInfo().getNewPwd();
                        activity.showPassword(password);
                    } else {
                        String msg = response.getMsg();
                        if (msg == null) {
                            msg = activity.getString(R.string.bridetia_check_fail);
                        }

                        activity.showWarningTopTip(msg);
                        VerifyCodeInputNumberDialog dialog = activity.verifyCodeDialog;
                        // Unlike the success path, the dialog stays open and receives
                        // updateState(0) after the warning is shown.
                        dialog.updateState(0);
                    }
                }

                return;
            }
        }
    }
}
