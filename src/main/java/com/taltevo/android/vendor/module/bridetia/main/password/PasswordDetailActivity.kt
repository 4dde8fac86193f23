/*
 * Shows one door-access password passed in as JSON, drawing it box by box either masked or in
 * plain text, and puts an SMS code check in front of revealing or changing a long-term password.
 * onCreate decodes a DoorAuthDTO, hands it to PasswordDetailViewModel and observes its LiveData to
 * fill the room name, title, owner, temp-auth badge and password boxes. VerifyCodeViewModel sends
 * and checks codes shown in VerifyCodeInputNumberDialog, and retryTimer throttles resends. The
 * "verified" and "show_password" flags in the "bridetia" MMKV store outlive the screen and, with
 * passwordRevealed and updateCodePending, decide what renderPasswordBoxes draws and where a
 * successful check leads.
 */
package com.taltevo.android.vendor.module.bridetia.main.password

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.taltevo.bridetia.rest.bridetia.DoorAuthType
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse
import com.taltevo.bridetia.rest.bridetia.KeyAuthInfoDTO
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.TopTip
import com.taltevo.android.sdk.widget.countdownview.CustomCountDownTimer
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.oa.salary.utils.SpanUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityPasswordDetailBinding
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeInfoActivity
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeTempActivity
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraCustomFieldModel
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnBackListener
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnConfirmListener
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.PasswordDetailViewModel
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

/**
 * Implements UiProgress.Callback. The empty, error and network-blocked hooks do nothing here, so
 * those states add no behaviour of their own.
 */
class PasswordDetailActivity : BaseFragmentActivity(), UiProgress.Callback {

    /**
     * Inflated first in onCreate. Every view access in this class goes through it.
     */
    lateinit var binding: BridetiaActivityPasswordDetailBinding
    /**
     * Attached in onCreate over contentContainer and set to loading at once. It moves to success
     * when the resource LiveData emits, or to empty when the intent data cannot be used.
     */
    lateinit var uiProgress: UiProgress

    /**
     * Seeded from CacheAccessControl in onCreate. While false, navigateToTempAuth shows a warning
     * first. Acknowledging the warning sets it to true in memory only.
     */
    @JvmField
    var tempAuthTipShown = false
    /**
     * Held so onDestroy can drop the reference to the bottom sheet opened from tvShowOriginalPwd.
     */
    private var originalPasswordDialog: ShowOriginalPasswordBottomDialogFragment? = null
    /**
     * Must be true, together with a non-blank oldCode, before setupOriginalPasswordView will offer
     * the original password.
     */
    @JvmField
    var showOldPassword: Boolean = false
    /**
     * Holds the "verified" and "show_password" flags used below. The store is nullable, so every
     * read goes through ?. and a missing store counts as false.
     */
    private val mmkv: MMKV? = MMKV.mmkvWithID("bridetia")
    /**
     * Stays false until the user reveals the password, either through a verified button tap or a
     * successful SMS check. While false, renderPasswordBoxes follows the stored "show_password"
     * flag; once true, it follows isPasswordVerified instead.
     */
    @JvmField
    var passwordRevealed = false

    /**
     * Set when the update button is tapped without prior verification. The next successful check,
     * or the next result emission, then opens UpdatePasswordActivity instead of revealing the
     * password. It is cleared before navigating, so that happens only once.
     */
    @JvmField
    var updateCodePending = false

    companion object {

        /**
         * position selects the colour theme, taken modulo 4. data is the JSON of a DoorAuthDTO; an
         * empty string or a missing id leaves the screen in its empty state.
         */
        @JvmStatic
        fun actionActivity(context: Context, position: Int, data: String) {
            val intent = Intent(context, PasswordDetailActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    /**
     * TopTip.dismiss() clears any tip still on screen before the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        TopTip.dismiss()

        originalPasswordDialog = null
    }

    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
    }

    override fun todoAfterNetworkBlocked() {
    }

    /**
     * Formats as month-day hour:minute, for example "03-07 14:05". Locale.US keeps the digits
     * ASCII.
     */
    @JvmField
    val dateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.US)


    /**
     * Indexed together with gradientColorIds by position % 4, so the card background and the
     * temp-auth text share a hue. For example, position 5 gives index 1, the green pair.
     */
    private val bgDrawableIds = listOf(
        R.drawable.bridetia_bg_bluetooth_item_blue_flat_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_green_flat_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_purple_flat_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_orange_flat_with_shadow
    )
    private val gradientColorIds = listOf(
        R.color.bridetia_bluetooth_gradient_blue_start_color,
        R.color.bridetia_bluetooth_gradient_green_start_color,
        R.color.bridetia_bluetooth_gradient_purple_start_color,
        R.color.bridetia_bluetooth_gradient_orange_start_color
    )


    val verifyCodeViewModel: VerifyCodeViewModel by viewModels()
    /**
     * Built through SavedStateViewModelFactory with this activity as the saved-state owner.
     */
    val passwordDetailViewModel: PasswordDetailViewModel by viewModels {
        SavedStateViewModelFactory(application, this)
    }

    /**
     * Replaced by a new instance on every showVerifyCodeDialog call. retryTimer and the
     * VerifyCodeViewModel observers always act on the latest instance.
     */
    lateinit var verifyCodeDialog: VerifyCodeInputNumberDialog
    /**
     * Assigned in onCreate from the intent JSON. The early returns there happen before any
     * listener that reads it is registered.
     */
    lateinit var doorAuthDTO: DoorAuthDTO

    /**
     * 计时器，更新验证码弹框重试的 text
     */
    private val retryTimer = object :
        CustomCountDownTimer(60 * 1000L /*60s*/, 1000L) {
        // Restores the plain retry label and enables the button again once the 60 s window ends.
        override fun onFinish() {
            verifyCodeDialog.setRetryBtnText(getString(R.string.verify_code_retry))
            verifyCodeDialog.setRetryEnabled(true)
        }

        // Whole seconds come from integer division; 42,500 ms left shows "(42)s". The button is
        // disabled again on every tick.
        override fun onTick(millisUntilFinished: Long) {
            verifyCodeDialog.setRetryBtnText(
                getString(R.string.verify_code_retry)
                        + "(" + millisUntilFinished / 1000 + ")s"
            )
            verifyCodeDialog.setRetryEnabled(false)
        }
    }

    /**
     * When the server sends no authInfo rows, builds four rows locally from the support flags.
     * Otherwise it passes the server list through as is. The model travels to
     * AuthorizeInfoActivity as JSON.
     */
    fun navigationToAuthInfo(response: GetUserKeyInfoResponse) {
        val model = ExtraKeyAuthInfoModel()
        if (response.authInfo.isNullOrEmpty()) {
            // 拼接允许的开门方式，以 "/" 分隔
            var openModes = ""
            // Each flag must equal byte 1 for its mode to be listed; any other value leaves that
            // mode out.
            if (response.isSupportQR == 1.toByte()) {
                openModes += getString(R.string.bridetia_title_qr) + "/"
            }
            if (response.isSupportCard == 1.toByte()) {
                openModes += getString(R.string.bridetia_title_iccard) + "/"
            }
            if (response.isSupportCodeOpen == 1.toByte()) {
                openModes += getString(R.string.bridetia_title_password) + "/"
            }
            if (response.isSupportBt == 1.toByte()) {
                openModes += getString(R.string.bridetia_title_bluetooth) + "/"
            }
            if (response.isSupportRemote == 1.toByte()) {
                openModes += getString(R.string.bridetia_title_remote) + "/"
            }
            if (response.isSupportFaceOpen == 1.toByte()) {
                openModes += getString(R.string.bridetia_title_face) + "/"
            }
            // Drops the trailing "/". With QR and Bluetooth supported, "QR/Bluetooth/" becomes
            // "QR/Bluetooth". With no mode supported the string stays empty.
            openModes = openModes.dropLast(1)

            val list = ArrayList<KeyAuthInfoDTO>()
            // Uses the first door's displayName, or "" when that entry is null.
            list.add(
                KeyAuthInfoDTO(
                    getString(R.string.bridetia_authorized),
                    response.doors[0]?.displayName ?: ""
                )
            )
            list.add(KeyAuthInfoDTO(getString(R.string.bridetia_door_open_mode_allowed), openModes))
            // The temp-auth and remote rows pick the allow or not-allow text from the same byte-1
            // test.
            list.add(
                KeyAuthInfoDTO(
                    getString(R.string.bridetia_temp_auth),
                    getString(if (response.isSupportTempAuth == 1.toByte()) R.string.bridetia_allow else R.string.bridetia_now_allow)
                )
            )
            list.add(
                KeyAuthInfoDTO(
                    getString(R.string.bridetia_open_by_remote),
                    getString(if (response.isSupportRemote == 1.toByte()) R.string.bridetia_allow else R.string.bridetia_now_allow)
                )
            )
            model.`object` = list
        } else {
            model.`object` = response.authInfo
        }
        AuthorizeInfoActivity.actionActivity(this, GsonHelper.toJson(model))
    }

    /**
     * Joins five tip lines, the first formatted with the masked phone number. The result is turned
     * into a plain string before it goes into a cancelable alert.
     */
    private fun showUnreceivedCodeDialog() {
        val spannableStringBuilder = SpanUtils()
        spannableStringBuilder.appendLine(
            getString(R.string.bridetia_password_verification_code_unreceived_tip1, secretPhone)
        )
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip2))
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip3))
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip4))
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip5))
        val message = spannableStringBuilder.create().toString()
        val dialog = AlertDialog
            .Builder(this)
            .setTitle(R.string.bridetia_password_verification_code_unreceived_hint)
            .setMessage(message)
            .setCancelable(true)
            .setNegativeButton(R.string.bridetia_known, null)
            .create()
        dialog.show()
    }

    private fun showVerifyCodeDialog() {
        // Masks the first stored phone number by keeping its first 3 characters and everything
        // from index 7. For example, "13812345678" becomes "138****5678". Numbers shorter than 11
        // characters leave the tip empty and secretPhone unchanged.
        var phone = UserInfoCache.getUserInfo().phones[0] ?: ""
        var tip = ""
        if (phone.isNotBlank() && phone.length >= 11) {
            secretPhone = String.format(
                "%1\$s****%2\$s",
                phone.substring(0, 3),
                phone.substring(7)
            )
            tip = getString(R.string.bridetia_password_sms_sent_to, secretPhone)
        }
        verifyCodeDialog = VerifyCodeInputNumberDialog(this)
        verifyCodeDialog.setTitle(R.string.bridetia_password_verification_code_hint)
        verifyCodeDialog.showTip(true)
        verifyCodeDialog.setTip(tip)
        // No code is sent when the dialog opens. Sending starts only when the user taps this
        // button, which calls toClickRetry.
        verifyCodeDialog.setRetryBtnText(R.string.bridetia_password_get_verification_code)

        verifyCodeDialog.setPlaintext(true)
        verifyCodeDialog.updateState(0)
        verifyCodeDialog.setShowUnreceivedCode(true)
        verifyCodeDialog.setOnClickRetryListener(object : VerifyCodeInputNumberDialog.OnClickRetryListener {
            override fun onClickRetry() = toClickRetry()
        })
        // Submits the entered code, with null sent as "". The outcome comes back through the
        // checkResult observer in onCreate.
        verifyCodeDialog.setOnConfirmListener(object : OnConfirmListener {
            override fun onConfirm(password: String?) {
                verifyCodeDialog.updateState(2)
                verifyCodeViewModel.checkVerifyCode(password ?: "")
            }
        })
        verifyCodeDialog.setOnBackListener(object : OnBackListener {
            override fun onBack() {
                verifyCodeDialog.dismiss()
            }

            override fun onClose() {
                verifyCodeDialog.dismiss()
            }
        })
        verifyCodeDialog.show()
    }

    /**
     * Asks the view model to send a code, locks the retry button and starts the 60 s countdown.
     * The countdown is skipped while the activity is finishing. A successful send result starts
     * the timer again.
     */
    private fun toClickRetry() {
        verifyCodeViewModel.refresh(true)
        verifyCodeDialog.setRetryEnabled(false)
        if (!isFinishing) {
            retryTimer.start()
        }
    }

    /**
     * 判断能否直接查看密码
     * 非长期授权的密码无需验证
     * 长期授权的密码验证一次后，下次可以直接查看
     */
    private fun isPasswordVerified(): Boolean {
        // Any non-null authType other than FOREVER's code passes without a check. A FOREVER
        // password with no stored flag returns false and leads to the verification dialog.
        val type = doorAuthDTO.authType
        // A null authType counts as long-term here and falls through to the stored "verified"
        // flag. That flag lives in the shared "bridetia" MMKV store, not per key, so one successful
        // SMS check lets every long-term password be viewed.
        return (type != null && type != DoorAuthType.FOREVER.code) || mmkv?.decodeBool(
            "verified",
            false
        ) == true
    }

    /**
     * Written only by showVerifyCodeDialog. The send-result observer checks isInitialized before
     * using it.
     */
    private lateinit var secretPhone: String

    /**
     * The first call shows a warning. Confirming it sets the flag and calls this method again, so
     * the second pass takes the navigation branch; cancelling does nothing. Navigation happens
     * only once userKeyInfoValue is loaded.
     */
    fun navigateToTempAuth() {
        if (!tempAuthTipShown) {
            AlertDialog
                .Builder(this)
                .setTitle(R.string.bridetia_dialog_title_use_hint)
                .setMessage(R.string.bridetia_password_temp_auth_warning)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.bridetia_known) { _, _ ->
                    tempAuthTipShown = true
                    navigateToTempAuth()
                }
                .create()
                .show()
        } else if (passwordDetailViewModel.userKeyInfoValue != null) {
            Timber.i("navigationToTempAuth ${passwordDetailViewModel.userKeyInfoValue}")
            val key = passwordDetailViewModel.userKeyInfoValue
            val model = ExtraCustomFieldModel()
            model.data = key?.customFields ?: emptyList()
            val extraCustomFieldStr = GsonHelper.toJson(model)
            Timber.i("${doorAuthDTO.hardwareId}, ${doorAuthDTO.doorId}")
            // A missing isAuthByCount counts as 0, so limiting by count is off.
            val isAuthByCount: Byte = key?.isAuthByCount ?: 0
            // Passes mode 2 with the door's ids and name. A missing maxCount defaults to 0 and a
            // missing maxDuration to 168, and the custom fields go along as JSON.
            AuthorizeTempActivity.actionActivity(
                this@PasswordDetailActivity,
                2,
                doorAuthDTO.hardwareId ?: "",
                doorAuthDTO.doorId ?: 0L,
                doorAuthDTO.doorName ?: "",
                isAuthByCount == 1.toByte(),
                key?.maxCount ?: 0,
                key?.maxDuration ?: 168,
                extraCustomFieldStr
            )
        }

    }

    /**
     * 渲染密码框
     */
    fun renderPasswordBoxes(text: String?) {
        // Null or blank text returns early and leaves the previous boxes in place.
        if (text.isNullOrBlank()) {
            return
        }
        // Rebuilds the row from scratch, one 56 dp TextView per character. The views are inflated
        // without a parent, so their layout params are supplied in addView.
        binding.passwordContainer.removeAllViews()

        val inflater = LayoutInflater.from(this)
        for (i in text.indices) {
            val v = inflater.inflate(
                R.layout.bridetia_layout_password_text,
                null
            ) as TextView
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(this, 56f)
            )
            layoutParams.gravity = Gravity.CENTER

            val type = doorAuthDTO.authType
            Timber.i((type != null && type != DoorAuthType.FOREVER.code).toString())
            Timber.i(mmkv?.decodeBool("show_password", false).toString())

            Timber.i("eee ${type != null && type != DoorAuthType.FOREVER.code}")
            Timber.i("fff ${mmkv?.decodeBool("show_password", false)}")

            // Before a reveal, non-FOREVER types show digits, and FOREVER shows digits only if
            // "show_password" is stored as true. After a reveal, isPasswordVerified decides. For
            // example, a FOREVER password with the flag false shows "*" until a successful check
            // sets passwordRevealed and "verified".
            val showPwd =
                if (!passwordRevealed) (type != null && type != DoorAuthType.FOREVER.code || mmkv?.decodeBool(
                    "show_password",
                    false
                ) == true) else isPasswordVerified()

            // Plain view: hides the show button, uses 10.5 dp side margins and moves the container
            // to 75/15.5 dp. For FOREVER it stores "show_password" true, so the next opening
            // starts revealed.
            if (showPwd) {
                v.text = text[i].toString()
                val lp = binding.passwordContainer.layoutParams as LinearLayout.LayoutParams
                binding.btnShowPassword.updateState(1)
                binding.btnShowPassword.visibility = View.GONE
                layoutParams.rightMargin = DensityUtils.dp2px(this, 10.5f)
                layoutParams.leftMargin = DensityUtils.dp2px(this, 10.5f)
                lp.setMargins(
                    0,
                    DensityUtils.dp2px(this, 75f),
                    0,
                    DensityUtils.dp2px(this, 15.5f)
                )
                if (type != null && type == DoorAuthType.FOREVER.code) {
                    mmkv?.encode("show_password", true)
                }

            } else {
                // Masked view: one "*" per character, so the length stays visible, and the show
                // button is visible. For FOREVER it resets "show_password" to false.
                v.text = "*"
                v.setTextColor(Color.parseColor("#6E000000"))
                val lp = binding.passwordContainer.layoutParams as LinearLayout.LayoutParams
                binding.btnShowPassword.updateState(1)
                binding.btnShowPassword.visibility = View.VISIBLE
                layoutParams.rightMargin = DensityUtils.dp2px(this, 12f)
                layoutParams.leftMargin = DensityUtils.dp2px(this, 12f)
                lp.setMargins(
                    0,
                    DensityUtils.dp2px(this, 60f),
                    0,
                    DensityUtils.dp2px(this, 12f)
                )
                if (type != null && type == DoorAuthType.FOREVER.code) {
                    mmkv?.encode("show_password", false)
                }

            }
            binding.passwordContainer.addView(v, layoutParams)
        }
    }

    /**
     * Offers the original password only when oldCode is non-blank, showOldPassword is set, and
     * both MMKV flags are true. A tap opens a bottom sheet holding oldCode; in every other case
     * the link is hidden.
     */
    fun setupOriginalPasswordView() {
        val isOldPasswordAvailable =
            (!doorAuthDTO.oldCode.isNullOrBlank()
                    && showOldPassword)
        if (isOldPasswordAvailable && mmkv != null && mmkv.decodeBool("verified", false)
            && mmkv.decodeBool("show_password", false)
        ) {
            binding.btnShowPassword.visibility = View.GONE
            binding.tvTips.text = getString(R.string.bridetia_password_open_error_tips)
            binding.tvRefreshTip.visibility = View.VISIBLE
            binding.tvShowOriginalPwd.visibility = View.VISIBLE
            binding.tvShowOriginalPwd.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    originalPasswordDialog = ShowOriginalPasswordBottomDialogFragment.newInstance(
                        doorAuthDTO.oldCode
                    )
                    originalPasswordDialog?.show(supportFragmentManager, "original_password")
                }
            })
        } else {
            binding.tvShowOriginalPwd.visibility = View.GONE
        }
    }


    /**
     * Sets up views and theme first, then parses the intent. If the data is empty or has no id, it
     * returns with the empty state and registers no observers or click handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            BridetiaActivityPasswordDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_155).init()
        uiProgress = UiProgress(this, 1, this).attach(findViewById<ViewGroup>(android.R.id.content), binding.contentContainer)
        uiProgress.loading()

        navigationBar?.run {
            setHomeBackIconResId(R.drawable.uikit_navigator_back_white_btn_selector)
            setTitle("")
            this.setBackgroundColor(
                ContextCompat.getColor(
                    this@PasswordDetailActivity,
                    R.color.sdk_color_155
                )
            )
        }

        // 展示不同的背景色
        val position = intent.getIntExtra("position", 0)
        // Applies the theme pair selected by position % 4.
        binding.infoContainer.setBackgroundResource(bgDrawableIds[position % 4])
        binding.tvTempAuth.setTextColor(
            ContextCompat.getColor(
                this@PasswordDetailActivity,
                gradientColorIds[position % 4]
            )
        )

        val dataStr = intent.getStringExtra("data") ?: ""
        if (dataStr.isEmpty()) {
            uiProgress.loadingSuccessButEmpty()
            return
        }
        doorAuthDTO = GsonHelper.fromJson(dataStr, DoorAuthDTO::class.java)

        if (doorAuthDTO.id == null) {
            uiProgress.loadingSuccessButEmpty()
            return
        }

        passwordDetailViewModel.doorAuthDTO = doorAuthDTO
        // Reads from CacheAccessControl whether the temp-auth warning was already shown.
        tempAuthTipShown = CacheAccessControl.loadTempAuthTipHaveShow()
        // Any "update_password" event reloads the data while this activity's lifecycle allows
        // observing.
        LiveEventBus.get<Any>("update_password").observe(this@PasswordDetailActivity,
            Observer {
                passwordDetailViewModel.initData()
            })

        // A verified or non-long-term password is revealed at once. Otherwise the code dialog
        // opens with updateCodePending untouched, so a successful check reveals the password.
        binding.btnShowPassword.setOnClickListener(object :
            MildClickListener() {
            override fun onMildClick(v: View?) {
                Timber.i("btn_show_password onMildClick ${mmkv?.decodeBool("verified", false)}")
                if (isPasswordVerified()) {

                    passwordRevealed = true
                    renderPasswordBoxes(doorAuthDTO.newCode)
                } else {
                    showVerifyCodeDialog()
                }
            }
        })

        passwordDetailViewModel.setAuthId(doorAuthDTO.id.toLong())

        passwordDetailViewModel.userKeyInfo.observe(this, Observer {
        })
        // 加载钥匙房间名
        passwordDetailViewModel.resource.observe(this, Observer {
            uiProgress.loadingSuccess()
            // Marks loading done and shows the first door's display name, or "" if anything on
            // that path is missing.
            binding.tvName.text = it.getOrNull()?.response?.doors?.firstOrNull()?.displayName ?: ""
        })

        // 标题：门名称-授权者昵称
        passwordDetailViewModel.doorName.observe(this, Observer {
            navigationBar?.run {
                // Titles the bar as door name, a dash, then the owner's nickname.
                setTitle(String.format("%s-%s", it, doorAuthDTO.ownerNickName))
            }
        })
        passwordDetailViewModel.ownerName.observe(this, Observer {
            binding.tvOwnerName.text = it
        })

        passwordDetailViewModel.isTempAuth.observe(this, Observer { tempAuth ->
            binding.tvTempAuth.visibility = if (tempAuth == true) View.VISIBLE else View.GONE
        })
        // Each new code redraws the boxes and then re-evaluates the original-password link, which
        // depends on the "show_password" flag that renderPasswordBoxes may have just written.
        passwordDetailViewModel.newCode.observe(this, Observer { newCode ->
            renderPasswordBoxes(newCode)
            setupOriginalPasswordView()
        })
        // The toast appears only when the pair's second value is true.
        passwordDetailViewModel.isAuditSuccess.observe(this, Observer { result ->
            if (result?.second == true) {
                Toast.makeText(
                    this@PasswordDetailActivity,
                    R.string.bridetia_password_error_auditing,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        // Any emission opens the update screen if an update is waiting, and clears the wait first.
        passwordDetailViewModel.result.observe(this, Observer {
            if (updateCodePending) {
                updateCodePending = false
                UpdatePasswordActivity.actionActivity(
                    this,
                    doorAuthDTO.id.toLong()
                )
            }
        })

        // Shows the refreshed-password toast and reloads, so newCode emits again and the boxes
        // redraw.
        passwordDetailViewModel.updateResult.observe(this, Observer { code ->
            Toast.makeText(
                this@PasswordDetailActivity,
                "密码已刷新",
                Toast.LENGTH_SHORT
            ).show()

            passwordDetailViewModel.initData()
        })
        // 发送短信验证码
        verifyCodeViewModel.result.observe(this, Observer {
            verifyCodeDialog.run {
                if (it == null) {
                    dismiss()
                } else {
                    retryTimer.start()
                    showTip(true)
                    if (::secretPhone.isInitialized) {
                        setTip(getString(R.string.bridetia_password_sms_sent_to, secretPhone))
                    }
                    setError(getString(R.string.bridetia_password_sms_toast_title))
                    updateState(VerifyCodeInputNumberDialog.STATE_SUCCESS)
                }
            }
        })

        // 校验短信验证码
        verifyCodeViewModel.checkResult.observe(this, Observer {
            // A null check result means the request itself failed, so a generic failure message is
            // shown and the dialog stays open.
            verifyCodeDialog.run {
                if (it == null) {
                    setError(getString(R.string.bridetia_check_fail))
                    updateState(VerifyCodeInputNumberDialog.STATE_ERROR)
                } else {
                    retryTimer.cancel()
                    // A non-null result means the check request went through; its code then says
                    // whether the code was accepted. "verified" is stored only when it was.
                    if (it.code?.toInt() == 1) {
                        mmkv?.encode("verified", true)
                        // After verification, a waiting update wins over revealing the password.
                        if (updateCodePending) {
                            updateCodePending = false
                            UpdatePasswordActivity.actionActivity(
                                this@PasswordDetailActivity,
                                doorAuthDTO.id.toLong()
                            )
                        } else {
                            passwordRevealed = true
                            renderPasswordBoxes(doorAuthDTO.newCode)
                        }
                        dismiss()
                    } else {
                        setError(it.msg)
                        updateState(VerifyCodeInputNumberDialog.STATE_ERROR)
                    }
                }
            }
        })

        // Opens the update screen directly when "verified" is already stored. Otherwise it marks
        // the update as waiting and asks for an SMS code first.
        binding.tvUpdateCode.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                if (mmkv?.decodeBool("verified", false) == true) {
                    UpdatePasswordActivity.actionActivity(
                        this@PasswordDetailActivity,
                        doorAuthDTO.id.toLong()
                    )
                } else {
                    updateCodePending = true
                    showVerifyCodeDialog()
                }
            }
        })
    }
}
