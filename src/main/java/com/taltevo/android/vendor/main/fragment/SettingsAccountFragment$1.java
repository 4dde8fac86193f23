package com.taltevo.android.vendor.main.fragment;

import android.content.DialogInterface;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.user.account.rest.AppUnbindWechatAccountRequest;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.rest.user.user.app_bind_wx.AppUnbindWxAccountCommand;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Positive-button handler for the unbind dialog: sends the unbind request as id 2, so the
 * fragment's callback flips wxBound to false on success.
 */
class SettingsAccountFragment$1 implements DialogInterface.OnClickListener {
    public final SettingsAccountFragment fragment;

    public SettingsAccountFragment$1(SettingsAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUnbindWxAccountCommand command = new AppUnbindWxAccountCommand();
        UserInfo userInfo = UserInfoCache.getUserInfo();
        // Same token rule as the status check: first phone if any, otherwise no token.
        if (userInfo != null && CollectionUtils.isNotEmpty(userInfo.getPhones())) {
            command.setIdentifyToken(userInfo.getPhones().get(0));
        }
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setUserId(UserInfoCache.getUid());
        AppUnbindWechatAccountRequest request = new AppUnbindWechatAccountRequest(this.fragment.getContext(), command);
        request.setId(2);
        request.setRestCallback(this.fragment);
        this.fragment.executeRequest(request.call());
    }
}
