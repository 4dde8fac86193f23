/*
 * Runs the change-password screen in two stages: an optional stage that checks an SMS code sent to
 * a phone number, then a stage for entering the old, new and confirm passwords. On create it
 * fetches a double-check setting (id 3), whose success starts a password-difference setting
 * request (id 5), which then fetches the register setting (id 6 or 7) that supplies the password
 * regex and notice text. Every request gets a numeric id and this activity as callback, and the
 * three RestCallback methods switch on that id. After a code is sent, a Handler reposts a runnable
 * to drive a 60-second countdown that locks the phone and region inputs.
 */
package com.taltevo.android.user.account

import com.taltevo.android.utils.LoginUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.addTextChangedListener

import com.taltevo.aggregation.rest.SendVerificationCodeCommand
import com.taltevo.aggregation.rest.VerifyCodeCommand
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRegisterSettingRestResponse
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.LogonHelper
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivityPasswordModifyBinding
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.push.PushNotification
import com.taltevo.android.rest.user.CheckVerifyCodeRequest
import com.taltevo.android.rest.user.SetPasswordRequest
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.expression.SmileyUtils
import com.taltevo.android.tools.NotificationUtils
import com.taltevo.android.tools.SmsContentHelper
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.user.account.rest.GetDoubleCheckSettingRequest
import com.taltevo.android.user.account.rest.GetPasswordDiffSettingRequest
import com.taltevo.android.user.account.rest.GetUserRegisterSettingRequest
import com.taltevo.android.user.account.rest.SendVerificationCodeRequest
import com.taltevo.android.utils.EncryptUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.manager.ToastManager
import me.leolin.shortcutbadger.ShortcutBadger
import com.taltevo.android.vendor.saas.rest.SaasCheckVerifyCodeRequest
import com.taltevo.android.vendor.saas.rest.SaasGetUserRegisterSettingRequest
import com.taltevo.android.vendor.saas.rest.SaasSendVerificationCodeRequest
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.region.RegionCodeDTO
import com.taltevo.rest.user.CheckVerifyCodeCommand
import com.taltevo.rest.user.DeviceIdentifierType
import com.taltevo.rest.user.GetUserRegisterSettingCommand
import com.taltevo.rest.user.SetPasswordCommand
import com.taltevo.rest.user.user.VerificationCodeOperationType
import com.taltevo.user.rest.user.GetUserRegisterSettingRestResponse
import com.taltevo.user.rest.user.SafetyGetDoubleCheckSettingRestResponse
import com.taltevo.user.rest.user.SafetyGetPasswordDiffSettingRestResponse
import com.gyf.immersionbar.ImmersionBar

import java.util.regex.Pattern

/**
 * Implements RestCallback to receive every request's state changes, results and errors, and
 * SmsContentHelper.OnSmsReceived, whose callback ends the code countdown.
 */
class PasswordModifyActivity : BaseFragmentActivity(), RestCallback, SmsContentHelper.OnSmsReceived{

    /**
     * Time in ms of the last successful code send; the countdown runs until 60 000 ms after it,
     * and 0 ends it. Sent at T, at T+15 300 the remaining 44 700 ms shows as "44s".
     */
    private var vcodeSentTime: Long = 0

    /**
     * Chooses the button label once the countdown ends: the retry text after a send, otherwise the
     * get text.
     */
    @Volatile
    private var vcodeSent: Boolean = false

    /**
     * Null until a region is picked or the user is logged in; its code, or null, is passed to
     * LoginUtils.getRegionCode.
     */
    private var selectedRegion: RegionCodeDTO? = null

    /**
     * Filled by the register-setting response (id 6 or 7); while it is null or empty, the done
     * button falls back to LoginUtils.checkPassword with 6 and 20.
     */
    private var passwordRegex: String? = null
    private var passwordNoticeMsg: String? = null

    /**
     * Created on the first tap of the code button and reused afterwards; its callback is what
     * actually calls getVerificationCode.
     */
    private var pictureCodeVerifyHelper: PictureCodeVerifyHelper? = null

    /**
     * Set from the double-check setting; it decides whether the code stage is shown first and
     * whether back returns to it.
     */
    private var needVerifyCode = false

    /**
     * Both values come from the password-difference setting (id 5); the done button checks them
     * only when enabled and the count is above 0.
     */
    private var diffCheckEnabled = false
    private var diffCharsCount = 0

    lateinit var binding: ActivityPasswordModifyBinding
    lateinit var uiProgress: UiProgress

    /**
     * One listener shared by five views, dispatched on view id.
     */
    private val clickListener =  object : MildClickListener(){
        override fun onMildClick(v: View) {
            when(v.id){
                R.id.layout_region_code -> {
                    // Request code 101 is the case handled in onActivityResult.
                    ChoiceCountryAndRegionActivity.actionActivityForResult(this@PasswordModifyActivity, 101)
                }
                R.id.iv_edit_phone ->{
                    // Moving the send time back 60 000 ms makes the remaining time in
                    // refreshCountdown zero or negative, so the phone field unlocks at once. Sent
                    // 10 s ago, 50 000 ms remained; now it is -10 000. Clearing vcodeSent makes
                    // the button read "get" again.
                    vcodeSentTime -= (1000 * 60).toLong()
                    vcodeSent = false
                    refreshCountdown()
                    binding.etPhone.requestFocus()
                    binding.etPhone.setSelection(binding.etPhone.length())
                }
                R.id.btn_vcode_triggle ->{
                    if (pictureCodeVerifyHelper == null) {
                        pictureCodeVerifyHelper = PictureCodeVerifyHelper(this@PasswordModifyActivity) {
                            getVerificationCode()
                        }
                    }
                    pictureCodeVerifyHelper!!.verify(
                        LoginUtils.getRegionCode(selectedRegion?.code),
                        binding.etPhone.text.toString()
                    )
                }
                R.id.btn_next_step ->{
                    if(TextUtils.isEmpty(binding.etPhone.text)){
                        ToastManager.showToastShort(this@PasswordModifyActivity, R.string.sign_up_no_phone)
                        return
                    }

                    // The phone format check runs only for a China region; other regions need only
                    // a non-empty number.
                    if(LoginUtils.isChinaRegion(binding.tvRegionCode.text.toString())){
                        if(!LoginUtils.checkPhone(binding.etPhone, this@PasswordModifyActivity)){
                            return
                        }
                    }

                    if(TextUtils.isEmpty(binding.etVcode.text)){
                        ToastManager.showToastShort(this@PasswordModifyActivity, R.string.sign_up_no_vcode)
                        return
                    }

                    // The SaaS path sends phone, region, code and device id; the other path sends
                    // only the phone as identifier token plus the code. Success (id 4) switches to
                    // the password stage.
                    val request: RestRequestBase = if(TaltevoApp.getBaseConfig().isSaas()){
                        val checkVerifyCodeCommand = VerifyCodeCommand()
                        checkVerifyCodeCommand.setPhone(binding.etPhone.text.toString())
                        checkVerifyCodeCommand.setRegionCode(LoginUtils.getRegionCode(selectedRegion?.code))
                        checkVerifyCodeCommand.setVerificationCode(binding.etVcode.text.toString())
                        checkVerifyCodeCommand.setDeviceIdentifier(StaticUtils.getDeviceId())
                        checkVerifyCodeCommand.setDeviceIdentifierType(DeviceIdentifierType.DEVICE_LOGIN.name)
                        SaasCheckVerifyCodeRequest(this@PasswordModifyActivity, checkVerifyCodeCommand)
                    }else{
                        val checkVerifyCodeCommand = CheckVerifyCodeCommand()
                        checkVerifyCodeCommand.setIdentifierToken(binding.etPhone.text.toString())
                        checkVerifyCodeCommand.setVerifyCode(binding.etVcode.text.toString())
                        CheckVerifyCodeRequest(this@PasswordModifyActivity, checkVerifyCodeCommand)
                    }
                    request.id = 4
                    request.restCallback = this@PasswordModifyActivity
                    executeRequest(request.call())
                }
                R.id.btn_done -> {
                    if(!Utils.isNullString(passwordRegex)){
                        // matches() requires the whole password to fit the regex. The Elvis
                        // default exists only for typing, since the null or empty case takes the
                        // else branch.
                        if(!Pattern.compile(passwordRegex ?: "").matcher(binding.etPassword.text.toString()).matches()){
                            showWarningTopTip(R.string.password_modify_password_format_error)
                            return
                        }
                    }else{
                        if(!LoginUtils.checkPassword(binding.etPassword, this@PasswordModifyActivity, 6, 20)){
                            return
                        }
                    }
                    if(binding.etPassword.text.toString() != binding.etPasswordConfirm.text.toString()){
                        showWarningTopTip(R.string.password_modify_two_new_password_error)
                        return
                    }
                    // Counts characters of the new password that do not appear anywhere in the old
                    // one, counting repeats each time, and stops once the target is reached. Old
                    // "abc123", new "abcxyz", count 3: x, y, z give 3, so it passes; a count of 4
                    // would fail.
                    if(diffCheckEnabled && diffCharsCount > 0){
                        val oldPassword = binding.etOldPassword.text.toString()
                        val newPassword = binding.etPassword.text.toString()
                        var diffChars = 0
                        for(ele in newPassword){
                            if(!oldPassword.contains(ele)){
                                if(++diffChars >= diffCharsCount){
                                    break;
                                }
                            }
                        }
                        if(diffChars < diffCharsCount){
                            showWarningTopTip(getString(R.string.password_modify_new_old_password_different_count_error, diffCharsCount))
                            return
                        }
                    }
                    // Both passwords are hashed with EncryptUtils.digestSHA256 before they are put
                    // into the command.
                    val command = SetPasswordCommand()
                    command.oldPassword = EncryptUtils.digestSHA256(binding.etOldPassword.text.toString())
                    command.newPassword = EncryptUtils.digestSHA256(binding.etPassword.text.toString())
                    val request = SetPasswordRequest(this@PasswordModifyActivity, command)
                    // Success of id 2 logs the user out and opens the login screen.
                    request.id = 2
                    request.restCallback = this@PasswordModifyActivity
                    executeRequest(request.call())
                }
            }
        }
    }

    /**
     * Shared by the three password fields so any edit re-evaluates the done button.
     */
    private val textWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable) {
            updateDoneButtonState()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Handler() binds to the looper of the thread that builds the activity, so the countdown runs
     * where the views live.
     */
    var timeHandler = Handler()
    /**
     * Each run calls refreshCountdown, which reposts this runnable while time remains, forming the
     * countdown loop.
     */
    var timeRunnable: Runnable = Runnable {
        refreshCountdown()
    }

    companion object{
        @JvmStatic
        fun actionActivity(context: Context){
            ActivityLauncher.launchActivity(context, "context", context, PasswordModifyActivity::class.java)
        }
    }

    /**
     * Retry entry point for the uiProgress callbacks; it issues the same id 3 request that
     * onCreate does.
     */
    private fun getDoubleCheckSettingRequest(){
        val request = GetDoubleCheckSettingRequest(this)
        request.restCallback = this
        request.id = 3
        executeRequest(request.call())
    }

    /**
     * Validates the phone exactly like the next-step button, then sends the code as id 1. The
     * non-SaaS command also carries the namespace and the CHANGE_PASSWORD operation type.
     */
    private fun getVerificationCode(){
        val phone = binding.etPhone.text.toString()
        val regionCode: Int = LoginUtils.getRegionCode(selectedRegion?.code)
        if(TextUtils.isEmpty(phone)){
            ToastManager.showToastShort(this, R.string.sign_up_no_phone)
            return
        }

        if(LoginUtils.isChinaRegion(binding.tvRegionCode.text.toString())){
            if(!LoginUtils.checkPhone(binding.etPhone, this)){
                return
            }
        }

        val request: RestRequestBase = if(TaltevoApp.getBaseConfig().isSaas()){
            val command = SendVerificationCodeCommand()
            command.setPhone(phone)
            command.setRegionCode(regionCode)
            SaasSendVerificationCodeRequest(this, command)
        }else{
            val command = com.taltevo.rest.user.user.SendVerificationCodeCommand()
            command.setPhone(phone)
            command.setRegionCode(regionCode)
            command.setNamespaceId(TaltevoApp.getBaseConfig().namespace)
            command.setOperationType(VerificationCodeOperationType.CHANGE_PASSWORD.text)
            SendVerificationCodeRequest(this, command)
        }
        request.id = 1
        request.restCallback = this
        executeRequest(request.call())
    }

    /**
     * Ids 6 and 7 keep the two response types apart, since onRestComplete casts to a different
     * class for each.
     */
    private fun requestUserRegisterSetting(){
        //生效的密码规则
        val request: RestRequestBase
        if(TaltevoApp.getBaseConfig().isSaas()){
            request = SaasGetUserRegisterSettingRequest(this)
            request.id = 6
        }else{
            val command = GetUserRegisterSettingCommand()
            command.namespaceId = TaltevoApp.getBaseConfig().namespace
            request = GetUserRegisterSettingRequest(this, command)
            request.id = 7
        }
        request.restCallback = this
        executeRequest(request.call())
    }

    /**
     * Shows state 0 while any password field is empty and 1 once all are filled; state 2 is set
     * while the request runs.
     */
    private fun updateDoneButtonState() {
        if (EditTextHelper.isTextEmpty(binding.etOldPassword) || EditTextHelper.isTextEmpty(binding.etPassword) || EditTextHelper.isTextEmpty(binding.etPasswordConfirm)) {
            binding.btnDone.updateState(0)
        } else {
            binding.btnDone.updateState(1)
        }
    }

    private fun updateNextButtonState(){
        if(EditTextHelper.isTextEmpty(binding.etPhone) || EditTextHelper.isTextEmpty(binding.etVcode)){
            binding.btnNextStep.updateState(0)
        }else{
            binding.btnNextStep.updateState(1)
        }
    }

    /**
     * The code button is enabled only when a phone number is present; refreshCountdown overrides
     * this while a countdown runs.
     */
    private fun updateVcodeButtonState(){
        binding.btnVcodeTriggle.isEnabled = !EditTextHelper.isTextEmpty(binding.etPhone)
    }

    /**
     * Computes the remaining time from vcodeSentTime. While positive it locks region and phone,
     * shows the edit icon, shows whole seconds rounded down and reposts itself in 500 ms.
     * Otherwise it unlocks everything and stops reposting. The isFinishing check also ends the
     * loop.
     */
    fun refreshCountdown(){
        if(isFinishing){
            return
        }

        val intervalTime = vcodeSentTime + (1000 * 60) - System.currentTimeMillis()
        if(intervalTime > 0L){
            binding.layoutRegionCode.isEnabled = false
            binding.etPhone.isEnabled = false
            binding.ivEditPhone.visibility = View.VISIBLE
            binding.btnVcodeTriggle.text = "${intervalTime / 1000}s"
            binding.btnVcodeTriggle.isClickable = false
            binding.btnVcodeTriggle.isEnabled = false
            timeHandler.postDelayed(timeRunnable, 500)
        }else{
            binding.layoutRegionCode.isEnabled = true
            binding.etPhone.isEnabled = true
            binding.ivEditPhone.visibility = View.GONE
            binding.btnVcodeTriggle.isClickable = true
            binding.btnVcodeTriggle.isEnabled = true
            binding.btnVcodeTriggle.setText(if(vcodeSent) R.string.vcode_retry else R.string.vcode_get)
        }
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            101 -> {
                if (data != null) {
                    val regionJson = data.getStringExtra("region_json")
                    selectedRegion = GsonHelper.fromJson(regionJson, RegionCodeDTO::class.java)
                    binding.tvRegionCode.text = selectedRegion?.regionCode
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * uiProgress is attached before the id 3 request is sent, so the RUNNING state can show its
     * loading view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        navigationBar?.setShowDivider(false)
        uiProgress = UiProgress(this, object : UiProgress.Callback {
            override fun todoAfterEmpty() = getDoubleCheckSettingRequest()
            override fun todoAfterError() = getDoubleCheckSettingRequest()
            override fun todoAfterNetworkBlocked() = getDoubleCheckSettingRequest()
        })
        uiProgress.attach(binding.flContainer, binding.flContent)
        // A logged-in user's phone and region are fixed from UserInfoCache, and both inputs are
        // disabled.
        if(LogonHelper.isLoggedIn()){
            binding.etPhone.isEnabled = false
            binding.etPhone.setText(UserInfoCache.getAccount())
            selectedRegion = RegionCodeDTO()
            selectedRegion?.code = UserInfoCache.getPhoneRegion()
            binding.tvRegionCode.isEnabled = false
            binding.tvRegionCode.text = LoginUtils.getRegionCode(selectedRegion?.code).toString()
        }
        binding.seeOldPasswordToggleView.setEditText(binding.etOldPassword)
        binding.seePasswordToggleView.setEditText(binding.etPassword)
        binding.seePasswordToggleViewConfirm.setEditText(binding.etPasswordConfirm)
        LoginUtils.configRegionPickerVisible(binding.layoutRegionCode, binding.ivPhone, TaltevoApp.getBaseConfig().isSupportForeignPhone)
        // Sets the initial button states, because the text listeners only fire on later edits.
        updateVcodeButtonState()
        updateNextButtonState()
        updateDoneButtonState()
        binding.ivEditPhone.setOnClickListener(clickListener)
        binding.layoutRegionCode.setOnClickListener(clickListener)
        binding.btnVcodeTriggle.setOnClickListener(clickListener)
        binding.btnNextStep.setOnClickListener(clickListener)
        binding.btnDone.setOnClickListener(clickListener)
        binding.etPhone.addTextChangedListener(afterTextChanged = {
            updateVcodeButtonState()
            updateNextButtonState()
        })//文本变化，监听电话号码的输入
        binding.etVcode.addTextChangedListener(afterTextChanged = {
            updateNextButtonState()
        })
        binding.etOldPassword.addTextChangedListener(textWatcher)
        binding.etPassword.addTextChangedListener(textWatcher)
        binding.etPasswordConfirm.addTextChangedListener(textWatcher)
        //安全设置
        val request = GetDoubleCheckSettingRequest(this)
        request.restCallback = this
        request.id = 3
        executeRequest(request.call())

    }

    /**
     * If the code stage is required and the password stage is showing, back returns to the code
     * stage; otherwise the screen closes.
     */
    override fun onHomeBackClick(): Boolean {
        hideSoftInputFromWindow()
        if(needVerifyCode && binding.layoutVerificationCode.visibility == View.GONE){
            binding.layoutVerificationCode.visibility = View.VISIBLE
            binding.layoutVerificationPassword.visibility = View.GONE
            return true
        }
        finish()
        return true
    }

    /**
     * Removing the runnable stops the countdown loop while paused; onResume restarts it.
     */
    override fun onPause() {
        timeHandler.removeCallbacks(timeRunnable)
        super.onPause()
    }

    /**
     * Dispatches by request id; returns true for every id.
     */
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        when(request?.id){
            1 -> {
                // The code field is cleared and the countdown restarts from now.
                vcodeSent = true
                binding.etVcode.setText("")
                vcodeSentTime = System.currentTimeMillis()
                refreshCountdown()
                ToastManager.showToastLong(this, R.string.vcode_has_sended)
            }
            2 ->{
                ToastManager.showToastLong(this, R.string.modify_password_success)
                // Clears notifications and the app badge, logs out, disconnects the client, opens
                // the login screen and closes this one.
                NotificationUtils.cancelNotification(this, 1)
                PushNotification.getInstance(this).cancelNotification()
                ShortcutBadger.removeCount(this)
                LogonHelper.offLine(this)
                setDisconnectMessageClientOnPause(false)
                TaltevoApp.getClientController().disconnect(true)
                LogonActivity.actionActivity(this)
                finish()
            }
            // The id 5 request is started before the cast, so the chain continues whatever this
            // response holds.
            3 ->{
                uiProgress.loadingSuccess()
                //校验修改密码的旧密码
                val request = GetPasswordDiffSettingRequest(this)
                request.id = 5
                request.restCallback = this
                executeRequest(request.call())
                val response = response as SafetyGetDoubleCheckSettingRestResponse
                // Only a status that maps to TrueOrFalseFlag.TRUE enables the code stage; any
                // other value shows the password stage directly.
                needVerifyCode = (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(response.response?.status))
                if(needVerifyCode){
                    binding.layoutVerificationCode.visibility = View.VISIBLE
                    binding.layoutVerificationPassword.visibility = View.GONE
                }else{
                    binding.layoutVerificationCode.visibility = View.GONE
                    binding.layoutVerificationPassword.visibility = View.VISIBLE
                }
            }
            // Switches to the password stage, shows the keyboard on the old-password field and
            // clears all three password fields.
            4 ->{
                binding.layoutVerificationCode.visibility = View.GONE
                binding.layoutVerificationPassword.visibility = View.VISIBLE
                SmileyUtils.showKeyBoard(this, binding.etOldPassword)
                binding.etOldPassword.setText(null)
                binding.etPassword.setText(null)
                binding.etPasswordConfirm.setText(null)
            }
            // The register setting is requested first; the diff values change only when the
            // response body is present, so they keep their defaults otherwise.
            5 ->{
                requestUserRegisterSetting()
                val response = response as SafetyGetPasswordDiffSettingRestResponse
                response.response?.let {
                    diffCharsCount = it.diffCharsNum.toInt()
                    diffCheckEnabled = (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(it.status))
                }
            }
            6 ->{
                val personGetUserRegisterSettingRestResponse = response as PersonGetUserRegisterSettingRestResponse
                passwordRegex = personGetUserRegisterSettingRestResponse.response?.passwordRegex
                passwordNoticeMsg = personGetUserRegisterSettingRestResponse.response?.passwordNoticeMsg
                // The notice row is hidden when the message is null or empty.
                binding.layoutPasswordNoticeMsg.visibility = if (Utils.isNullString(passwordNoticeMsg)) View.GONE else View.VISIBLE
                binding.tvPasswordNoticeMsg.text = passwordNoticeMsg
            }
            7->{
                val _response = response as GetUserRegisterSettingRestResponse
                passwordRegex = _response.response?.passwordRegex
                passwordNoticeMsg = _response.response?.passwordNoticeMsg
                binding.layoutPasswordNoticeMsg.visibility = if (Utils.isNullString(passwordNoticeMsg)) View.GONE else View.VISIBLE
                binding.tvPasswordNoticeMsg.text = passwordNoticeMsg
            }
        }
        return true
    }

    /**
     * Ids 1, 2 and 4 show the error and return true; ids 3, 5 and any other id return false.
     */
    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        when(request?.id){
            1 -> {
                // Zero ends the countdown so the code button is usable again at once.
                vcodeSentTime = 0
                refreshCountdown()
                showWarningTopTip(errorDescription)
            }
            2 ->{
                // Puts the done button back to state 1 so the user can try again.
                binding.btnDone.updateState(1)
                showWarningTopTip(errorDescription)
            }
            3 ->{
                uiProgress.apiError()
                return false
            }
            4 ->{
                binding.btnNextStep.updateState(1)
                showWarningTopTip(errorDescription)
            }
            // The register setting is still fetched, so the regex loads even though the diff check
            // stays off.
            5 ->{
                requestUserRegisterSetting()
                return false
            }
            else -> return false
        }

        return true
    }

    /**
     * Ids 2 and 4 show progress on their own buttons (state 2) and id 3 on uiProgress; other ids
     * use the shared progress dialog. On DONE id 3 goes through hideProgress.
     */
    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        when(state){
            RestRequestBase.RestState.RUNNING ->{
                when(request?.id){
                    2 ->{
                        binding.btnDone.updateState(2)
                    }
                    4 ->{
                        binding.btnNextStep.updateState(2)
                    }
                    3 ->{
                        uiProgress.loading()
                    }
                    else ->{
                        showProgress()
                    }
                }
            }
            RestRequestBase.RestState.DONE ->{
                when(request?.id){
                    2 ->{
                        binding.btnDone.updateState(1)
                    }
                    4 ->{
                        binding.btnNextStep.updateState(1)
                    }
                    else ->{
                        hideProgress()
                    }
                }
            }
            RestRequestBase.RestState.QUIT -> {
                when(request?.id){
                    2 ->{
                        binding.btnDone.updateState(1)
                    }
                    4 ->{
                        binding.btnNextStep.updateState(1)
                    }
                    3 ->{
                        uiProgress.networkNo()
                    }
                    // A quit id 5 request still moves on to the register setting, like the error
                    // path.
                    5 ->{
                        hideProgress()
                        requestUserRegisterSetting()
                    }
                    else ->{
                        hideProgress()
                    }
                }
            }
            else ->{ }
        }
    }

    override fun onResume() {
        // Restarts the countdown only if time remains; removing first avoids two loops reposting
        // at once.
        val intervalTime = vcodeSentTime + (1000 * 60) - System.currentTimeMillis()
        if(intervalTime > 0L){
            timeHandler.removeCallbacks(timeRunnable)
            timeHandler.post(timeRunnable)
        }

        super.onResume()
    }

    /**
     * Ends any countdown so the phone and code button unlock.
     */
    override fun onSmsReceived() {
        vcodeSentTime = 0
        refreshCountdown()
    }
}
