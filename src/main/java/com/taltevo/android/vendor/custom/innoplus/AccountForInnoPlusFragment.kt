/*
 * Shows a personal-center screen with the user's avatar, nickname and a company/occupation line,
 * plus a card with points, coupons and member level loaded by a treasure request each time the
 * fragment resumes. The last response is kept in treasureResponse, and the click handlers read
 * from it the URLs and mini-program paths they open. refreshCompanyInfo rebuilds the company line
 * whenever an address, community, cache-content or EventBus user event arrives. Listeners are
 * added in onViewCreated and removed in onDestroyView, and every callback checks the activity and
 * _binding first, so late events after the view is gone do nothing.
 */
package com.taltevo.android.vendor.custom.innoplus

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.app.ContextHelper
import com.taltevo.android.app.LogonHelper
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.base.i18n.NamespaceHelper2
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.cache.observer.ChangeNotifier
import com.taltevo.android.cache.provider.CacheProvider
import com.taltevo.android.databinding.FragmentAccountForInnoplusBinding
import com.taltevo.android.developer.ELog
import com.taltevo.android.events.app.UserSystemInfoChangedEvent
import com.taltevo.android.modual.address.AddressOpenHelper
import com.taltevo.android.modual.address.standard.AddressHelper
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.router.Route
import com.taltevo.android.router.Router
import com.taltevo.android.sdk.glide.GlideApp
import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.android.services.DataSync
import com.taltevo.android.support.wechat.WeChatHelper
import com.taltevo.android.user.UpdateUserCacheEvent
import com.taltevo.android.user.profile.MyProfileEditorActivity
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.UrlUtils
import com.taltevo.android.vendor.custom.innoplus.rest.GetUserTreasureForRuiAnRequest
import com.taltevo.android.vendor.main.MainActivity
import com.taltevo.android.vendor.main.fragment.SettingsFragment
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.flow.FlowCaseLocationType
import com.taltevo.rest.group.GroupMemberStatus
import com.taltevo.rest.user.GetUserTreasureForRuiAnCommand
import com.taltevo.rest.user.GetUserTreasureForRuiAnResponse
import com.taltevo.rest.user.GetUserTreasureForRuiAnRestResponse
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.taltevo.android.vendor.modual.communityforum.utils.click as throttleClick

class AccountForInnoPlusFragment : BaseFragment(), ChangeNotifier.ContentListener,
    AddressHelper.OnAddressChangedListener, CommunityHelper.OnCommunityChangedListener,
    RestCallback {

    /**
     * Holds the view binding only from onCreateView until onDestroyView. Outside that window it is
     * null.
     */
    private var _binding: FragmentAccountForInnoplusBinding? = null
    /**
     * Throws if read while _binding is null, so any callback that can arrive after the view is
     * destroyed must test _binding first, as the listener methods here do.
     */
    val binding get() = _binding!!

    /**
     * Watches the ADDRESS cache URI and calls onContentDirty. It is created in onViewCreated and
     * unregistered and cleared in onDestroyView.
     */
    private var changeNotifier: ChangeNotifier? = null
    /**
     * Holds the last successful treasure response, or null before the first one arrives or after a
     * community change. While it is null the member, points, coupon and feedback clicks do nothing
     * but track, and a running request shows the progress indicator.
     */
    private var treasureResponse: GetUserTreasureForRuiAnResponse? = null

    /**
     * Appends the app's context URL parameters to url and passes the result with the page title to
     * UrlHandler under the bundle keys "url" and "displayName".
     */
    private fun redirectUrl(url: String, displayName: String) {
        val urlParams = ContextHelper.getAppContextUrlParams()
        UrlHandler.redirect(context, bundleOf("url" to UrlUtils.appendParameters(url, urlParams), "displayName" to displayName))
    }

    /**
     * Builds the line under the nickname from the active address name and the user's occupation.
     * For company "A" and occupation "B" the text is "A/B". With only "B" it is "B", with only "A"
     * it is "A", and with neither it is empty. A logged-out user, or a missing cached user, sees
     * the addresses string instead.
     */
    private fun refreshCompanyInfo() {
        val user = UserInfoCache.getUserInfo()
        if (LogonHelper.isLoggedIn() && user != null) {
            val address = AddressHelper.getCurrent()
            var company = ""
            // The address name is used only when the membership status equals the ACTIVE code. Any
            // other status leaves company empty, so only the occupation can show.
            if (address != null && address.status == GroupMemberStatus.ACTIVE.code.toInt()) {
                if (!address.displayName.isNullOrEmpty()) {
                    company = address.displayName
                }
            }
            var desc = company
            val job = user.occupation?: ""
            if (job.isNotEmpty()) {
                desc = if (company.isEmpty()) {
                    job
                } else {
                    "$company/$job"
                }
            }
            // The text is set in a posted runnable that re-reads _binding with a safe call. A view
            // destroyed before the runnable runs is then skipped instead of failing.
            binding.tvCompanyInfo.post { _binding?.tvCompanyInfo?.text = desc }
        } else {
            binding.tvCompanyInfo.post { _binding?.tvCompanyInfo?.text = getString(R.string.addresses) }
        }
    }

    /**
     * Called by AddressHelper after addAddressListener in onViewCreated. It returns early when the
     * activity is gone or finishing or the view has been destroyed.
     */
    override fun onAddressChanged() {
        if (activity == null || activity?.isFinishing == true) {
            return
        }
        _binding ?: return
        refreshCompanyInfo()
    }

    /**
     * The cached response was fetched with the community ID current at request time (see
     * onResume), so it is dropped here. Until the next request completes, the card clicks stay
     * inactive.
     */
    override fun onCommunityChanged() {
        if (activity == null || activity?.isFinishing == true) {
            return
        }
        _binding ?: return
        treasureResponse = null
        refreshCompanyInfo()
    }

    /**
     * Called by changeNotifier when the ADDRESS cache URI changes. It has the same guards as the
     * other listeners.
     */
    override fun onContentDirty(contentUri: Uri?) {
        if (activity == null || activity?.isFinishing == true) {
            return
        }
        _binding ?: return
        refreshCompanyInfo()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentAccountForInnoplusBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Undoes every registration made in onViewCreated, so no listener keeps a reference to this
     * fragment once its view is gone. The binding is cleared last, just before super.
     */
    override fun onDestroyView() {
        CommunityHelper.removeOnCommunityChangedListener(this)
        AddressHelper.removeAddressListener(this)
        changeNotifier?.unregister()
        changeNotifier = null
        // Unregisters only when a registration is present, which matches the guarded register call
        // in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        _binding = null
        super.onDestroyView()
    }

    /**
     * Only responses to request ID 1, the treasure request sent from onResume, are handled. The
     * result is applied only when the body is non-null and the view still exists. Every call hides
     * progress and returns true.
     */
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        hideProgress()
        if (request != null && request.id == 1) {
            if (response is GetUserTreasureForRuiAnRestResponse) {
                val restResponse = response as GetUserTreasureForRuiAnRestResponse
                if (restResponse.response != null && _binding != null) {
                    treasureResponse = restResponse.response
                    // Null points or coupon counts are shown as "0".
                    val points = treasureResponse?.point?.toString() ?: "0"
                    binding.tvIntegral.text = points
                    val coupons = treasureResponse?.coupon?.toString() ?: "0"
                    binding.tvCoupon.text = coupons
                    // A null level result, or a logged-out user, takes the else branch, which
                    // hides both the level label and the upgrade row.
                    val accountLevel = AccountLevel.fromLevel(treasureResponse?.vipLevelText)
                    if (LogonHelper.isLoggedIn() && accountLevel != null) {
                        ELog.e("eee", "level: $accountLevel")
                        // Each background's drawable level is set to the level code, so
                        // backgrounds that vary by drawable level show the variant for this member
                        // level.
                        binding.layoutAccountLevel.background.level = accountLevel.code
                        binding.tvMemberLevel.text = accountLevel.description
                        binding.tvMemberLevel.background.level = accountLevel.code
                        binding.layoutMemberLevelUpgrade.background.level = accountLevel.code
                        // Every level except SILVER switches the three texts to white and the
                        // upgrade icon to its light variant. SILVER leaves the colors from the
                        // layout.
                        if (accountLevel.code != AccountLevel.SILVER.code) {
                            binding.tvAccount.setTextColor(Color.WHITE)
                            binding.tvMemberLevel.setTextColor(Color.WHITE)
                            binding.tvMemberLevelUpgrade.setTextColor(Color.WHITE)
                            binding.tvMemberLevelUpgrade.setCompoundDrawablesWithIntrinsicBounds(R.drawable.innoplus_ic_account_level_upgrade_light,
                                0, 0, 0)
                        }
                        binding.tvMemberLevel.visibility = View.VISIBLE
                        // The upgrade row is hidden only for PLATINUM and shown for every other
                        // level.
                        if (accountLevel.code != AccountLevel.PLATINUM.code) {
                            binding.layoutMemberLevelUpgrade.visibility = View.VISIBLE
                        } else {
                            binding.layoutMemberLevelUpgrade.visibility = View.GONE
                        }
                    } else {
                        binding.tvMemberLevel.visibility = View.GONE
                        binding.layoutMemberLevelUpgrade.visibility = View.GONE
                    }

                }
            }
        }
        return true
    }

    /**
     * Hides the progress indicator on failure. The stored response and the displayed values stay
     * as they were, and false is returned.
     */
    override fun onRestError(request: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
        hideProgress()
        return false
    }

    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        when (state) {
            // Progress is shown only when no response is cached yet. A resume with data already on
            // screen therefore refreshes without an indicator.
            RestRequestBase.RestState.RUNNING -> if (request?.id == 1) {
                if (treasureResponse == null) {
                    showProgressFromRes(7)
                }
            }
            // Both a finished and an abandoned request hide the progress indicator.
            RestRequestBase.RestState.DONE, RestRequestBase.RestState.QUIT -> hideProgress()
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts the data sync service and then sends the treasure request again. The
        // card is therefore refreshed every time the page becomes visible.
        DataSync.startService(context, 2)
        val command = GetUserTreasureForRuiAnCommand()
        // The command carries the current community ID. This is why onCommunityChanged discards
        // the cached response.
        command.communityId = CommunityHelper.getCommunityId()
        val request = GetUserTreasureForRuiAnRequest(context, command)
        // The ID 1 is how onRestComplete and onRestStateChanged recognise this request.
        request.id = 1
        request.restCallback = this
        executeRequest(request.call())

        // Records a page-view event for this page on each resume.
        val trackEvent = ZlTrackEvent()
        trackEvent.namespaceId = NamespaceHelper2.getNamespace2()
        trackEvent.title = "个人中心"
        trackEvent.eventName = "个人中心页面访问"
        trackEvent.eventEnName = "mePageView"
        trackEvent.eventNo = "1"
        trackEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
        trackEvent.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
        trackEvent.pageId = "me"
        trackEvent.sourcePageFlag = 1
        trackEvent.pageAccessType = 1
        ZlTrackSdk.get().track(trackEvent)
    }

    /**
     * Delivered on the main thread by EventBus after registration in onViewCreated. A null event
     * is ignored, and so is an event that arrives after the view is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserCacheEvent(event: UpdateUserCacheEvent?) {
        event ?: return
        if (activity == null || activity?.isFinishing == true) {
            return
        }
        _binding ?: return
        refreshCompanyInfo()
    }

    /**
     * Same guards as onUpdateUserCacheEvent; it refreshes the company line when user system info
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSystemInfoChanged(event: UserSystemInfoChangedEvent?) {
        event ?: return
        if (activity == null || activity?.isFinishing == true) {
            return
        }
        _binding ?: return
        refreshCompanyInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setPadding(0, if (activity is MainActivity) DensityUtils.getStatusBarHeight(activity) else 0, 0, 0)

        // Registers only when not already registered, so a view recreated while a registration
        // remains does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        CommunityHelper.addOnCommunityChangedListener(this)
        AddressHelper.addAddressListener(this)
        // Watches the ADDRESS cache URI with this fragment as the content listener. The returned
        // notifier is kept so onDestroyView can unregister it.
        changeNotifier = ChangeNotifier(activity, CacheProvider.CacheUri.ADDRESS, this).register()

        setTitle(R.string.personal_center)

        view.setPadding(0, DensityUtils.getStatusBarHeight(activity), 0, 0)

        // 用户信息
        val user = UserInfoCache.getUserInfo()
        // A logged-in user with cached info gets a circle-cropped avatar sized to the avatar
        // dimension, with the default avatar as placeholder. Anyone else gets the default avatar
        // and the login text in place of a nickname.
        if (LogonHelper.isLoggedIn() && user != null) {
            GlideApp.with(this@AccountForInnoPlusFragment)
                .load(user.avatarUrl)
                .override(resources.getDimensionPixelSize(R.dimen.avatar_dash_board))
                .circleCrop()
                .placeholder(R.drawable.innoplus_ic_default_avatar)
                .into(binding.ivAvatar)
            binding.tvNickName.text = user.nickName ?: ""

        } else {
            binding.ivAvatar.setImageResource(R.drawable.innoplus_ic_default_avatar)
            binding.tvNickName.text = getString(R.string.account_login)
        }
        // Fills the company line once at start. Later updates come from the listeners.
        refreshCompanyInfo()

        // The profile editor opens only if the AUTH check passes. The click is tracked either way.
        binding.layoutUserInfo.throttleClick {
            if (AccessController.verify(activity, Access.AUTH)) {
                MyProfileEditorActivity.actionActivity(activity)
            }

            val trackEvent = ZlTrackEvent()
            trackEvent.namespaceId = NamespaceHelper2.getNamespace2()
            trackEvent.title = "个人信息"
            trackEvent.eventName = "个人信息入口点击"
            trackEvent.eventEnName = "userInfoClick"
            trackEvent.eventNo = "2"
            trackEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            trackEvent.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            trackEvent.pageId = "me"
            trackEvent.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            ZlTrackSdk.get().track(trackEvent)
        }

        binding.tvCompanyInfo.throttleClick {
            AddressOpenHelper.actionActivity(activity, "")
        }

        binding.layoutMember.throttleClick {
            if (treasureResponse != null && !treasureResponse?.vipWxPath.isNullOrEmpty()) {
                val uri: Uri = Uri.parse(treasureResponse?.vipWxPath ?: "")
                val userName: String? = uri.getQueryParameter("userName")
                val path: String? = uri.getQueryParameter("path")
                if (!userName.isNullOrEmpty() && !path.isNullOrEmpty()) {
                    WeChatHelper.launchMiniProgram(userName, path, 0)
                }
            }

            val trackEvent = ZlTrackEvent()
            trackEvent.namespaceId = NamespaceHelper2.getNamespace2()
            trackEvent.title = "会员等级"
            trackEvent.eventName = "会员卡点击"
            trackEvent.eventEnName = "vipCardClick"
            trackEvent.eventNo = "3"
            trackEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            trackEvent.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            trackEvent.pageId = "me"
            trackEvent.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            ZlTrackSdk.get().track(trackEvent)
        }

        // Works like the member card, but reads pointWxPath.
        binding.layoutIntegral.throttleClick {
            if (treasureResponse != null && !treasureResponse?.pointWxPath.isNullOrEmpty()) {
                val uri: Uri = Uri.parse(treasureResponse?.pointWxPath ?: "")
                val userName: String? = uri.getQueryParameter("userName")
                val path: String? = uri.getQueryParameter("path")
                if (!userName.isNullOrEmpty() && !path.isNullOrEmpty()) {
                    WeChatHelper.launchMiniProgram(userName, path, 0)
                }
            }

            val trackEvent = ZlTrackEvent()
            trackEvent.namespaceId = NamespaceHelper2.getNamespace2()
            trackEvent.title = "积分"
            trackEvent.eventName = "积分入口点击"
            trackEvent.eventEnName = "pointsButtonClick"
            trackEvent.eventNo = "4"
            trackEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            trackEvent.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            trackEvent.pageId = "me"
            trackEvent.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            ZlTrackSdk.get().track(trackEvent)
        }

        binding.layoutCoupon.throttleClick {
            // The coupon page is opened only when couponUrl is present.
            if (treasureResponse != null && !treasureResponse?.couponUrl.isNullOrEmpty()) {
                // The coupon URL gets the app context parameters via redirectUrl and opens under
                // the coupons title.
                redirectUrl(
                    treasureResponse?.couponUrl ?: "",
                    getString(R.string.account_coupons))
            }

            val trackEvent = ZlTrackEvent()
            trackEvent.namespaceId = NamespaceHelper2.getNamespace2()
            trackEvent.title = "优惠券"
            trackEvent.eventName = "优惠券入口点击"
            trackEvent.eventEnName = "couponButtonClick"
            trackEvent.eventNo = "5"
            trackEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            trackEvent.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            trackEvent.pageId = "me"
            ZlTrackSdk.get().track(trackEvent)
        }

        // Works like the member card, but reads pointExchangeWxPath. It is tracked as item 1.
        binding.layoutRedeemPoints.throttleClick {
            if (treasureResponse != null && !treasureResponse?.pointExchangeWxPath.isNullOrEmpty()) {
                val uri: Uri = Uri.parse(treasureResponse?.pointExchangeWxPath ?: "")
                val userName: String? = uri.getQueryParameter("userName")
                val path: String? = uri.getQueryParameter("path")
                if (!userName.isNullOrEmpty() && !path.isNullOrEmpty()) {
                    WeChatHelper.launchMiniProgram(userName, path, 0)
                }
            }

            trackItemClick("积分兑换", 1)
        }

        // Opens the workflow list with organization ID 0 and the personal-center location type,
        // but only after the AUTH check passes. The click is tracked either way.
        binding.layoutMyApply.throttleClick {
            if (AccessController.verify(activity, Access.AUTH)) {
                Router.open(Route.Builder(activity)
                    .path("zl://workflow/index")
                    .withParam("organizationId", 0L)
                    .withParam("flowCaseLocationType", FlowCaseLocationType.PERSONAL_CENTER.code)
                    .withParam("displayName", getString(R.string.account_my_applications))
                    .build())
            }

            trackItemClick(getString(R.string.account_my_applications), 2)
        }

        // Opens the user's published posts after the AUTH check. It is tracked as item 3.
        binding.layoutMyPost.throttleClick {
            if (AccessController.verify(activity, Access.AUTH)) {
                Router.open(Route.Builder(activity)
                    .path("zl://user-publish/index")
                    .withParam("displayName", getString(R.string.account_my_posts))
                    .build())
            }

            trackItemClick(getString(R.string.account_my_posts), 3)
        }

        // Opens the user's collection after the AUTH check. It is tracked as item 4.
        binding.layoutMyFavourites.throttleClick {
            if (AccessController.verify(activity, Access.AUTH)) {
                Router.open(Route.Builder(activity)
                    .path("zl://user-collection/index")
                    .withParam("displayName", getString(R.string.account_my_favourites))
                    .build())
            }

            trackItemClick(getString(R.string.account_my_favourites), 4)
        }

        // Opens the feedback URL from the cached response through redirectUrl. Without that URL
        // only the tracking runs.
        binding.layoutFeedback.throttleClick {
            if (treasureResponse != null && !treasureResponse?.suggestionFeedbackUrl.isNullOrEmpty()) {
                redirectUrl(
                    treasureResponse?.suggestionFeedbackUrl ?: "",
                    getString(R.string.account_feedback))
            }

            trackItemClick(getString(R.string.account_feedback), 5)
        }

        // Opens settings without any AUTH check. It is tracked as item 6.
        binding.layoutSettings.throttleClick {
            SettingsFragment.actionActivity(activity, getString(R.string.account_settings))

            trackItemClick(getString(R.string.account_settings), 6)
        }
    }

    /**
     * Sends one shared "itemClick" event for the list entries. The eventNo argument appears only
     * in additionalIdentifier, so 3 gives "itemClick_3", while the event's own eventNo field is
     * always "6".
     */
    fun trackItemClick(title: String, eventNo: Int) {
        val trackEvent = ZlTrackEvent()
        trackEvent.title = title
        trackEvent.namespaceId = NamespaceHelper2.getNamespace2()
        trackEvent.eventName = "功能入口点击"
        trackEvent.eventEnName = "itemClick"
        trackEvent.eventNo = "6"
        trackEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
        trackEvent.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
        trackEvent.pageId = "me"
        trackEvent.productFormType = UserBehaviorDetailProductFormType.OTHER.code
        trackEvent.additionalIdentifier = "itemClick_${eventNo}"
        ZlTrackSdk.get().track(trackEvent)
    }

    companion object
}
