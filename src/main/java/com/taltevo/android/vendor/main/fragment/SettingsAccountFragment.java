/*
 * Shows the account settings screen with the masked phone number, password change, WeChat binding
 * status and account cancellation. onCreateView attaches one click listener to every row and hides
 * the phone and WeChat rows in SaaS configurations. onViewCreated fills the phone text from
 * UserInfoCache and sends a binding-status query with id 3. Results of that query, of the unbind
 * request (id 2) and of a request with id 1 all arrive in onRestComplete, which keeps the wxBound
 * flag and the status label in step so the click listener can choose between unbinding and
 * binding. Phone-change events from EventBus re-read the cache and refresh the phone text.
 */
package com.taltevo.android.vendor.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.events.user.UserPhoneChangedEvent;
import com.taltevo.android.sdk.share.tencent.wxapi.WXApi;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.user.account.rest.AppUnbindWechatAccountRequest;
import com.taltevo.android.utils.LoginUtils;
import com.taltevo.android.user.account.PasswordModifyActivity;
import com.taltevo.android.user.account.rest.CheckUserWechatBindingStatusRequest;
import com.taltevo.android.user.profile.CancellationAccountActivity;
import com.taltevo.android.user.profile.ProfileUtils;
import com.taltevo.android.user.profile.VerifyOldPhoneForChangeActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.RegionCodeDTO;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.rest.user.user.app_bind_wx.AppUnbindWxAccountCommand;
import com.taltevo.rest.user.user.app_bind_wx.CheckUserWechatBindingDTO;
import com.taltevo.rest.user.user.app_bind_wx.CheckUserWechatBindingStatusCommand;
import com.taltevo.rest.user.user.app_bind_wx.UserAppBindWechatType;
import com.taltevo.user.rest.user.CheckUserWechatBindingStatusRestResponse;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the RestCallback both for its own status query and for the unbind request built by
 * UnbindWechatClickListener, and tells their responses apart by request id.
 */
public class SettingsAccountFragment extends BaseFragment implements RestCallback {
    public View phoneItem;
    public TextView phoneText;
    public TextView wxStatusText;
    /**
     * Last known WeChat binding state. It stays false until the id-3 status query completes, so a
     * tap before then starts a bind rather than an unbind.
     */
    public boolean wxBound;

    //当前用户信息
    public UserInfo userInfo;
    /**
     * Built only when foreign phones are supported and the cached user has a non-null first region
     * code. It is never reset, so a value from an earlier refresh is kept.
     */
    public RegionCodeDTO regionCodeDTO;

    /**
     * Opens this fragment through FragmentLaunch by its class name and passes no extra arguments.
     */
    public static void actionActivity(Context context) {
        FragmentLaunch.launch(context, SettingsAccountFragment.class.getName());
    }

    /**
     * Dispatches on the clicked view id, and ids not listed here are ignored.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.info_phone) {
                VerifyOldPhoneForChangeActivity.actionActivity(getActivity());
            } else if (v.getId() == R.id.info_password) {
                PasswordModifyActivity.actionActivity(requireContext());
            } else if (v.getId() == R.id.info_wx) {
                if (wxBound) { //已绑定 -> 解绑
                    if (getActivity() != null) {
                        // Unbinding only happens after confirmation. The positive button sends the
                        // unbind request and cancel does nothing. The dialog is skipped while
                        // detached because the builder needs an activity.
                        new AlertDialog.Builder(getActivity()).setTitle(R.string.unbind).setMessage(R.string.unbind_message).setPositiveButton(R.string.unbind, new UnbindWechatClickListener(SettingsAccountFragment.this)).setNegativeButton(R.string.cancel, null).show();
                    }
                } else { //未绑定 -> 去绑定
                    // Binding hands off to the WeChat OpenSDK with a SendAuth request for the
                    // snsapi_userinfo scope. wxBound is not changed here, only in onRestComplete,
                    // and a null api makes the tap do nothing.
                    IWXAPI api = WXApi.getInstance(getContext());
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_zuolin";
                    if (api != null) {
                        api.sendReq(req);
                    }
                }
            } else if (v.getId() == R.id.info_cancellation_account) {
                CancellationAccountActivity.actionActivity(getActivity());
            }
        }
    };

    /**
     * Registered in onViewCreated for the local WeChat-callback action and unregistered in
     * onDestroy. It acts only while wxStatusText has been bound.
     */
    public BroadcastReceiver wxCallbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (wxStatusText != null) {
                wxStatusText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 100);

            }
        }
    };

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // All requests share one progress indicator. It shows while running and hides on DONE,
        // QUIT or IDEL, and any other state leaves it as it is.
        switch (state) {
            case RUNNING:
                showProgressFromRes(7);
                break;
            case DONE:
            case QUIT:
            case IDEL:
                hideProgress();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_account, container, false);
        // The isRegistered check prevents a second registration when the view is recreated while
        // the fragment instance lives on. The matching unregister is in onDestroy, not
        // onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setTitle(R.string.settings_account);

        phoneItem = view.findViewById(R.id.info_phone);
        phoneItem.setOnClickListener(clickListener);
        // In SaaS configurations the phone row is hidden, and a GONE view receives no clicks even
        // though the listener is still attached.
        if (TaltevoApp.getBaseConfig().isSaas()) {
            phoneItem.setVisibility(View.GONE);
        }
        view.findViewById(R.id.info_password).setOnClickListener(clickListener);

        // The WeChat row follows the same SaaS rule as the phone row.
        if (TaltevoApp.getBaseConfig().isSaas()) {
            view.findViewById(R.id.info_wx).setVisibility(View.GONE);
        }
        view.findViewById(R.id.info_wx).setOnClickListener(clickListener);

        view.findViewById(R.id.info_cancellation_account).setOnClickListener(clickListener);

        phoneText = view.findViewById(R.id.phone);

        wxStatusText = view.findViewById(R.id.tv_wx_status);

        return view;
    }

    @Override
    public void onDestroy() {
        // Both unregistrations pair with the EventBus registration in onCreateView and the
        // receiver registration in onViewCreated.
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(wxCallbackReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Response routing by id: 2 comes from UnbindWechatClickListener and 3 from onViewCreated,
        // while 1 sets the bound state with the success tip. Every path returns true.
        switch (request.getId()) {
            case 1:
                wxBound = true;
                wxStatusText.setText(R.string.bound_wx);
                showTopTip(getString(R.string.bound_wx_success_tip));
                break;
            case 2:
                wxBound = false;
                wxStatusText.setText(R.string.not_bind_wx);
                showTopTip(getString(R.string.cancel_bound_wx_success_tip));
                break;
            case 3:
                // The cast relies on id 3 being given only to CheckUserWechatBindingStatusRequest.
                CheckUserWechatBindingStatusRestResponse checkUserWechatBindingStatusRestResponse = (CheckUserWechatBindingStatusRestResponse) response;
                CheckUserWechatBindingDTO checkUserWechatBindingDTO = checkUserWechatBindingStatusRestResponse.getResponse();
                // Counts as bound only when the DTO exists and its status equals the BINDED code.
                // A null DTO or any other status counts as unbound, and calling equals on the enum
                // code keeps a null status from throwing.
                if (checkUserWechatBindingDTO != null && UserAppBindWechatType.BINDED.getCode().equals(checkUserWechatBindingDTO.getBindStatus())) {
                    wxBound = true;
                    wxStatusText.setText(R.string.bound_wx);
                } else {
                    wxBound = false;
                    wxStatusText.setText(R.string.not_bind_wx);
                }
                break;
            default:
                break;
        }
        return true;
    }

    // 监听手机号改变的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPhoneChangedEvent(UserPhoneChangedEvent event) {
        // The fragment stays subscribed until onDestroy, so events can arrive while it is detached
        // or its activity is finishing. This guard skips the update in those cases.
        if (!isAdded() || isActivityFinishing()) {
            return;
        }
        userInfo = UserInfoCache.getUserInfo();
        updatePhoneDisplay();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The phone text is filled from the cache before the status query is sent.
        userInfo = UserInfoCache.getUserInfo();
        updatePhoneDisplay();

        CheckUserWechatBindingStatusCommand command = new CheckUserWechatBindingStatusCommand();
        UserInfo userInfo = UserInfoCache.getUserInfo();
        // The first cached phone becomes the identify token when one exists. Otherwise the command
        // is sent without a token, carrying only the user id and namespace.
        if (userInfo != null && CollectionUtils.isNotEmpty(userInfo.getPhones())) {
            command.setIdentifyToken(userInfo.getPhones().get(0));
        }
        command.setUserId(UserInfoCache.getUid());
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        CheckUserWechatBindingStatusRequest request = new CheckUserWechatBindingStatusRequest(getContext(), command);
        // Id 3 routes the response to the status branch of onRestComplete.
        request.setId(3);
        request.setRestCallback(this);
        executeRequest(request.call());

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(wxCallbackReceiver, new IntentFilter(EHAction.EH_LOCAL_ACTION_WX_CALLBACK));
    }

    /**
     * 更新手机号显示
     */
    public final void updatePhoneDisplay() {
        // Returns without touching the text when there is no user or no phone, so the layout's
        // default text stays.
        if (null == userInfo || null == userInfo.getPhones() || userInfo.getPhones().size() <= 0) {
            return;
        }

        // With foreign phones supported, hidePhone receives the region display, a space and the
        // first phone. For example, if getRegionCodeDisplay returns R and the phone is P, it
        // receives "R P". When regionCodeDTO is null, both display arguments are null. Otherwise
        // only the bare first phone is masked.
        if (TaltevoApp.getBaseConfig().isSupportForeignPhone()) {
            if (null != userInfo.getRegionCodes() && userInfo.getRegionCodes().size() > 0 && null != userInfo.getRegionCodes().get(0)) {
                regionCodeDTO = new RegionCodeDTO();
                regionCodeDTO.setCode(userInfo.getRegionCodes().get(0));
            }
            phoneText.setText(ProfileUtils.hidePhone(LoginUtils.getRegionCodeDisplay(null == regionCodeDTO ? null : regionCodeDTO.getRegionCode(), null == regionCodeDTO ? null : regionCodeDTO.getCode()) + " " + userInfo.getPhones().get(0)));
        } else {
            phoneText.setText(ProfileUtils.hidePhone(userInfo.getPhones().get(0)));
        }
    }

    /**
     * Static nested class that holds the fragment explicitly and serves as the positive-button
     * listener of the unbind dialog.
     */
    static class UnbindWechatClickListener implements DialogInterface.OnClickListener {
        public final SettingsAccountFragment fragment;

        public UnbindWechatClickListener(SettingsAccountFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Builds the unbind command the same way as the status query: the first cached phone
            // if any, then namespace and user id.
            AppUnbindWxAccountCommand command = new AppUnbindWxAccountCommand();
            UserInfo userInfo = UserInfoCache.getUserInfo();
            if (userInfo != null && CollectionUtils.isNotEmpty(userInfo.getPhones())) {
                command.setIdentifyToken(userInfo.getPhones().get(0));
            }
            command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            command.setUserId(UserInfoCache.getUid());
            AppUnbindWechatAccountRequest request = new AppUnbindWechatAccountRequest(this.fragment.getContext(), command);
            // Id 2, with the fragment as callback, makes the response clear wxBound and show the
            // unbind tip.
            request.setId(2);
            request.setRestCallback(this.fragment);
            this.fragment.executeRequest(request.call());
        }
    }
}
