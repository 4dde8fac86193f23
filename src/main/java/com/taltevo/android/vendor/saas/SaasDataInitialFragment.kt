/*
 * Runs the startup chain of REST calls that prepares account, address, community and system-info
 * data, then hands control to the host MainActivity or shows a retry/exit dialog. onViewCreated
 * starts with the domain-info request; a logged-in user then goes through person info, an optional
 * address choice, address and community loading and logon info, while a logged-out user goes to
 * namespace detail directly or after choosing an address. Every request shares one callback that
 * dispatches on request id, so each step starts the next from inside onRestComplete. The
 * addressLoaded and communityLoaded flags gate the logon step, and EventBus address events
 * re-check that gate.
 */
package com.taltevo.android.vendor.saas

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import com.taltevo.aggregation.rest.GetPersonInfoCommand
import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.LogonHelper
import com.taltevo.android.app.mmkv.AppMMKV
import com.taltevo.android.app.mmkv.NamespaceMMKV
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.browser.MultiCancelListener
import com.taltevo.android.cache.AddressCache
import com.taltevo.android.cache.CommunityCache
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.LayoutLaunchpadLoadingBinding
import com.taltevo.android.developer.ELog
import com.taltevo.android.events.license.LicenseExpireEvent
import com.taltevo.android.modual.address.standard.AddressHelper
import com.taltevo.android.modual.address.standard.AddressModel
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.push.PushPreferences
import com.taltevo.android.rest.namespace.GetNamespaceDetailRequest
import com.taltevo.android.rest.user.GetUserSystemInfoRequest
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.user.account.AccountInfoCompleteActivity
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.main.MainActivity
import com.taltevo.android.vendor.main.adapter.MainFragmentPagerAdapter
import com.taltevo.android.vendor.modual.address.event.AddressEvent
import com.taltevo.android.vendor.modual.address.rest.GetUserRelatedAddressRequest
import com.taltevo.android.vendor.modual.address.rest.ListAllCommunitiesWithAggregationRequest
import com.taltevo.android.vendor.modual.address.rest.base.UserRelatedBaseRequest
import com.taltevo.android.vendor.modual.address.ui.activity.SaasInitSwitchAddressActivity
import com.taltevo.android.vendor.saas.mmkv.SaasMMKV
import com.taltevo.android.vendor.saas.rest.SaasGetDomainInfoRequest
import com.taltevo.android.vendor.saas.rest.SaasGetLogonInfoRequest
import com.taltevo.android.vendor.saas.rest.SaasGetPersonInfo
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.community.ListAllCommunitiesWithAggregationCommand
import com.taltevo.rest.launchpadbase.LicenseNoticeStatus
import com.taltevo.rest.namespace.GetNamespaceDetailCommand
import com.taltevo.rest.user.SystemInfoCommand
import com.taltevo.rest.user.SystemInfoResponse
import com.taltevo.rest.user.SystemInfoRestResponse
import com.taltevo.rest.user.user.GetLogonInfoCommand

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SaasDataInitialFragment : BaseFragment() {

    /**
     * These ids route completions through the shared restCallback, so each must differ from the
     * others and from REST_GET_DOMAIN_INFO (0).
     */
    private val personInfoRequestId = 1
    private val namespaceDetailRequestId = 2
    private val userSystemInfoRequestId = 3
    private val logonInfoRequestId = 5
    private val relatedAddressRequestId = 6
    private val communityListRequestId = 7

    private lateinit var mViewBinding: LayoutLaunchpadLoadingBinding

    /**
     * Both flags must be true before initCommunityAndLogonInfo does anything; they are set from
     * positive cached counts or from the matching request's completion, and nothing here resets
     * them, not even a retry.
     */
    private var addressLoaded = false
    private var communityLoaded = false

    /**
     * Cached counts refreshed by onAddressEvent; a positive value makes
     * loadAddressesAndCommunities skip that request and mark the data as loaded.
     */
    private var addressCount = 0
    private var communityCount = 0

    companion object {
        /**
         * Id of the first request in the chain; the dialog's retry button also restarts from it.
         */
        const val REST_GET_DOMAIN_INFO = 0
    }

    // 补全账号信息后选择地址，完成后加载地址和小区
    private val switchAddressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Address chosen after the account check, so the logged-in path continues with
                // loading; a cancelled screen shows the failure dialog.
                loadAddressesAndCommunities()
            } else {
                showInitialFailedDialog()
            }
        }

    // 未登录时选择地址，完成后获取域空间详情
    private val initSwitchAddressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Logged-out path: after an address is chosen the chain goes straight to namespace
                // detail.
                requestNamespaceDetail()
            } else {
                showInitialFailedDialog()
            }
        }


    /**
     * 退出登录
     */
    fun logOff() {
        // Used by the dialog's exit button; after going offline the host activity is finished
        // unless it is already finishing.
        LogonHelper.offLine(context)

        val activity = activity
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * Its completion lands in the REST_GET_DOMAIN_INFO branch, which picks the logged-in or
     * logged-out path.
     */
    private fun requestDomainInfo() {
        val request = SaasGetDomainInfoRequest(context)
        request.id = REST_GET_DOMAIN_INFO
        request.restCallback = restCallback
        executeRequest(request.call())
    }

    private fun requestNamespaceDetail() {
        val cmd = GetNamespaceDetailCommand()
        //saas环境下 使用配置中的namespace
        cmd.namespaceId = TaltevoApp.getBaseConfig().namespace

        // Reached from both paths: after logon info when logged in, or straight after domain info
        // or the address screen when logged out.
        val namespaceDetailRequest = GetNamespaceDetailRequest(context, cmd)
        namespaceDetailRequest.id = namespaceDetailRequestId
        namespaceDetailRequest.restCallback = restCallback
        executeRequest(namespaceDetailRequest.call())
    }

    /**
     * Entered from loadAddressesAndCommunities and from onAddressEvent; the address and community
     * completions only set flags, so this method runs again only through those two callers.
     */
    private fun initCommunityAndLogonInfo() {
        // The first call from loadAddressesAndCommunities returns here whenever either request was
        // actually sent.
        if (!addressLoaded || !communityLoaded) {
            return
        }

        // 确定小区和地址
        val current = CommunityHelper.getCurrent()

        // With no current community, the community is derived. Example: the workbench address is
        // null and the personal address has communityId 0, so the first active address in the
        // namespace with a nonzero communityId is used, then the first nonzero community by pinyin
        // order; if both lists are empty, setCurrent gets null.
        if (current == null) {
            // 当前小区为空，尝试取工作台地址或者个人地址的小区id
            val currentAddress: AddressModel? = WorkbenchHelper.getCurrent() ?: AddressHelper.getCurrent()

            // A community id of 0 counts as missing, the same as null.
            if (currentAddress?.communityId == null || currentAddress.communityId == 0L) {
                // 尝试选择第一个有小区id的地址所在小区，没有则取第一个小区
                val communityId: Long? =
                    AddressCache.getActiveByNamespaceId(context, TaltevoApp.getBaseConfig().namespace)
                        ?.firstOrNull { addressModel ->
                            addressModel != null && addressModel.communityId != null && addressModel.communityId != 0L
                        }?.communityId
                        ?: CommunityCache.getCommunitiesFromNamespaceIdOrderByCapitalPinyin(
                            context,
                            TaltevoApp.getBaseConfig().namespace
                        )?.firstOrNull { communityModel ->
                            communityModel != null && communityModel.id != null && communityModel.id != 0L
                        }?.id
                //保存选中的小区id
                CommunityHelper.setCurrent(communityId)
            } else {
                //保存地址所在的小区id
                CommunityHelper.setCurrent(currentAddress.communityId)
            }
        } else {
            // 工作台地址为空时，取当前小区第一个支持工作台的有效地址
            if (WorkbenchHelper.getCurrent() == null) {
                // A current community exists, so a missing workbench address is filled with that
                // community's first supporting address with a nonzero id; this may still leave it
                // null.
                val list = AddressCache.getSupportWorkBenchValidAddressesByCommunityId(
                    context,
                    current.id
                )
                val workbenchAddress = list?.firstOrNull { addressModel ->
                    addressModel != null && 0L != addressModel.id
                }
                WorkbenchHelper.setCurrent(workbenchAddress)
            }

            if (AddressHelper.getCurrent() == null) {
                // The personal address prefers the workbench address just resolved, then the
                // community's first organization address, and may end up null.
                val addressModel = WorkbenchHelper.getCurrent() ?: AddressCache.getOrganizationByCommunity(current.id).firstOrNull()
                AddressHelper.setCurrent(addressModel)
            }
        }

        // 获取用户logon信息
        val getLogonInfoCommand = GetLogonInfoCommand()
        // Each call that gets past the gate sends a new logon-info request, so every later address
        // event starts another pass through namespace detail and system info.
        getLogonInfoCommand.namespaceId = TaltevoApp.getBaseConfig().namespace
        val logonInfoRequest = SaasGetLogonInfoRequest(context, getLogonInfoCommand)
        logonInfoRequest.id = logonInfoRequestId
        logonInfoRequest.restCallback = restCallback
        executeRequest(logonInfoRequest.call())
    }

    /**
     * Public entry for the logged-in path once the account info is complete and an address
     * namespace is valid.
     */
    private fun loadAddressesAndCommunities() {
        //加载地址
        if (addressCount > 0) {
            addressLoaded = true
        } else {
            val command = GetUserRelatedAddressesCommand()
            // In SaaS mode the request aggregates across namespaces and sets no namespace;
            // otherwise it is limited to the configured namespace with aggregation off.
            if (TaltevoApp.getBaseConfig().isSaas) {
                command.aggregationFlag = TrueOrFalseFlag.TRUE.code
            } else {
                command.namespaceId = TaltevoApp.getBaseConfig().namespace
                command.aggregationFlag = TrueOrFalseFlag.FALSE.code
            }
            // Uses the shared userId held on UserRelatedBaseRequest, not a value from the
            // person-info response.
            command.userId = UserRelatedBaseRequest.userId

            val request = GetUserRelatedAddressRequest(context, command)
            request.id = relatedAddressRequestId
            request.restCallback = restCallback
            executeRequest(request.call())
        }

        //加载小区
        if (communityCount > 0) {
            communityLoaded = true
        } else {
            val command = ListAllCommunitiesWithAggregationCommand()
            if (TaltevoApp.getBaseConfig().isSaas) {
                command.aggregationFlag = TrueOrFalseFlag.TRUE.code
            } else {
                command.namespaceId = TaltevoApp.getBaseConfig().namespace
                command.aggregationFlag = TrueOrFalseFlag.FALSE.code
            }
            command.pageSize = Integer.MAX_VALUE - 1 // +1 后不溢出
            val requestCommunities = ListAllCommunitiesWithAggregationRequest(context, command)
            requestCommunities.id = communityListRequestId
            requestCommunities.restCallback = restCallback
            executeRequest(requestCommunities.call())
        }

        // Goes further here only when both counts were already positive; otherwise the gate
        // returns and progress waits for the request completions and a later address event.
        initCommunityAndLogonInfo()
    }

    /**
     * Single callback attached to every request in this class, so a failure at any step ends in
     * the same dialog.
     */
    private val restCallback: RestCallback = object : RestCallback {
        override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
            when (state) {
                // Only QUIT counts as a failure; all other state changes are ignored.
                RestRequestBase.RestState.QUIT -> {
                    showInitialFailedDialog()
                }
                else -> {}
            }
        }

        override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {
            // Any error code from any step shows the retry/exit dialog.
            showInitialFailedDialog()
            return true
        }

        override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
            when (request?.id) {
                REST_GET_DOMAIN_INFO -> {
                    // Logged in: fetch the person record for the uid stored in SaasMMKV before
                    // loading addresses.
                    if (LogonHelper.isLoggedIn()) {
                        val cmd = GetPersonInfoCommand()
                        cmd.personId = SaasMMKV.uid
                        val request = SaasGetPersonInfo(context, cmd)
                        request.id = personInfoRequestId
                        request.restCallback = restCallback
                        executeRequest(request.call())
                    } else {
                        // With no context, showInitialFailedDialog only writes the
                        // "initial_failed" flag and shows nothing.
                        if (context == null) {
                            ELog.d(SaasDataInitialFragment::class.java.simpleName, "context == null")
                            showInitialFailedDialog()
                        }
                        // Domain 信息拿到后 就加载对应数据
                        else if (NamespaceMMKV.isAddressNamespaceIdValid()) {
                            requestNamespaceDetail()
                        } else {
                            // 展示小区列表 让 用户选择当前小区
                            initSwitchAddressLauncher.launch(Intent(context, SaasInitSwitchAddressActivity::class.java))
                        }
                    }

                }

                personInfoRequestId -> {
                    //个人信息
                    val userInfo = UserInfoCache.getUserInfo()
                    // A non-empty nickname lets the chain continue. Otherwise the account screen
                    // opens with request code 2000, and the chain goes on only when something
                    // calls onAccountInfoComplete.
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.nickName)) {
                        onAccountInfoComplete()
                    } else {
                        AccountInfoCompleteActivity.request(activity, 2000)
                    }
                }

                namespaceDetailRequestId -> {
                    // The namespace-detail response body is not read; its completion only triggers
                    // the system-info request for this device, namespace and push identifier.
                    val cmd = SystemInfoCommand()
                    cmd.deviceIdentifier = StaticUtils.getDeviceId()
                    //saas环境下 使用配置中的namespace
                    cmd.namespaceId = TaltevoApp.getBaseConfig().namespace
                    cmd.pusherIdentify = PushPreferences.getPushIdentify()

                    val request = GetUserSystemInfoRequest(context, cmd)
                    request.id = userSystemInfoRequestId
                    request.restCallback = restCallback
                    executeRequest(request.call())
                }

                userSystemInfoRequestId -> {
                    // Assumes the response for this id is a SystemInfoRestResponse.
                    val systemInfoRestResponse = response as SystemInfoRestResponse

                    //保存一个SystemInfo UserSystemInfoMMKV
                    UserSystemInfoMMKV.saveUserSystemInfo(
                        ModuleApplication.getContext(),
                        systemInfoRestResponse.response
                    )
                    if (systemInfoRestResponse.response != null) {
                        // The content server is written to two stores, AppMMKV "content_server"
                        // and NetworkSdkPreferences "pref_key_content_server".
                        AppMMKV.mMMKV.encode("content_server", systemInfoRestResponse.response.contentServer)

                        NetworkSdkPreferences.saveString(
                            ModuleApplication.getContext(),
                            "pref_key_content_server",
                            systemInfoRestResponse.response.contentServer
                        )
                    }

                    val systemInfoResponse: SystemInfoResponse? = systemInfoRestResponse.response

                    //授权码过期提醒
                    if (systemInfoResponse != null && systemInfoResponse.licenseNoticeStatus != null) {
                        val expired = systemInfoResponse.licenseNoticeStatus
                        // Both sides are compared as Int; an expired license only posts an event
                        // and does not stop the chain.
                        if (expired != null && expired.toInt() == LicenseNoticeStatus.EXPIRED.code.toInt()) {
                            EventBus.getDefault().post(
                                LicenseExpireEvent(systemInfoResponse.expireDate)
                            )
                        }
                    }
                    // Success needs at least one configured index or combo type. Example: index 0
                    // with an empty combo list shows the toast and the failure dialog.
                    val index = UserSystemInfoMMKV.getConfigIndexCount(systemInfoRestResponse.response)
                    if (index > 0 || MainFragmentPagerAdapter.getComboTypes().size > 0) {
                        //关闭进度条
                        mViewBinding.progressbar.setVisibility(View.GONE)
                        val activity = activity
                        // The host must be a MainActivity; onDataInitialDone is the final step of
                        // the chain.
                        activity?.let {
                            (it as MainActivity).onDataInitialDone()
                        }
                    } else {
                        //提示无可用模块
                        ToastManager.show(context, R.string.toast_empty_index)
                        showInitialFailedDialog()
                    }
                }

                logonInfoRequestId -> {
                    // Logon info done: the logged-in path joins the logged-out path at namespace
                    // detail.
                    requestNamespaceDetail()
                }

                relatedAddressRequestId -> {
                    // Only marks the data as loaded; the logon step waits for an address event or
                    // another call to loadAddressesAndCommunities.
                    addressLoaded = true
                }

                communityListRequestId -> {
                    communityLoaded = true
                }

                else -> {
                }
            }

            return true
        }
    }

    /**
     * The failure flag is written before the context check, so it is recorded even when no dialog
     * can be shown.
     */
    private fun showInitialFailedDialog() {
        //标记下已经进入了错误页
        AppMMKV.mMMKV.encode("initial_failed", true)
        val context = context
        context?.let it@{
            // Exit logs off and finishes the activity; retry reruns the whole chain from domain
            // info with the load flags and counts kept.
            AlertDialog.Builder(it).setTitle(R.string.prompt_dialog_title)
                .setMessage(R.string.account_initial_failed)
                .setNegativeButton(R.string.button_exit_to_logon) { _, _ -> logOff() }
                .setPositiveButton(R.string.button_retry) { _, _ -> requestDomainInfo() }
                .setOnCancelListener(MultiCancelListener(this))
                .create()
                .show()
        }
    }

    /**
     * An invalid address namespace sends the user to pick an address first, and that result
     * resumes loading through switchAddressLauncher.
     */
    fun onAccountInfoComplete() {
        if (NamespaceMMKV.isAddressNamespaceIdValid()) {
            // Domain 信息拿到后 就加载对应数据
            loadAddressesAndCommunities()
        } else {
            // With no context nothing launches and the chain stops here.
            context?.let {
                switchAddressLauncher.launch(Intent(it, SaasInitSwitchAddressActivity::class.java))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressEvent(event: AddressEvent) {
        // Ignores events once the fragment is detached or its activity is finishing.
        if (!isAdded || isActivityFinishing) {
            return
        }

        // Refreshes the counts and re-tries the gate; the flags are not changed here, so the logon
        // step still needs both completions.
        if (event == AddressEvent.EVENT_UPDATE_ALL_COMMUNITY_LIST || event == AddressEvent.EVENT_UPDATE_RELATED_ADDRESS_LIST) {
            addressCount = AddressCache.getAddressCount(context)
            communityCount = CommunityCache.getCommunityCount(context)
            initCommunityAndLogonInfo()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the root becomes the fragment's view.
        mViewBinding = LayoutLaunchpadLoadingBinding.inflate(inflater)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded because EventBus rejects a second registration of the same subscriber; every new
        // view restarts the chain with requestDomainInfo.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        requestDomainInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with registration in onViewCreated, so address events stop once the view is gone,
        // though REST callbacks may still arrive.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
