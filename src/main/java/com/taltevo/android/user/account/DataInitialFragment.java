package com.taltevo.android.user.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand;
import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.browser.MultiCancelListener;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.databinding.LayoutLaunchpadLoadingBinding;
import com.taltevo.android.events.license.LicenseExpireEvent;
import com.taltevo.android.events.user.AuthChangedEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.push.PushPreferences;
import com.taltevo.android.rest.namespace.GetNamespaceDetailRequest;
import com.taltevo.android.rest.user.GetUserInfoRequest;
import com.taltevo.android.rest.user.GetUserSystemInfoRequest;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.modual.address.event.AddressEvent;
import com.taltevo.android.vendor.modual.address.rest.GetUserRelatedAddressRequest;
import com.taltevo.android.vendor.modual.address.rest.ListAllCommunitiesWithAggregationRequest;
import com.taltevo.android.vendor.modual.address.rest.base.UserRelatedBaseRequest;
import com.taltevo.android.volley.AuthorizationState;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.community.ListAllCommunitiesWithAggregationCommand;
import com.taltevo.rest.launchpadbase.LicenseNoticeStatus;
import com.taltevo.rest.namespace.GetNamespaceDetailCommand;
import com.taltevo.rest.user.SystemInfoCommand;
import com.taltevo.rest.user.SystemInfoResponse;
import com.taltevo.rest.user.SystemInfoRestResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The startup chain of MainActivity (non-SaaS): user info, addresses and communities when logged in, then
 * namespace detail and system info (with the licence check); any failure shows the retry dialog.
 */
public class DataInitialFragment extends BaseFragment implements RestCallback {

    /**
     * onRestComplete dispatches on these ids, so each must be unique.
     */
    private static final int REST_USER_INFO = 1;
    private static final int REST_NAMESPACE_DETAIL = 2;
    private static final int REST_USER_SYSTEM_INFO = 3;
    private static final int REST_RELATED_ADDRESS = 4;
    private static final int REST_COMMUNITY_LIST = 5;

    private LayoutLaunchpadLoadingBinding mViewBinding;

    /**
     * Each flag is set when its list's reply arrives. initCommunity, run on the cache events,
     * waits until both are true.
     */
    private boolean addressLoaded;
    private boolean communityLoaded;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = LayoutLaunchpadLoadingBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when one subscriber registers twice; the check keeps a repeated
        // onViewCreated harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered along with the view, so cache and logon events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Start and restart point of the chain. Logged in: user info, then addresses and communities,
     * then namespace detail, then system info. Logged out: straight to namespace detail.
     */
    public void init() {
        mViewBinding.progressbar.setVisibility(View.VISIBLE);
        if (LogonHelper.isLoggedIn()) {
            GetUserInfoRequest request = new GetUserInfoRequest(getContext());
            request.setId(REST_USER_INFO);
            request.setRestCallback(this);
            executeRequest(request.call());
        } else {
            requestNamespaceDetail();
        }
    }

    private void loadAddressesAndCommunities() {
        // Reset before both requests go out, so flags left from an earlier round cannot let
        // initCommunity run on half the data.
        addressLoaded = false;
        communityLoaded = false;

        GetUserRelatedAddressesCommand addressesCommand = new GetUserRelatedAddressesCommand();
        addressesCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        addressesCommand.setAggregationFlag(TrueOrFalseFlag.FALSE.getCode());
        addressesCommand.setUserId(UserRelatedBaseRequest.getUserId());
        GetUserRelatedAddressRequest addressRequest = new GetUserRelatedAddressRequest(getContext(), addressesCommand);
        addressRequest.setId(REST_RELATED_ADDRESS);
        addressRequest.setRestCallback(this);
        executeRequest(addressRequest.call());

        ListAllCommunitiesWithAggregationCommand communitiesCommand = new ListAllCommunitiesWithAggregationCommand();
        communitiesCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        communitiesCommand.setAggregationFlag(TrueOrFalseFlag.FALSE.getCode());
        // Asks for one page large enough to hold every community.
        communitiesCommand.setPageSize(Integer.MAX_VALUE - 1);
        ListAllCommunitiesWithAggregationRequest communitiesRequest = new ListAllCommunitiesWithAggregationRequest(getContext(), communitiesCommand);
        communitiesRequest.setId(REST_COMMUNITY_LIST);
        communitiesRequest.setRestCallback(this);
        executeRequest(communitiesRequest.call());
    }

    /** Runs once both lists are in: picks the current community and address, then goes on. */
    private void initCommunity() {
        if (!addressLoaded || !communityLoaded) {
            return;
        }
        // Cleared at once, so a second cache event in the same round does not pick again or
        // request namespace detail twice.
        addressLoaded = false;
        communityLoaded = false;

        CommunityModel current = CommunityHelper.getCurrent();
        // With no current community, use the community of the current workbench address, else of
        // the current address, else firstCommunityId(). A null or 0 community id counts as none.
        if (current == null) {
            AddressModel currentAddress = WorkbenchHelper.getCurrent() != null ? WorkbenchHelper.getCurrent() : AddressHelper.getCurrent();
            if (currentAddress == null || currentAddress.getCommunityId() == null || currentAddress.getCommunityId() == 0L) {
                CommunityHelper.setCurrent(firstCommunityId());
            } else {
                CommunityHelper.setCurrent(currentAddress.getCommunityId());
            }
        } else {
            // With a current community, fill only what is missing: the workbench address from that
            // community's workbench addresses, then the address from the workbench one or the
            // community's organizations.
            if (WorkbenchHelper.getCurrent() == null) {
                WorkbenchHelper.setCurrent(firstAddress(AddressCache.getSupportWorkBenchValidAddressesByCommunityId(getContext(), current.getId())));
            }
            if (AddressHelper.getCurrent() == null) {
                AddressModel address = WorkbenchHelper.getCurrent();
                AddressHelper.setCurrent(address != null ? address : firstAddress(AddressCache.getOrganizationByCommunity(current.getId())));
            }
        }
        // The chain goes on whether or not anything could be picked.
        requestNamespaceDetail();
    }

    /** The community of the first active address that has one, else the first community. */
    private Long firstCommunityId() {
        Integer namespaceId = TaltevoApp.getBaseConfig().getNamespace();
        List<AddressModel> addresses = AddressCache.getActiveByNamespaceId(getContext(), namespaceId);
        if (addresses != null) {
            for (AddressModel address : addresses) {
                // Null or 0 ids are skipped. When neither list has one, null is returned and
                // handed to setCurrent.
                if (address != null && address.getCommunityId() != null && address.getCommunityId() != 0L) {
                    return address.getCommunityId();
                }
            }
        }
        List<CommunityModel> communities = CommunityCache.getCommunitiesFromNamespaceIdOrderByCapitalPinyin(getContext(), namespaceId);
        if (communities != null) {
            for (CommunityModel community : communities) {
                if (community != null && community.getId() != null && community.getId() != 0L) {
                    return community.getId();
                }
            }
        }
        return null;
    }

    /**
     * The first entry with a non-null, non-zero id; null for a null or empty list.
     */
    private static AddressModel firstAddress(List<AddressModel> addresses) {
        if (addresses != null) {
            for (AddressModel address : addresses) {
                if (address != null && address.getId() != null && address.getId() != 0L) {
                    return address;
                }
            }
        }
        return null;
    }

    private void requestNamespaceDetail() {
        GetNamespaceDetailCommand cmd = new GetNamespaceDetailCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        GetNamespaceDetailRequest request = new GetNamespaceDetailRequest(getContext(), cmd);
        request.setId(REST_NAMESPACE_DETAIL);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void requestSystemInfo() {
        SystemInfoCommand cmd = new SystemInfoCommand();
        cmd.setDeviceIdentifier(StaticUtils.getDeviceId());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setPusherIdentify(PushPreferences.getPushIdentify());
        GetUserSystemInfoRequest request = new GetUserSystemInfoRequest(getContext(), cmd);
        request.setId(REST_USER_SYSTEM_INFO);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void onSystemInfo(SystemInfoResponse response) {
        // The response is saved even when null. Only the content server and licence steps need it
        // non-null.
        UserSystemInfoMMKV.saveUserSystemInfo(ModuleApplication.getContext(), response);
        if (response != null) {
            AppMMKV.mMMKV.encode(AppMMKV.KEY_CONTENT_SERVER, response.getContentServer());
            NetworkSdkPreferences.saveContentServer(ModuleApplication.getContext(), response.getContentServer());

            // 授权码过期提醒
            Byte status = response.getLicenseNoticeStatus();
            // Compared as primitive bytes, not as boxed objects.
            if (status != null && status.byteValue() == LicenseNoticeStatus.EXPIRED.getCode().byteValue()) {
                EventBus.getDefault().post(new LicenseExpireEvent(response.getExpireDate()));
            }
        }

        // Done only when at least one index config exists. Zero counts as failure and ends in the
        // retry dialog.
        if (UserSystemInfoMMKV.getConfigIndexCount(response) > 0) {
            mViewBinding.progressbar.setVisibility(View.GONE);
            // The activity is null if the fragment was detached while the request ran. The cast
            // requires MainActivity as host.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).onDataInitialDone();
            }
        } else {
            // 提示无可用模块
            ToastManager.show(getContext(), R.string.toast_empty_index);
            showInitialFailedDialog();
        }
    }

    private void showInitialFailedDialog() {
        // 标记下已经进入了错误页
        AppMMKV.mMMKV.encode(AppMMKV.KEY_INITIAL_FAILED, true);
        // The failed flag is written before this check, so it is set even when no dialog can be
        // shown.
        if (getContext() == null) {
            return;
        }
        // The negative button exits to logon and the positive one retries; the listener's 0 or 1
        // tells them apart.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.prompt_dialog_title)
                .setMessage(R.string.account_initial_failed)
                .setNegativeButton(R.string.button_exit_to_logon, new DataInitialDialogListener(this, 0))
                .setPositiveButton(R.string.button_retry, new DataInitialDialogListener(this, 1))
                .setOnCancelListener(new MultiCancelListener(this))
                .create()
                .show();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case REST_USER_INFO:
                // Addresses and communities load only after user info succeeds.
                loadAddressesAndCommunities();
                break;
            case REST_RELATED_ADDRESS:
                // Only sets the flag; the chain goes on from the cache's AddressEvent.
                addressLoaded = true;
                break;
            case REST_COMMUNITY_LIST:
                communityLoaded = true;
                break;
            case REST_NAMESPACE_DETAIL:
                requestSystemInfo();
                break;
            case REST_USER_SYSTEM_INFO:
                onSystemInfo(((SystemInfoRestResponse) response).getResponse());
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // Any error in any step ends in the retry dialog.
        showInitialFailedDialog();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // A request that quits also counts as a failure.
        if (state == RestRequestBase.RestState.QUIT) {
            showInitialFailedDialog();
        }
    }

    /** A token logon done by the host after a 401 brings the chain round again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogonByTokenSuccess(AuthChangedEvent event) {
        // Restarts only for a successful token logon while this fragment is still attached to a
        // live activity.
        if (event != null && event.status == AuthorizationState.SUCCESS.code && isAdded() && !isActivityFinishing()) {
            init();
        }
    }

    /** The address and community caches report here once the lists are stored. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {
        if (!isAdded() || isActivityFinishing()) {
            return;
        }
        // Either event may arrive first; initCommunity waits until both flags are set.
        if (event == AddressEvent.EVENT_UPDATE_ALL_COMMUNITY_LIST || event == AddressEvent.EVENT_UPDATE_RELATED_ADDRESS_LIST) {
            initCommunity();
        }
    }
}
