/*
 * Handles the result of checking an SMS verification code on the temporary-authorization screen
 * and, on success, turns the form values captured at construction into a door-visitor command. The
 * activity holds the verification dialog, the key-value store, the door fields and the view model.
 * This observer reads all of them, then writes the store and the command. A failed check leaves
 * the dialog open and shows a warning, so the user can type the code again.
 */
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

public final class CheckVerifyCodeObserver implements Observer {

    public final TempAuthActivity activity;
    public final String phone;
    public final String name;
    public final long validFromMs;
    public final long validEndMs;
    public final String desc;

    public CheckVerifyCodeObserver(TempAuthActivity activity, String phone, String name, long validFromMs, long validEndMs, String desc) {
        this.activity = activity;
        this.phone = phone;
        this.name = name;
        this.validFromMs = validFromMs;
        this.validEndMs = validEndMs;
        this.desc = desc;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CheckVerifyCodeResponse checkVerifyCodeResponse = (CheckVerifyCodeResponse) obj;
        // These checks run before the null test on the response. A null phone, name or desc
        // therefore makes every emission throw, including a null response.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(phone, "$phone");
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(desc, "$desc");
        if (checkVerifyCodeResponse != null) {
            Timber.Forest.i(checkVerifyCodeResponse.toString());
            // Only a code byte of 1 counts as success. A null code or any other value takes the
            // warning path, which shows the server message or, when that message is null or empty,
            // the fixed check-failed text.
            if (checkVerifyCodeResponse.getCode() == null || checkVerifyCodeResponse.getCode().byteValue() != 1) {
                if (!TextUtils.isEmpty(checkVerifyCodeResponse.getMsg())) {
                    activity.showWarningTopTip(checkVerifyCodeResponse.getMsg());
                    return;
                }
                activity.showWarningTopTip(R.string.bridetia_check_fail);
                return;
            }
            if (activity.verifyCodeDialog != null) {
                activity.verifyCodeDialog.dismiss();
            }
            if (activity.mmkv != null) {
                // The flag is written before the visitor command is built, and nothing in this
                // observer clears it again.
                activity.mmkv.encode("verified", true);
            }
            CreateDoorVisitorCommand createDoorVisitorCommand = new CreateDoorVisitorCommand();
            createDoorVisitorCommand.setGroupType(activity.doorGroup);
            createDoorVisitorCommand.setPhone(phone);
            createDoorVisitorCommand.setDoorId(activity.doorId);
            createDoorVisitorCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            createDoorVisitorCommand.setUserName(name);
            createDoorVisitorCommand.setValidFromMs(validFromMs);
            createDoorVisitorCommand.setValidEndMs(validEndMs);
            // Organization is always sent as an empty string. Group type and door id come from the
            // activity, and the namespace comes from the app's base config.
            createDoorVisitorCommand.setOrganization("");
            createDoorVisitorCommand.setDescription(desc);
            activity.getTempAuthViewModel().setCommand(createDoorVisitorCommand);
        }
    }
}
