package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.CreateDoorVisitorCommand;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.vendor.module.bridetia.R;
import com.tencent.mmkv.MMKV;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the SMS code check and, on success, creates the visitor authorization from the values
 * captured when the observer was built.
 */
public final class CheckVerifyCodeObserver implements Observer {

    public final TempAuthActivity activity;
    public final String phone;
    public final String name;
    public final long validFromMs;
    public final long validEndMs;
    public final String desc;

    public CheckVerifyCodeObserver(TempAuthActivity tempAuthActivity, String phone, String name, long validFromMs, long validEndMs, String desc) {
        this.activity = tempAuthActivity;
        this.phone = phone;
        this.name = name;
        this.validFromMs = validFromMs;
        this.validEndMs = validEndMs;
        this.desc = desc;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TempAuthActivity tempAuthActivity = this.activity;
        String str = this.phone;
        String str2 = this.name;
        long fromMs = this.validFromMs;
        long endMs = this.validEndMs;
        String str3 = this.desc;
        CheckVerifyCodeResponse checkVerifyCodeResponse = (CheckVerifyCodeResponse) obj;
        Intrinsics.checkNotNullParameter(tempAuthActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$phone");
        Intrinsics.checkNotNullParameter(str2, "$name");
        Intrinsics.checkNotNullParameter(str3, "$desc");
        if (checkVerifyCodeResponse != null) {
            Timber.Forest.i(checkVerifyCodeResponse.toString());
            // Any code other than 1, including null, is a failed check and leaves the dialog open
            // so the user can retry.
            if (checkVerifyCodeResponse.getCode() == null || checkVerifyCodeResponse.getCode().byteValue() != 1) {
                if (!TextUtils.isEmpty(checkVerifyCodeResponse.getMsg())) {
                    tempAuthActivity.showWarningTopTip(checkVerifyCodeResponse.getMsg());
                    return;
                }
                tempAuthActivity.showWarningTopTip(R.string.bridetia_check_fail);
                return;
            }
            if (tempAuthActivity.verifyCodeDialog != null) {
                tempAuthActivity.verifyCodeDialog.dismiss();
            }
            if (tempAuthActivity.mmkv != null) {
                // Remembers the successful check so later password reveals skip the SMS dialog.
                tempAuthActivity.mmkv.encode("verified", true);
            }
            CreateDoorVisitorCommand createDoorVisitorCommand = new CreateDoorVisitorCommand();
            createDoorVisitorCommand.setGroupType(tempAuthActivity.doorGroup);
            createDoorVisitorCommand.setPhone(str);
            createDoorVisitorCommand.setDoorId(tempAuthActivity.doorId);
            createDoorVisitorCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            createDoorVisitorCommand.setUserName(str2);
            createDoorVisitorCommand.setValidFromMs(fromMs);
            createDoorVisitorCommand.setValidEndMs(endMs);
            // Organization is sent as an empty string rather than left unset.
            createDoorVisitorCommand.setOrganization("");
            createDoorVisitorCommand.setDescription(str3);
            // Setting the command starts the create request; its result goes to the kind 0
            // TempAuthObserver.
            tempAuthActivity.getTempAuthViewModel().setCommand(createDoorVisitorCommand);
        }
    }
}
