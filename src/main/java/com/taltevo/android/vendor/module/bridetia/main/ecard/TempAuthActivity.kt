package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.bridetia.monitor.ListenerDispatcher
import com.taltevo.bridetia.rest.bridetia.CreateDoorVisitorCommand
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardTempAuthBinding
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.TempAuthViewModel
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Temporary authorization of a chosen door to a phone number until an end time, confirmed with a
 * verify code sent to the user's own phone.
 */
class TempAuthActivity : BaseFragmentActivity() {

    val viewModel by viewModels<VerifyCodeViewModel>()
    val tempAuthViewModel by viewModels<TempAuthViewModel>()
    lateinit var binding: BridetiaActivityEcardTempAuthBinding

    /**
     * Created on the first submit that needs a code, then reused.
     */
    @JvmField
    var verifyCodeDialog: VerifyCodeInputNumberDialog? = null

    /** The chosen door's key has the password mode, so the result is shown as a password grant. */
    @JvmField
    var pwdRequired = false

    /**
     * 0 means no door is chosen yet, and submit stops until one is picked.
     */
    @JvmField
    var doorId = 0L

    /** Group of the chosen door, as ChooseDoorsActivity returns it. */
    @JvmField
    var doorGroup: Byte = 0
    /**
     * Epoch ms picked in the dialog; 0 until a time is picked, which also stops submit.
     */
    private var endTime = 0L
    /**
     * The MMKV flag "verified" persists, so once a code check passes, later submits skip the code
     * dialog.
     */
    @JvmField
    val mmkv: MMKV? = MMKV.mmkvWithID("bridetia")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    companion object {
        private const val REQUEST_CODE_CHOOSE_DOOR = 1

        @JvmStatic
        fun actionActivity(context: Context) {
            context.startActivity(Intent(context, TempAuthActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityEcardTempAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This label shows the time the screen opened, but createAuth stamps its own current time,
        // so the two can differ by the time spent on the form.
        binding.showStartTime.text = dateFormat.format(System.currentTimeMillis())

        binding.doorContainer.setOnClickListener {
            ChooseDoorsActivity.actionActivityForResult(this, REQUEST_CODE_CHOOSE_DOOR)
        }
        binding.endtimeLinear.setOnClickListener {
            val dialog = TimePickerDialog(this, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM)
            dialog.setTimePickerDialogCallback(object : TimePickerDialogCallback {
                override fun onConfirm(title: String?, pickTime: Long): Boolean {
                    endTime = pickTime
                    binding.showEndTime.text = dateFormat.format(pickTime)
                    return true
                }

                override fun onClear() {
                }
            })
            // 24 * 3600 * 1000L = 86,400,000 ms, so the picker opens one day after now.
            dialog.setInitialPickerTime(System.currentTimeMillis() + 24 * 3600 * 1000L)
            dialog.show(this)
        }
        binding.btnConfirm.setOnClickListener { submit() }

        tempAuthViewModel.doorAuth.observe(this, TempAuthObserver(this, 0))
        // Any fail code but 200 sets the button back to state 1; on 200 it stays in state 2.
        tempAuthViewModel.fail.observe(this) { code ->
            if (code != 200) {
                binding.btnConfirm.updateState(1)
            }
        }
        viewModel.result.observe(this, TempAuthObserver(this, 1))
        viewModel.checkResult.observe(this) { response ->
            if (response == null) {
                return@observe
            }
            // Only code 1 passes, and the flag is stored before createAuth, so a grant that then
            // fails is retried without a new code.
            if (response.code?.toInt() == 1) {
                verifyCodeDialog?.dismiss()
                mmkv?.encode("verified", true)
                createAuth()
            } else {
                binding.btnConfirm.updateState(1)
                verifyCodeDialog?.updateState(VerifyCodeInputNumberDialog.STATE_ERROR)
                showWarningTopTip(response.msg ?: getString(R.string.bridetia_check_fail))
            }
        }
    }

    private fun submit() {
        // Door, end time and phone are required, a blank phone counts as missing, and all three
        // share one tip; name and note are optional.
        if (doorId == 0L || endTime == 0L || binding.etPhone.text.isNullOrBlank()) {
            showWarningTopTip(R.string.bridetia_phone_hint)
            return
        }
        // A null mmkv reads as not verified, so the code dialog is shown.
        if (mmkv?.decodeBool("verified", false) == true) {
            createAuth()
            return
        }
        // State 2 while the code dialog is up; the failure paths set state 1 again.
        binding.btnConfirm.updateState(2)
        val dialog = verifyCodeDialog ?: VerifyCodeInputNumberDialog(this).also {
            it.setTitle(R.string.bridetia_password_verification_code_hint)
            it.setOnConfirmListener(ListenerDispatcher(this))
            verifyCodeDialog = it
        }
        // Reset to state 0 on every show so an earlier error state does not carry over.
        dialog.updateState(0)
        dialog.show()
        viewModel.refresh(true)
    }

    private fun createAuth() {
        binding.btnConfirm.updateState(2)
        tempAuthViewModel.setCommand(CreateDoorVisitorCommand().apply {
            // The phone is trimmed, while name and note are sent as typed.
            setPhone(binding.etPhone.text.toString().trim())
            setDoorId(this@TempAuthActivity.doorId)
            setNamespaceId(TaltevoApp.getBaseConfig().namespace)
            setUserName(binding.etName.text.toString())
            setAuthRuleType(0)
            // Validity starts when the request is built, not at the time shown on screen.
            setValidFromMs(System.currentTimeMillis())
            setValidEndMs(endTime)
            setDescription(binding.etNote.text.toString())
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE_DOOR && resultCode == Activity.RESULT_OK && data != null) {
            // Missing extras fall back to 0 and false: no door and no password mode.
            doorId = data.getLongExtra("id", 0)
            doorGroup = data.getByteExtra("doorGroup", 0)
            binding.tvDoorName.text = data.getStringExtra("name")
            pwdRequired = data.getBooleanExtra("isPwd", false)
        }
    }
}
