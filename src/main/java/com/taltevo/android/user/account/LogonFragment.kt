/*
 * Runs the sign-in screen. It supports four modes: SMS verification code, phone and password, LDAP
 * username and password, and a combined code-plus-password mode, as well as WeChat authorization.
 * Whichever mode is active becomes a single REST request. On view creation it chains two settings
 * requests and then initLogonMethod, which picks the first mode from the cached last method and
 * the enable flags. The switchTo methods rebuild the shared phone and password fields for each
 * mode and keep per-mode drafts in the saved* fields. The fragment is the RestCallback for most
 * requests and dispatches on request ids. It also listens to EventBus events and a local
 * broadcast, and onDestroyView unregisters both.
 */
package com.taltevo.android.user.account

import com.taltevo.android.utils.LoginUtils
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.LogonHelper
import com.taltevo.android.app.actions.EHAction
import com.taltevo.android.app.mmkv.AppMMKV
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.databinding.ActivityAccountSignInBinding
import com.taltevo.android.events.user.LogonEvent
import com.taltevo.android.modual.form.ui.SpanUtils2
import com.taltevo.android.push.PushPreferences
import com.taltevo.android.rest.user.GetAgreementProtocolRequest
import com.taltevo.android.rest.user.LogonRequest
import com.taltevo.android.sdk.share.tencent.wxapi.WXApi
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.explosionfield.ExplosionField
import com.taltevo.android.sdk.widget.expression.SmileyUtils
import com.taltevo.android.support.common.Vendor
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.user.account.event.AdminLogonVerificationCodeEvent
import com.taltevo.android.user.account.event.AdminLogonVerifiedEvent
import com.taltevo.android.user.account.rest.GetDoubleCheckSettingRequest
import com.taltevo.android.user.account.rest.GetUserRegisterSettingRequest
import com.taltevo.android.user.account.rest.LogonByCodeAndPassWordRequest
import com.taltevo.android.user.account.rest.SendCodeForLogonAppRequest
import com.taltevo.android.user.account.rest.SendCodeForLogonNewRequest
import com.taltevo.android.user.account.rest.VerificationCodeForAppLogonRequest
import com.taltevo.android.user.account.rest.WxAuthCallbackByAppRequest
import com.taltevo.android.user.account.widget.LinkCheckBox
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.EncryptUtils
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.main.MainActivity
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.region.RegionCodeDTO
import com.taltevo.rest.service_agreement.GetProtocolUrlResponse
import com.taltevo.rest.service_agreement.ServiceAgreementCommand
import com.taltevo.rest.user.GetUserRegisterSettingCommand
import com.taltevo.rest.user.user.CheckWxAuthIsBindPhoneRestResponse
import com.taltevo.rest.user.user.GetUserLogonSettingsCommand
import com.taltevo.rest.user.user.GetUserRegisterSettingResponse
import com.taltevo.rest.user.user.LogonCommand
import com.taltevo.rest.user.user.SendCodeForLogonCommand
import com.taltevo.rest.user.user.VerificationCodeForAppLogonCommand
import com.taltevo.rest.user.user.WxAuthBindPhoneType
import com.taltevo.rest.user.user.WxAuthCallBackCommand
import com.taltevo.user.rest.user.GetUserLogonSettingsRequest
import com.taltevo.user.rest.user.GetUserRegisterSettingRestResponse
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Open so subclasses can replace the open members: region, binding, the redirect targets and
 * several request builders. Every request that registers this fragment as its callback is answered
 * through onRestStateChanged, onRestError and onRestComplete, which tell requests apart only by
 * request.id.
 */
open class LogonFragment : BaseFragment(), RestCallback {

    /**
     * Attached to the activity window in onViewCreated and used only by triggerEasterEgg. Being
     * lateinit, it throws if touched before the view exists.
     */
    lateinit var mExplosionField: ExplosionField
    var clickCount = 0
    /**
     * Wall-clock milliseconds of the last successful code send. A value of 0 makes the 60-second
     * countdown already expired, so the phone field and the send button are unlocked.
     */
    var lastVcodeSentTime = 0L
    /**
     * Chooses the retry label over the get label once a countdown ends. It is reset by
     * switchToVerificationLogon and by the edit-phone button.
     */
    var vcodeSent = false
    /**
     * Read from the arguments. It shows the close button and hides the hang-out link, and after a
     * successful logon it restarts the app task instead of opening MainActivity.
     */
    var fromTourist = false

    /**
     * Its code is turned into the regionCode of every request through LoginUtils.getRegionCode. It
     * is replaced wholesale when the region picker returns.
     */
    open var mCurrentRegion: RegionCodeDTO? = null

    /**
     * Carried unchanged from the arguments into MainActivity.actionByLogon, SignUpActivity or the
     * relaunch intent.
     */
    var logonRouter: String? = null

    /**
     * Filled by the first agreement request. Later taps on protocol links then resolve their URL
     * locally instead of sending another request.
     */
    var protocolUrlResponse: GetProtocolUrlResponse? = null

    /**
     * Inflated in onCreateView. Every listener and REST callback here reads it, so none may run
     * before the view is created.
     */
    open lateinit var mViewBinding: ActivityAccountSignInBinding

    /**
     * Holds one of the LOGON_MODE_* values. The sign-in click dispatcher uses the bare numbers 0
     * to 3, which must stay equal to those constants.
     */
    private var logonMode = 0
    /**
     * Created lazily on the first tap of the send-code button and reused afterwards. Its callback
     * is the only path to sendCodeForLogonAppRequest.
     */
    private var pictureCodeVerifyHelper: PictureCodeVerifyHelper? = null
    
    /**
     * Per-mode drafts. Phone and password are shared by the verification, password and mixed
     * modes, while username and LDAP password belong to LDAP mode. The watchers write them, and
     * the switchTo methods put them back into the fields, so switching modes does not lose what
     * was typed.
     */
    private var savedPhone: String? = null
    private var savedPassword: String? = null
    private var savedUsername: String? = null
    private var savedLdapPassword: String? = null

    /**
     * Byte codes compared against TrueOrFalseFlag.TRUE.code. They start with fast logon and LDAP
     * off, and verification and account logon on. initLogonMethod uses them to pick the mode, and
     * each switchTo method uses them to decide which switch buttons stay visible.
     */
    private var fastLogonFlag: Byte? = TrueOrFalseFlag.FALSE.code
    private var verificationLogonEnabled: Byte? = TrueOrFalseFlag.TRUE.code
    private var accountLogonEnabled: Byte? = TrueOrFalseFlag.TRUE.code
    private var ldapLogonEnabled: Byte? = TrueOrFalseFlag.FALSE.code

    /**
     * One listener serves every clickable view and dispatches on the view id.
     */
    private val mMildClickListener = object : MildClickListener() {
        override fun onMildClick(view: View?) {
            when (view?.id) {
                R.id.iv_close -> {
                    activity?.finish()
                }
                R.id.layout_region_code -> {
                    // Request code 101 must match the branch in onActivityResult that reads the
                    // chosen region.
                    ChoiceCountryAndRegionActivity.actionActivityForResult(this@LogonFragment, 101);
                }
                R.id.btn_sign_in -> {
                    hideSoftInputFromWindow()
                    // check stops at the first invalid field. Modes 1 and 2 share logon(), which
                    // itself tells LDAP apart.
                    if (check()) {
                        when (logonMode) {
                            0 -> verificationCodeForAppLogonRequest()
                            1, 2 -> logon()
                            3 -> logonByCodeAndPassWord()
                        }
                    }
                }
                R.id.tv_password_forgetten -> {
                    // The value passed as from is stored on the request. It comes back in
                    // onRestComplete, where 2 leads to password reset and 1 to sign-up.
                    getUserRegisterSettingReq(2)
                }
                R.id.tv_regist -> {
                    getUserRegisterSettingReq(1)
                }
                R.id.tv_hangout -> {
                    MainActivity.actionActivity(context)
                }
                R.id.tv_wx_logon -> {
                    logonByWX()
                }
                R.id.btn_vcode_triggle -> {
                    hideSoftInputFromWindow()
                    // Only a non-empty phone gets here. A China-region number must also pass the
                    // format check before any code is requested.
                    if (TextUtils.isEmpty(mViewBinding.etPhone.text)) {
                        showWarningTopTip(getStaticString(R.string.sign_up_no_phone))
                        return
                    }

                    // 匹配手机规则
                    if (LoginUtils.isChinaRegion(mViewBinding.tvRegionCode.text.toString()) && !LoginUtils.checkPhone(mViewBinding.etPhone, activity)) {
                        return
                    }

                    // 图片验证码校验通过后发送验证码
                    if (pictureCodeVerifyHelper == null) {
                        // The code is sent only from this callback, that is, after the
                        // picture-code check succeeds. A failed picture check therefore sends
                        // nothing.
                        pictureCodeVerifyHelper = PictureCodeVerifyHelper(context) {
                            sendCodeForLogonAppRequest()
                        }
                    }
                    pictureCodeVerifyHelper!!.verify(LoginUtils.getRegionCode(mCurrentRegion?.code), mViewBinding.etPhone.text.toString())
                }
                R.id.iv_edit_phone -> {
                    // Setting lastVcodeSentTime to 0 ends the countdown at once.
                    // updateVcodeCountdown unlocks the phone and region, and because it no longer
                    // reposts, the countdown chain stops.
                    vcodeSent = false
                    lastVcodeSentTime = 0L
                    updateVcodeCountdown()
                    SmileyUtils.showKeyBoard(context, mViewBinding.etPhone)
                    mViewBinding.etPhone.setSelection(mViewBinding.etPhone.text?.length ?: 0)
                }
                R.id.btn_account_logon -> {
                    // These guards skip re-running a switch for the mode already shown, because a
                    // switch rewrites the phone and password fields from the drafts.
                    if (logonMode != 1) {
                        switchToPhonePasswordLogon()
                    }
                }
                R.id.btn_verification_logon -> {
                    if (logonMode != 0) {
                        switchToVerificationLogon()
                    }
                }
                R.id.tv_ldap -> {
                    if (logonMode != 2) {
                        switchToLdapLogon()
                    }
                }
            }
        }
    }

    /**
     * Reposted every 500 ms by updateVcodeCountdown while the countdown runs. The half-second
     * period keeps the seconds label within one second of the real value.
     */
    val countdownRunnable = Runnable {
        updateVcodeCountdown()
    }

    /**
     * Attached to etPhone only between the end of one switchTo call and the start of the next. It
     * is removed while a switch restores a draft, so the restore neither clears the other fields
     * nor writes to the wrong draft.
     */
    val mPhoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // The send-code button follows whether the field has text. During a countdown the
            // field is disabled, so this cannot re-enable the button then.
            mViewBinding.btnVcodeTriggle.isEnabled = !Utils.isNullString(s)

            // The draft that receives the text depends on the mode at the moment of typing. LDAP
            // usernames never end up in savedPhone.
            if (logonMode == LOGON_MODE_LDAP) {
                savedUsername = s?.toString()
            } else {
                savedPhone = s?.toString()
            }

            // Any change to the account clears the password and code. Clearing etPassword also
            // fires its draft listener, which empties savedPassword or savedLdapPassword too.
            mViewBinding.etPassword.setText("")
            mViewBinding.etVcode.setText("")
        }
    }

    /**
     * Shared by the phone, password and code fields. Any edit recomputes whether the sign-in
     * button is enabled.
     */
    val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateSignInButtonState()
        }
    }

    /**
     * Registered for EH_LOCAL_ACTION_WX_CALLBACK in onViewCreated. It rebuilds a SendAuth.Resp
     * from the intent extras, and only ERR_OK passes the authorization code on to wxAuth. Any
     * other errCode, or missing extras, is dropped without a message. The work runs 100 ms later
     * on tvWxLogon's message queue.
     */
    private val mWXShareReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mViewBinding.tvWxLogon.postDelayed({
                intent?.extras?.let {
                    val resp = SendAuth.Resp(it)
                    if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                        wxAuth(resp.code)
                    }
                }
            }, 100)
        }
    }

    /**
     * Returns false and shows a single warning at the first failure. The order is: empty account,
     * China phone format (skipped in LDAP mode, where the field holds a username), the fields the
     * mode requires, and finally agreement to the protocol.
     */
    private fun check(): Boolean {
        if (StaticUtils.isDebuggable() && !EditTextHelper.isTextEmpty(mViewBinding.etPhone) && EditTextHelper.isTextEmpty(mViewBinding.etPassword)) {
            mViewBinding.etPassword.setText("123456")
        }

        if (TextUtils.isEmpty(mViewBinding.etPhone.text)) {
            if (logonMode != LOGON_MODE_LDAP) {
                showWarningTopTip(getStaticString(R.string.sign_up_no_phone))
            } else {
                showWarningTopTip(getStaticString(R.string.sign_up_no_username))
            }
            return false
        }

        // 匹配手机规则
        if (logonMode != LOGON_MODE_LDAP && LoginUtils.isChinaRegion(mViewBinding.tvRegionCode.text.toString()) && !LoginUtils.checkPhone(mViewBinding.etPhone, activity)) {
            return false
        }

        when (logonMode) {
            LOGON_MODE_VERIFICATION -> if (TextUtils.isEmpty(mViewBinding.etVcode.text)) {
                showWarningTopTip(getStaticString(R.string.sign_up_no_vcode))
                return false
            }

            LOGON_MODE_PASSWORD, LOGON_MODE_LDAP -> if (TextUtils.isEmpty(mViewBinding.etPassword.text)) {
                showWarningTopTip(getStaticString(R.string.sign_in_no_password))
                return false
            }

            // Mixed mode needs both the password and the code. An empty password is reported first
            // even when the code is empty too.
            LOGON_MODE_MIXED -> {
                if (TextUtils.isEmpty(mViewBinding.etPassword.text)) {
                    showWarningTopTip(getStaticString(R.string.sign_in_no_password))
                    return false
                }
                if (TextUtils.isEmpty(mViewBinding.etVcode.text)) {
                    showWarningTopTip(getStaticString(R.string.sign_up_no_vcode))
                    return false
                }
            }
        }

        // tvProtocol and checkBoxProtocol mirror each other, so this one check covers a tick on
        // either.
        if (!mViewBinding.tvProtocol.isChecked) {
            showWarningTopTip(getStaticString(R.string.sign_up_read_service_agreement_and_privacy_statement))
            return false
        }

        return true
    }

    /**
     * Starts a 150 ms ChangeBounds transition on functionsContainer, so the visibility changes a
     * mode switch makes in the same frame slide into place instead of jumping.
     */
    fun animateFunctionsContainer() {
        val transitionSet = TransitionSet()
        transitionSet.addTransition(ChangeBounds()).duration = 150
        TransitionManager.beginDelayedTransition(mViewBinding.functionsContainer, transitionSet)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            101 -> {
                // A cancelled picker or a missing intent keeps the current region.
                if (null == data || resultCode != Activity.RESULT_OK) {
                    return
                }
                val result = data.getStringExtra("region_json")
                // The picker returns the region as JSON under region_json. The display here uses
                // regionCode as it is, not the formatted text built at startup.
                mCurrentRegion = GsonHelper.fromJson(result, RegionCodeDTO::class.java)
                mViewBinding.tvRegionCode.setText(mCurrentRegion?.regionCode)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = ActivityAccountSignInBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Guarded because unregister is only valid for a subscriber that onViewCreated registered.
        EventBus.getDefault().let {
            if (it.isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
        context?.let {
            // The receiver is tied to the view lifecycle, so it is removed here to pair with the
            // registration in onViewCreated.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mWXShareReceiver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogonHelper.offLine(context)

        val args = arguments
        if (args != null) {
            fromTourist = args.getBoolean(KEY_FROM_TOURIST)
            logonRouter = args.getString(KEY_LOGON_ROUTER)
        }

        // Top padding equal to the status bar height keeps the content below it.
        mViewBinding.root.setPadding(0, DensityUtils.getStatusBarHeight(context), 0, 0)
        mExplosionField = ExplosionField.attach2Window(activity)

        mViewBinding.ivClose.visibility = if (fromTourist) View.VISIBLE else View.GONE
        context?.let { context ->
            mViewBinding.ivClose.background = TintUtils.tintDrawable(ContextCompat.getDrawable(context, R.drawable.uikit_navigator_logon_back_btn_normal), ContextCompat.getColor(context, R.color.logon_back_icon_color))?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            mViewBinding.layoutImageLogo.imgLogo.setImageResource(R.drawable.ic_account_launcher)
            mViewBinding.tvHangout.setCompoundDrawables(null, null, TintUtils.tintDrawable(ContextCompat.getDrawable(context, R.drawable.logon_visitor_next_white_botton), ContextCompat.getColor(context, R.color.logon_hangout_text_color))?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }, null)

            // When WeChat logon is not offered, its divider is hidden along with it.
            val showWechatLogin = WXApi.isShowWechatLogin(context)
            mViewBinding.tvWxLogon.visibility = if (showWechatLogin) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mViewBinding.dividerThirdMethod.visibility = mViewBinding.tvWxLogon.visibility
        }
        mViewBinding.tvHangout.visibility = if (!fromTourist) View.VISIBLE else View.GONE

        // 去掉窗口背景
        activity?.apply {
            window?.setBackgroundDrawable(null)
        }
        // 版权信息
        mViewBinding.tvCopyright.text = Vendor.copyright()
        mViewBinding.checkBoxRememberPassword.setCompoundDrawables(LogonColorUtils.getProtocolCheckDrawable(context), null, null, null)
        mViewBinding.checkBoxRememberPassword.isChecked = UserInfoCache.isRememberPassword()

        // Only code is set on the fresh DTO, taken from the cached phone region. The display text
        // is built from that code together with the DTO's regionCode.
        val phoneRegion = UserInfoCache.getPhoneRegion()
        mCurrentRegion = RegionCodeDTO()
        mCurrentRegion?.apply {
            code = phoneRegion
            mViewBinding.tvRegionCode.text = LoginUtils.getRegionCodeDisplay(regionCode, code)
        }

        // The region picker and phone icon are shown or hidden according to whether foreign phones
        // are supported.
        LoginUtils.configRegionPickerVisible(mViewBinding.layoutRegionCode, mViewBinding.ivPhone, TaltevoApp.getBaseConfig().isSupportForeignPhone())

        // 用户协议配置
        mViewBinding.checkBoxProtocol.setCompoundDrawables(LogonColorUtils.getProtocolCheckDrawable(context), null, null, null)
        // The HTML string's URLSpans are replaced by ProtocolUrlSpans covering the same ranges.
        // copyWithoutSpans drops the originals so that only the agreement lookup handles taps. The
        // transparent highlight hides the tap flash.
        mViewBinding.tvProtocol.text = Html.fromHtml(getString(R.string.sign_up_checkbox_contract))
        mViewBinding.tvProtocol.movementMethod = LinkCheckBox.CustomLinkMovementMethod.getInstance()
        mViewBinding.tvProtocol.highlightColor = resources.getColor(android.R.color.transparent)
        val clickable = mViewBinding.tvProtocol.text
        if (clickable is Spannable) {
            val end = clickable.length
            val spannable = mViewBinding.tvProtocol.text as Spannable
            val urlSpans = spannable.getSpans(0, end, URLSpan::class.java)
            val ssb = SpanUtils2.copyWithoutSpans(clickable)
            for (urlSpan in urlSpans) {
                val url = urlSpan.url
                ssb.setSpan(ProtocolUrlSpan(url), spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            mViewBinding.tvProtocol.text = ssb
        }

        // lastVcodeSentTime is still 0 here, so this only puts the code controls into their
        // unlocked "get" state.
        updateVcodeCountdown()

        // The two protocol controls copy each other's checked state.
        mViewBinding.checkBoxProtocol.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.tvProtocol.isChecked = isChecked
        }
        mViewBinding.tvProtocol.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.checkBoxProtocol.isChecked = isChecked
        }
        mViewBinding.ivClose.setOnClickListener(mMildClickListener)
        mViewBinding.layoutRegionCode.setOnClickListener(mMildClickListener)
        mViewBinding.btnSignIn.setOnClickListener(mMildClickListener)
        mViewBinding.tvPasswordForgetten.setOnClickListener(mMildClickListener)
        mViewBinding.tvRegist.setOnClickListener(mMildClickListener)
        mViewBinding.tvHangout.setOnClickListener(mMildClickListener)
        mViewBinding.tvWxLogon.setOnClickListener(mMildClickListener)
        mViewBinding.btnVcodeTriggle.setOnClickListener(mMildClickListener)
        mViewBinding.ivEditPhone.setOnClickListener(mMildClickListener)
        mViewBinding.btnAccountLogon.setOnClickListener(mMildClickListener)
        mViewBinding.btnVerificationLogon.setOnClickListener(mMildClickListener)
        mViewBinding.tvLdap.setOnClickListener(mMildClickListener)
        mViewBinding.checkBoxRememberPassword.setOnCheckedChangeListener { _, isChecked ->
            UserInfoCache.saveRememberPassword(isChecked)
        }
        // mTextWatcher stays on all three fields for the fragment's life. The draft listener on
        // etPassword is added before it, so drafts are saved before the button state is
        // recomputed.
        mViewBinding.etPhone.addTextChangedListener(mTextWatcher)
        mViewBinding.etPassword.addTextChangedListener(afterTextChanged = {
            if (logonMode == LOGON_MODE_LDAP) {
                savedLdapPassword = it?.toString()
            } else {
                savedPassword = it?.toString()
            }
        })
        mViewBinding.etPassword.addTextChangedListener(mTextWatcher)
        mViewBinding.etVcode.addTextChangedListener(mTextWatcher)
        mViewBinding.layoutImageLogo.imgLogo.setOnClickListener { triggerEasterEgg(it) }
        mViewBinding.tvCopyright.setOnClickListener { triggerEasterEgg(it) }
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(mWXShareReceiver, IntentFilter(EHAction.EH_LOCAL_ACTION_WX_CALLBACK))
        }

        // 登录设置
        val request = GetDoubleCheckSettingRequest(requireContext())
        showProgressFromRes(7)
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(restRequest: RestRequestBase?, response: RestResponseBase?): Boolean {
                getUserLogonSettings()
                return true
            }

            override fun onRestError(restRequest: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                getUserLogonSettings()
                return true
            }

            override fun onRestStateChanged(restRequest: RestRequestBase?, state: RestRequestBase.RestState?) {}
        })
        executeRequest(request.call())

        // Needed for adminLogonVerificationCodeEvent. The guard avoids a second registration when
        // the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Neither result is read here. Both callbacks hide the progress shown since startup and build
     * the form through initLogonMethod.
     */
    private fun getUserLogonSettings() {
        val command = GetUserLogonSettingsCommand()
        command.namespaceId = TaltevoApp.getBaseConfig().namespace
        val request = GetUserLogonSettingsRequest(requireContext(), command)
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(restRequest: RestRequestBase?, response: RestResponseBase?): Boolean {
                hideProgress()
                initLogonMethod()
                return true
            }

            override fun onRestError(restRequest: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                hideProgress()
                initLogonMethod()
                return true
            }

            override fun onRestStateChanged(restRequest: RestRequestBase?, state: RestRequestBase.RestState?) {
                if (state == RestRequestBase.RestState.RUNNING) {
                    showProgressFromRes(7)
                }
            }
        })
        executeRequest(request.call())
    }

    // 根据登录设置和上次登录方式初始化登录界面
    private fun initLogonMethod() {
        // Called with from = 0, so its response only sets whether the register link is visible.
        getUserRegisterSettingReq()
        val logonMethod = UserInfoCache.getLogonMethod()
        val account = UserInfoCache.getAccount()
        // The cached password is restored only when an account is cached and remember-password is
        // on. Otherwise the password field starts empty.
        val password = if (!TextUtils.isEmpty(account) && UserInfoCache.isRememberPassword()) {
            UserInfoCache.getPassword()
        } else {
            null
        }
        // Precedence: fast logon forces mixed mode. Otherwise the cached method is used if it is
        // enabled, then the first enabled of verification, password and LDAP, then verification.
        // For example, cached method 1 with account logon off but verification on opens
        // verification mode with the account prefilled.
        if (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(fastLogonFlag)) {
            if (logonMethod != LOGON_MODE_LDAP) {
                savedPhone = account
                savedPassword = password
            }
            // Mixed mode repeats the steps of switchToVerificationLogon, but shows the password
            // and code inputs together and hides every mode switch.
            logonMode = LOGON_MODE_MIXED
            mViewBinding.etPhone.removeTextChangedListener(mPhoneTextWatcher)
            mViewBinding.btnVerificationLogon.visibility = View.GONE
            mViewBinding.btnAccountLogon.visibility = View.GONE
            mViewBinding.tvLdap.visibility = View.GONE
            mViewBinding.tvVerificationLogonTip.visibility = View.GONE
            mViewBinding.layoutPasswordLogonInput.visibility = View.VISIBLE
            mViewBinding.layoutPasswordLogonButton.visibility = View.VISIBLE
            mViewBinding.layoutVerificationLogonInput.visibility = View.VISIBLE
            vcodeSent = false
            lastVcodeSentTime = 0
            mViewBinding.etVcode.setText("")
            mViewBinding.btnVcodeTriggle.setText(R.string.vcode_get)
            mViewBinding.ivPhone.setImageResource(R.drawable.logon_cellphone_number_icon)
            mViewBinding.etPhone.setText(savedPhone)
            mViewBinding.etPhone.setHint(getString(R.string.sign_in_phone_hint))
            mViewBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
            mViewBinding.etPassword.setText(savedPassword)

            updateSignInButtonState()

            animateFunctionsContainer()
            mViewBinding.etPhone.addTextChangedListener(mPhoneTextWatcher)
        } else if (logonMethod == LOGON_MODE_VERIFICATION && verificationLogonEnabled == TrueOrFalseFlag.TRUE.code) {
            savedPhone = account
            savedPassword = password
            switchToVerificationLogon()
        } else if (logonMethod == LOGON_MODE_PASSWORD && accountLogonEnabled == TrueOrFalseFlag.TRUE.code) {
            savedPhone = account
            savedPassword = password
            switchToPhonePasswordLogon()
        } else if (logonMethod == LOGON_MODE_LDAP && ldapLogonEnabled == TrueOrFalseFlag.TRUE.code) {
            savedUsername = account
            savedLdapPassword = password
            switchToLdapLogon()
        } else if (verificationLogonEnabled == TrueOrFalseFlag.TRUE.code) {
            // LDAP credentials never go into the phone drafts, and phone credentials never go into
            // the LDAP ones.
            if (logonMethod != LOGON_MODE_LDAP) {
                savedPhone = account
                savedPassword = password
            }
            switchToVerificationLogon()
        } else if (accountLogonEnabled == TrueOrFalseFlag.TRUE.code) {
            if (logonMethod != LOGON_MODE_LDAP) {
                savedPhone = account
                savedPassword = password
            }
            switchToPhonePasswordLogon()
        } else if (ldapLogonEnabled == TrueOrFalseFlag.TRUE.code) {
            if (logonMethod == LOGON_MODE_LDAP) {
                savedUsername = account
                savedLdapPassword = password
            }
            switchToLdapLogon()
        } else {
            if (logonMethod != LOGON_MODE_LDAP) {
                savedPhone = account
                savedPassword = password
            }
            switchToVerificationLogon()
        }
        // With a prefilled account, the field is not left focused.
        if (!TextUtils.isEmpty(account)) {
            mViewBinding.etPhone.clearFocus()
        }
    }

    /**
     * The counter is incremented before the comparison, so the sixth tap explodes the view and
     * resets the counter to 0. For example, taps 1 to 5 only count, tap 6 explodes, and tap 12
     * explodes again.
     */
    fun triggerEasterEgg(view: View) {
        if (++clickCount > 5) {
            clickCount = 0
            mExplosionField.explode(view) { }
        }
    }

    /**
     * The remaining time is lastVcodeSentTime + 60000 minus now. For example, a send 12 300 ms ago
     * leaves 47 700, shown as "47s" because integer division truncates. While time remains, the
     * region, phone and send button are locked, the edit-phone button is shown, and the check is
     * reposted in 500 ms. The chain ends when the time runs out or the activity is finishing.
     */
    fun updateVcodeCountdown() {
        if (isActivityFinishing) {
            return
        }
        val countdown = lastVcodeSentTime + 60000L - System.currentTimeMillis()
        if (countdown > 0) {
            mViewBinding.layoutRegionCode.isEnabled = false
            mViewBinding.etPhone.isEnabled = false
            mViewBinding.ivEditPhone.visibility = View.VISIBLE
            mViewBinding.btnVcodeTriggle.text = (countdown / 1000).toString() + "s"
            mViewBinding.btnVcodeTriggle.isEnabled = false
            handler.postDelayed(countdownRunnable, 500)
        } else {
            mViewBinding.layoutRegionCode.isEnabled = true
            mViewBinding.etPhone.isEnabled = true
            mViewBinding.ivEditPhone.visibility = View.GONE
            mViewBinding.btnVcodeTriggle.isEnabled = true
            if (vcodeSent) {
                mViewBinding.btnVcodeTriggle.setText(R.string.vcode_retry)
            } else {
                mViewBinding.btnVcodeTriggle.setText(R.string.vcode_get)
            }
        }
    }

    /**
     * Created without an explicit Looper, so it posts to the Looper of the thread that constructs
     * the fragment.
     */
    private val handler = Handler()

    /**
     * Sign-in button levels as used in this class: 0 while fields are incomplete, 1 when ready,
     * and 2 while a logon request runs.
     */
    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        when (request?.id) {
            REST_LOGON,
            REST_LOGON_BY_CODE_AND_PASSWORD,
            REST_VERIFICATION_CODE_FOR_APP_LOGON -> when (state) {
                RestRequestBase.RestState.IDEL -> mViewBinding.btnSignIn.updateState(1)
                RestRequestBase.RestState.RUNNING -> mViewBinding.btnSignIn.updateState(2)
                RestRequestBase.RestState.DONE, RestRequestBase.RestState.QUIT ->
                    mViewBinding.btnSignIn.updateState(1)
                else -> {}
            }

            REST_WX_AUTH -> when (state) {
                RestRequestBase.RestState.IDEL, RestRequestBase.RestState.DONE, RestRequestBase.RestState.QUIT -> hideProgress()
                RestRequestBase.RestState.RUNNING -> showProgress(getString(R.string.get_wx_auth))
                else -> {}
            }

            REST_GET_USER_REGISTER_SETTING,
            REST_APP_AGREEMENT,
            REST_SEND_CODE_FOR_LOGON,
            REST_SEND_CODE_FOR_LOGON_APP -> when (state) {
                RestRequestBase.RestState.IDEL, RestRequestBase.RestState.DONE, RestRequestBase.RestState.QUIT -> hideProgress()
                RestRequestBase.RestState.RUNNING -> showProgressFromRes(7)
                else -> {}
            }
        }
    }

    /**
     * Returns true for the ids it handles and false for every other request id. Logon failures
     * take the user offline and put the sign-in button back to ready.
     */
    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        when (request?.id) {
            REST_LOGON -> {
                when (errorCode) {
                    // 需要登录验证
                    600013 -> context?.apply {
                        AdminLogonVerificationActivity.actionActivity(this,
                                LoginUtils.getRegionCode(mCurrentRegion?.code), mViewBinding.etPhone.text.toString())
                    }
                    // 密码已过期
                    500010 -> {
                        showPasswordExpiredDialog()
                        LogonHelper.offLine(context)
                        mViewBinding.btnSignIn.updateState(1)
                    }

                    else -> {
                        LogonHelper.offLine(context)
                        mViewBinding.btnSignIn.updateState(1)
                        showWarningTopTip(errorDescription)
                    }
                }
                // Posted after every REST_LOGON error, including code 600013, so subscribers learn
                // of the failure whatever the error.
                EventBus.getDefault().post(AdminLogonVerifiedEvent(false, errorDescription))
                return true
            }
            REST_VERIFICATION_CODE_FOR_APP_LOGON,
            REST_LOGON_BY_CODE_AND_PASSWORD -> {
                when (errorCode) {
                    500010 -> {
                        showPasswordExpiredDialog()
                    }

                    else -> {
                        showWarningTopTip(errorDescription)
                    }
                }
                LogonHelper.offLine(context)
                mViewBinding.btnSignIn.updateState(1)
                return true
            }
            REST_WX_AUTH -> {
                when (errorCode) {
                    500010 -> {
                        showPasswordExpiredDialog()
                    }

                    else -> {
                        showWarningTopTip(errorDescription)
                    }
                }

                LogonHelper.offLine(context)
                return true
            }
        }
        return false
    }

    /**
     * Not cancellable by back or outside taps. "Reset now" starts the register-setting request
     * with from = 2, and its response opens password reset.
     */
    fun showPasswordExpiredDialog() {
        AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.password_safety_dialog_title))
                .setMessage(getString(R.string.password_expired_dialog_message))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.password_reset_now) { _, _ -> getUserRegisterSettingReq(2) }
                .setCancelable(false)
                .show()
    }

    /**
     * Success is judged by LogonHelper.isLoggedIn, not by the response body. Tourists relaunch the
     * app's launch intent with NEW_TASK and CLEAR_TASK, carrying logonRouter. Everyone else opens
     * MainActivity through actionByLogon and finishes this activity.
     */
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        when (request?.id) {
            REST_LOGON, REST_VERIFICATION_CODE_FOR_APP_LOGON, REST_LOGON_BY_CODE_AND_PASSWORD -> {
                if (!LogonHelper.isLoggedIn()) {
                    showWarningTopTip(getStaticString(R.string.sign_in_failed))
                    EventBus.getDefault().post(AdminLogonVerifiedEvent(false, getStaticString(R.string.sign_in_failed)))
                    return true
                }

                EventBus.getDefault().post(AdminLogonVerifiedEvent(true))

                mViewBinding.btnSignIn.updateState(1)

                EventBus.getDefault().post(LogonEvent(3))
                activity?.apply {
                    // 游客登录成功后,重新进入首页,当作全新登录
                    if (fromTourist) {
                        val intent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            putExtra(KEY_LOGON_ROUTER, logonRouter)
                        }
                        this@LogonFragment.startActivity(intent)
                    } else {
                        MainActivity.actionByLogon(context,logonRouter)
                        finish()
                    }
                }
            }
            // WeChat authorization always shows the success toast. Then a bindType of BIND follows
            // the normal logon success path, and any other bindType opens BindPhoneActivity with
            // the returned uid.
            REST_WX_AUTH -> {
                ToastManager.show(context, R.string.wx_auth_suc)
                AppMMKV.mMMKV.encode("initial_failed", true)
                val wxAuthIsBindPhoneRole = (response as CheckWxAuthIsBindPhoneRestResponse).getResponse()
                if (WxAuthBindPhoneType.fromCode(wxAuthIsBindPhoneRole.bindType) == WxAuthBindPhoneType.BIND) {
                    if (!LogonHelper.isLoggedIn()) {
                        showWarningTopTip(getStaticString(R.string.sign_in_failed))
                        return true
                    }
                    EventBus.getDefault().post(LogonEvent(3))
                    activity?.apply {
                        // 游客登录成功后,重新进入首页,当作全新登录
                        if (fromTourist) {
                            val intent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                putExtra(KEY_LOGON_ROUTER, logonRouter)
                            }
                            this@LogonFragment.startActivity(intent)
                        } else {
                            MainActivity.actionByLogon(context,logonRouter)
                            finish()
                        }
                    }
                } else {
                    BindPhoneActivity.actionActivity(context, wxAuthIsBindPhoneRole.uid, fromTourist)
                }
            }

            REST_GET_USER_REGISTER_SETTING -> {
                val r = (response as GetUserRegisterSettingRestResponse).response

                // The register link is hidden only when registNotAllowedFlag is TRUE. A null
                // response or flag leaves it visible.
                mViewBinding.tvRegist.visibility = when (TrueOrFalseFlag.fromCode(r?.registNotAllowedFlag)) {
                    TrueOrFalseFlag.TRUE -> View.GONE
                    else -> View.VISIBLE
                }

                // A null response yields null here, so nothing is redirected. A from value of 0
                // only updated the link visibility above.
                when (r?.let { (request as GetUserRegisterSettingRequest).from }) {
                    1 -> redirectToSignUp(r)
                    2 -> redirectToResetPassword(r)
                }
            }
            // The response is cached for later ProtocolUrlSpan taps, and the resolved URL is
            // opened.
            REST_APP_AGREEMENT -> {
                request as GetAgreementProtocolRequest
                protocolUrlResponse = request.protocolUrlResponse
                val url = request.url
                UrlHandler.redirect(context, url)
            }
            // Both send-code ids start the 60-second countdown, clear any old code, and toast the
            // number with its region prefix.
            REST_SEND_CODE_FOR_LOGON,
            REST_SEND_CODE_FOR_LOGON_APP -> {
                vcodeSent = true
                mViewBinding.etVcode.setText("")
                lastVcodeSentTime = System.currentTimeMillis()
                updateVcodeCountdown()
                ToastManager.showToastLong(context, getString(R.string.vcode_has_send_to, LoginUtils.getPhoneWithRegionCode(mCurrentRegion?.regionCode, mCurrentRegion?.code, mViewBinding.etPhone.text.toString(), TaltevoApp.getBaseConfig().isSupportForeignPhone())))
            }
        }
        // Every completion is reported as handled, whichever request id it carries.
        return true
    }

    /**
     * Open so a subclass can send reset-password to another screen. It receives the password rule
     * and notice from the register settings.
     */
    open fun redirectToResetPassword(response: GetUserRegisterSettingResponse) {
        PasswordForgottenActivity.actionActivity(context,
                response.passwordRegex, response.passwordNoticeMsg)
    }

    /**
     * Open hook for sign-up. It also carries logonRouter so that sign-up can continue to the same
     * destination.
     */
    open fun redirectToSignUp(response: GetUserRegisterSettingResponse) {
        SignUpActivity.actionActivity(context,
                response.passwordRegex, response.passwordNoticeMsg,logonRouter)
    }

    // 点击注册或找回密码，获取注册时密码的注册规则的所需接口
    open fun getUserRegisterSettingReq(from: Int = 0) {
        val command = GetUserRegisterSettingCommand().also {
            it.namespaceId = TaltevoApp.getBaseConfig().namespace
        }

        val request = GetUserRegisterSettingRequest(context, command, from).also {
            it.setRestCallback(this)
            it.id = REST_GET_USER_REGISTER_SETTING
        }
        executeRequest(request.call())
    }

    /**
     * Exchanges the WeChat authorization code, together with app, device and push identifiers, for
     * a CheckWxAuthIsBindPhoneRestResponse, which onRestComplete reads.
     */
    fun wxAuth(code: String?) {
        val request = WxAuthCallbackByAppRequest(context,
                WxAuthCallBackCommand().also {
                    it.code = code
                    it.namespaceId = TaltevoApp.getBaseConfig().namespace
                    it.appId = StaticUtils.getAppIdWechat()
                    it.deviceIdentifier = StaticUtils.getDeviceId()
                    it.pusherIdentify = PushPreferences.getPushIdentify()
                })
        request.setRestCallback(this)
        request.id = REST_WX_AUTH
        executeRequest(request.call())
    }

    /**
     * Sends a SendAuth request with the snsapi_userinfo scope. A null API instance makes this a
     * no-op. The response is read back in mWXShareReceiver.
     */
    private fun logonByWX() {
        val wxApi = WXApi.getInstance(context)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_example"
        wxApi?.sendReq(req)
    }

    /**
     * Mixed-mode logon sends the phone, code and SHA-256 digest of the password in a
     * VerificationCodeForAppLogonCommand. The typed password is also passed to the request
     * constructor.
     */
    private fun logonByCodeAndPassWord() {
        val request = LogonByCodeAndPassWordRequest(context, VerificationCodeForAppLogonCommand().also {
            it.phone = mViewBinding.etPhone.text.toString()
            it.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
            it.verificationCode = mViewBinding.etVcode.text.toString()
            it.passWord = EncryptUtils.digestSHA256(mViewBinding.etPassword.text.toString())
            it.namespaceId = TaltevoApp.getBaseConfig().namespace
            it.logonSceneType = "app"
            it.deviceIdentifier = StaticUtils.getDeviceId()
            it.pusherIdentify = PushPreferences.getPushIdentify()
        }, mViewBinding.etPassword.text.toString())
        request.id = REST_LOGON_BY_CODE_AND_PASSWORD
        request.setRestCallback(this@LogonFragment)
        executeRequest(request.call()?.setIgnoreHistory(true))
    }

    /**
     * Open builder for REST_SEND_CODE_FOR_LOGON. Its completion shares the countdown branch with
     * the app variant.
     */
    open fun sendCodeForLogonRequest() {
        val request = SendCodeForLogonNewRequest(context,
                SendCodeForLogonCommand().also {
                    it.namespaceId = TaltevoApp.getBaseConfig().namespace
                    it.phone = mViewBinding.etPhone.text.toString()
                    it.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
                })
        request.id = REST_SEND_CODE_FOR_LOGON
        request.setRestCallback(this)
        executeRequest(request.call())
    }

    /**
     * Called only from the picture-code helper's success callback.
     */
    private fun sendCodeForLogonAppRequest() {
        val request = SendCodeForLogonAppRequest(context,
                SendCodeForLogonCommand().also {
                    it.namespaceId = TaltevoApp.getBaseConfig().namespace
                    it.phone = mViewBinding.etPhone.text.toString()
                    it.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
                })
        request.id = REST_SEND_CODE_FOR_LOGON_APP
        request.setRestCallback(this)
        executeRequest(request.call())
    }

    /**
     * Verification-code logon sends the phone, region and typed code with device and push
     * identifiers. Success and failure go through the shared logon branches.
     */
    open fun verificationCodeForAppLogonRequest() {
        val request = VerificationCodeForAppLogonRequest(context,
                VerificationCodeForAppLogonCommand().also {
                    it.deviceIdentifier = StaticUtils.getDeviceId()
                    it.logonSceneType = "app"
                    it.namespaceId = TaltevoApp.getBaseConfig().namespace
                    it.phone = mViewBinding.etPhone.text.toString()
                    it.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
                    it.verificationCode = mViewBinding.etVcode.text.toString()
                    it.pusherIdentify = PushPreferences.getPushIdentify()
                })
        request.id = REST_VERIFICATION_CODE_FOR_APP_LOGON
        request.setRestCallback(this)
        executeRequest(request.call())
    }

    /**
     * Unlike the other requests, this one uses the local namespace. The url is the protocol href,
     * and completion opens the resolved address.
     */
    private fun getAgreements(url: String?) {
        val request = GetAgreementProtocolRequest(context,
                ServiceAgreementCommand().also {
                    it.namespaceId = TaltevoApp.getBaseConfig().localNamespace
                }, url)
        request.id = REST_APP_AGREEMENT
        request.setRestCallback(this@LogonFragment)
        executeRequest(request.call())
    }

    /**
     * logonMode is set before any setText, so etPassword's draft listener stores into
     * savedPassword. The phone watcher is removed before savedPhone is restored and added back
     * last. Resetting lastVcodeSentTime makes the next pending countdown tick unlock the phone.
     */
    fun switchToVerificationLogon() {
        logonMode = LOGON_MODE_VERIFICATION
        mViewBinding.etPhone.removeTextChangedListener(mPhoneTextWatcher)
        mViewBinding.btnVerificationLogon.visibility = View.GONE
        mViewBinding.btnAccountLogon.visibility = if (accountLogonEnabled == TrueOrFalseFlag.TRUE.code) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mViewBinding.tvLdap.visibility = if (ldapLogonEnabled == TrueOrFalseFlag.TRUE.code) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mViewBinding.tvVerificationLogonTip.visibility = View.VISIBLE
        mViewBinding.layoutPasswordLogonInput.visibility = View.GONE
        mViewBinding.layoutPasswordLogonButton.visibility = View.GONE
        mViewBinding.layoutVerificationLogonInput.visibility = View.VISIBLE
        vcodeSent = false
        lastVcodeSentTime = 0
        mViewBinding.etVcode.setText("")
        mViewBinding.btnVcodeTriggle.setText(R.string.vcode_get)
        mViewBinding.ivPhone.setImageResource(R.drawable.logon_cellphone_number_icon)
        mViewBinding.etPhone.setText(savedPhone)
        mViewBinding.etPhone.setHint(getString(R.string.sign_in_phone_hint))
        mViewBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
        // The password is restored even though its input is hidden, so switching back to password
        // mode keeps it.
        mViewBinding.etPassword.setText(savedPassword)

        updateSignInButtonState()

        animateFunctionsContainer()
        mViewBinding.etPhone.addTextChangedListener(mPhoneTextWatcher)
    }

    /**
     * Unlike the verification switch, this one leaves any running countdown and the code field
     * untouched.
     */
    fun switchToPhonePasswordLogon() {
        logonMode = LOGON_MODE_PASSWORD
        mViewBinding.etPhone.removeTextChangedListener(mPhoneTextWatcher)
        mViewBinding.btnVerificationLogon.visibility = if (verificationLogonEnabled == TrueOrFalseFlag.TRUE.code) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mViewBinding.btnAccountLogon.visibility = View.GONE
        mViewBinding.tvLdap.visibility = if (ldapLogonEnabled == TrueOrFalseFlag.TRUE.code) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mViewBinding.tvVerificationLogonTip.visibility = View.GONE
        mViewBinding.layoutPasswordLogonInput.visibility = View.VISIBLE
        mViewBinding.layoutPasswordLogonButton.visibility = View.VISIBLE
        mViewBinding.layoutVerificationLogonInput.visibility = View.GONE
        mViewBinding.ivPhone.setImageResource(R.drawable.logon_cellphone_number_icon)
        mViewBinding.etPhone.setText(savedPhone)
        mViewBinding.etPhone.setHint(getString(R.string.sign_in_phone_hint))
        mViewBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
        mViewBinding.etPassword.setText(savedPassword)

        updateSignInButtonState()

        animateFunctionsContainer()
        mViewBinding.etPhone.addTextChangedListener(mPhoneTextWatcher)
    }

    /**
     * logonMode becomes LDAP first, so restoring savedLdapPassword writes back into the LDAP
     * draft. The account field switches to a plain-text username input with the LDAP icon and
     * hint.
     */
    fun switchToLdapLogon() {
        logonMode = LOGON_MODE_LDAP
        mViewBinding.etPhone.removeTextChangedListener(mPhoneTextWatcher)
        mViewBinding.btnVerificationLogon.visibility = if (verificationLogonEnabled == TrueOrFalseFlag.TRUE.code) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mViewBinding.btnAccountLogon.visibility = if (accountLogonEnabled == TrueOrFalseFlag.TRUE.code) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mViewBinding.tvLdap.visibility = View.GONE
        mViewBinding.tvVerificationLogonTip.visibility = View.GONE
        mViewBinding.layoutPasswordLogonInput.visibility = View.VISIBLE
        mViewBinding.layoutPasswordLogonButton.visibility = View.VISIBLE
        mViewBinding.layoutVerificationLogonInput.visibility = View.GONE
        mViewBinding.ivPhone.setImageResource(R.drawable.logon_ad_icon)
        mViewBinding.etPhone.setText(savedUsername)
        mViewBinding.etPhone.setHint(getString(R.string.sign_in_username_hint))
        mViewBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT
        mViewBinding.etPassword.setText(savedLdapPassword)

        updateSignInButtonState()

        animateFunctionsContainer()
        mViewBinding.etPhone.addTextChangedListener(mPhoneTextWatcher)
    }

    /**
     * Enables sign-in only when the fields the current mode needs are non-empty. In debuggable
     * builds the password and LDAP modes are always enabled.
     */
    fun updateSignInButtonState() {
        when (logonMode) {
            LOGON_MODE_VERIFICATION -> {
                if (EditTextHelper.isTextEmpty(mViewBinding.etPhone) || EditTextHelper.isTextEmpty(mViewBinding.etVcode)) {
                    mViewBinding.btnSignIn.updateState(0)
                } else {
                    mViewBinding.btnSignIn.updateState(1)
                }
            }

            LOGON_MODE_PASSWORD, LOGON_MODE_LDAP -> {
                if (StaticUtils.isDebuggable()) {
                    mViewBinding.btnSignIn.updateState(1)
                } else if (EditTextHelper.isTextEmpty(mViewBinding.etPhone) || EditTextHelper.isTextEmpty(mViewBinding.etPassword)) {
                    mViewBinding.btnSignIn.updateState(0)
                } else {
                    mViewBinding.btnSignIn.updateState(1)
                }
            }

            LOGON_MODE_MIXED -> {
                if (EditTextHelper.isTextEmpty(mViewBinding.etPhone)
                        || EditTextHelper.isTextEmpty(mViewBinding.etVcode)
                        || EditTextHelper.isTextEmpty(mViewBinding.etPassword)) {
                    mViewBinding.btnSignIn.updateState(0)
                } else {
                    mViewBinding.btnSignIn.updateState(1)
                }
            }
        }
    }

    // 用户协议点击链接
    inner class ProtocolUrlSpan(private val protocol: String) : ClickableSpan() {
        /**
         * A cached protocol response resolves the link at once. Otherwise getAgreements fetches
         * the response, and onRestComplete opens the page and caches it for next time.
         */
        override fun onClick(widget: View) {
            // The local copy lets the mutable property be smart-cast after the null check.
            val protocolUrlResponse = protocolUrlResponse
            if (protocolUrlResponse != null) {
                val cUrl = GetAgreementProtocolRequest.getProtocolUrl(protocolUrlResponse, protocol)
                UrlHandler.redirect(context, cUrl)
                return
            }
            getAgreements(protocol)
        }

        /**
         * The link color is applied only while a context is attached. The underline is always
         * applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            context?.let {
                ds.color = ContextCompat.getColor(it, R.color.logon_protocol_link_text_color)
            }
            ds.isUnderlineText = true
        }

    }

    /**
     * Delivered on the main thread. It is skipped while the activity is finishing, so no logon
     * request is started then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adminLogonVerificationCodeEvent(event: AdminLogonVerificationCodeEvent) {
        if (isActivityFinishing) {
            return
        }

        logon(event.code)
    }

    /**
     * The account field holds a phone or a username, so it is sent as userIdentifier. Non-LDAP
     * passwords are sent as their SHA-256 digest. LDAP sends the typed password with ldapLogonFlag
     * set. The captcha is null unless the call comes from the verification event.
     */
    open fun logon(captcha: String? = null) {
        val command = LogonCommand()
        command.userIdentifier = mViewBinding.etPhone.text.toString()
        if (logonMode != LOGON_MODE_LDAP) {
            command.password = EncryptUtils.digestSHA256(mViewBinding.etPassword.text.toString())
        } else {
            command.password = mViewBinding.etPassword.text.toString()
            command.ldapLogonFlag = TrueOrFalseFlag.TRUE.code
        }
        command.deviceIdentifier = StaticUtils.getDeviceId()
        command.namespaceId = TaltevoApp.getBaseConfig().namespace
        command.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
        command.verificationCode = captcha

        val request = LogonRequest(context, command, mViewBinding.etPassword.text.toString())
        request.setRestCallback(this@LogonFragment)
        request.id = REST_LOGON

        executeRequest(request.call()?.setIgnoreHistory(true))
    }

    companion object {
        /**
         * Values of logonMode. The click dispatcher relies on these exact numbers.
         */
        private const val LOGON_MODE_VERIFICATION = 0
        private const val LOGON_MODE_PASSWORD = 1
        private const val LOGON_MODE_LDAP = 2
        private const val LOGON_MODE_MIXED = 3

        /**
         * Argument keys. KEY_LOGON_ROUTER is also reused as the extra name on the relaunch intent.
         */
        const val KEY_FROM_TOURIST = "key_from_tourist"
        const val KEY_LOGON_ROUTER = "key_logon_router"

        /**
         * Distinct request ids. The shared REST callbacks branch on these, so each request must
         * set its id before it runs.
         */
        const val REST_LOGON = 1
        const val REST_WX_AUTH = 2
        const val REST_GET_USER_REGISTER_SETTING = 3
        const val REST_APP_AGREEMENT = 4
        const val REST_SEND_CODE_FOR_LOGON = 5
        const val REST_VERIFICATION_CODE_FOR_APP_LOGON = 6
        const val REST_SEND_CODE_FOR_LOGON_APP = 7
        const val REST_LOGON_BY_CODE_AND_PASSWORD = 8

        /**
         * Packs the tourist flag and router into the arguments that onViewCreated reads.
         */
        @JvmStatic
        fun newInstance(fromTourist:Boolean,logonRouter:String?):LogonFragment{
            return LogonFragment().apply {
                arguments= Bundle().apply {
                    putBoolean(KEY_FROM_TOURIST,fromTourist)
                    putString(KEY_LOGON_ROUTER,logonRouter)
                }
            }
        }
    }
}
