/*
 * Reacts on the temporary-authorization screen to one of two view-model results, chosen by the
 * kind given at construction: 0 for the created door authorization, any other value for the
 * send-verification-code response. A created authorization opens the result screen and closes this
 * one. A failed send shows a warning tip. A null authorization only resets the confirm button, and
 * a null send response does nothing.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeResponse;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardTempAuthBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeresultActivity;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class TempAuthObserver implements Observer {
    public final int kind;
    public final TempAuthActivity activity;

    public TempAuthObserver(TempAuthActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DoorAuthDTO doorAuthDTO2 = (DoorAuthDTO) obj;
                TempAuthActivity.Companion companion = TempAuthActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.binding != null) {
                    // The confirm button returns to state 1 before the null test, so this happens
                    // on every emission of this kind.
                    activity.binding.btnConfirm.updateState(1);
                    if (doorAuthDTO2 != null) {
                        AuthorizeresultActivity.Companion companion2 = AuthorizeresultActivity.Companion;
                        // A missing id is passed as 0, and a null door name throws at the check
                        // below. The last argument is 2 when the activity's pwdRequired is set and
                        // 1 otherwise, and the third is always 0.
                        Long doorAuthId = doorAuthDTO2.getId() == null ? Long.valueOf(0L) : doorAuthDTO2.getId();
                        Intrinsics.checkNotNullExpressionValue(doorAuthId, "if (it.id == null) 0L else it.id");
                        long longValue = doorAuthId.longValue();
                        String doorName = doorAuthDTO2.getDoorName();
                        Intrinsics.checkNotNullExpressionValue(doorName, "it.doorName");
                        companion2.actionActivity(activity, longValue, doorName, 0, activity.pwdRequired ? 2 : 1);
                    }
                    // The screen closes only when a result arrives; on a null result it stays
                    // open so the entered data can be retried.
                    if (doorAuthDTO2 != null) {
                        activity.finish();
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                BaseFragmentActivity baseFragmentActivity = this.activity;
                SendVerifyCodeResponse sendVerifyCodeResponse = (SendVerifyCodeResponse) obj;
                Intrinsics.checkNotNullParameter(baseFragmentActivity, "this$0");
                if (sendVerifyCodeResponse != null) {
                    Timber.Forest.i(sendVerifyCodeResponse.toString());
                    // Only a code byte of 1 is success, and it needs no action. Otherwise the
                    // server message is shown, or the fixed send-failed text when that message is
                    // null or empty.
                    if (sendVerifyCodeResponse.getCode() == null || sendVerifyCodeResponse.getCode().byteValue() != 1) {
                        if (!TextUtils.isEmpty(sendVerifyCodeResponse.getMsg())) {
                            baseFragmentActivity.showWarningTopTip(sendVerifyCodeResponse.getMsg());
                            return;
                        }
                        baseFragmentActivity.showWarningTopTip(R.string.bridetia_send_fail);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
