/*
 * Lets the user enter a code on a custom keyboard and then submit a new password for the authId
 * passed in the start intent. Typing drives two flows. While the text has three characters or
 * fewer, the tip is hidden and the OTP view is reset. Once it is longer, the code is checked after
 * input pauses for 500 ms. The submit button sends the trimmed OTP to the view model, and two
 * observers react to the view model's result and resp LiveData.
 */
package com.taltevo.android.vendor.module.bridetia.main.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityUpdatePasswordBinding
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.UpdatePasswordViewModel
import com.taltevo.android.vendor.module.bridetia.main.password.widget.KeyboardUtil
import reactivecircus.flowbinding.android.widget.textChanges
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class UpdatePasswordActivity : BaseFragmentActivity() {

    companion object {

        @JvmStatic
        fun actionActivity(context: Context, authId: Long) {
            val intent = Intent(context, UpdatePasswordActivity::class.java)
            intent.putExtra("authId", authId)
            context.startActivity(intent)
        }
    }

    val viewModel by viewModels<UpdatePasswordViewModel>()

    lateinit var binding: BridetiaActivityUpdatePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityUpdatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigationBar?.showDivider = false

        binding.otpView.requestFocusOTP()

        val keyboardUtil = KeyboardUtil(this, binding.layoutKeyboard)
        binding.otpView.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View?) {
                // The keyboard is re-attached only while it is hidden, so tapping the OTP view
                // brings it back without attaching it twice.
                if (!keyboardUtil.isShowKeyboard) {
                    keyboardUtil.attachTo(binding.otpView.editText)
                }
            }
        })
        keyboardUtil.attachTo(binding.otpView.editText)
        //动画
        binding.layoutContent.animation =
            AnimationUtils.loadAnimation(this, R.anim.paytype_dialog_scale_in)
        binding.layoutContent.visibility = View.VISIBLE

        binding.btnSubmit.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View?) {
                binding.btnSubmit.updateState(2)
                viewModel.updatePassword(
                    intent.getLongExtra("authId", 0),
                    binding.otpView.otp?.trim()?.toString() ?: ""
                )
            }
        })
        binding.otpView.editText.textChanges()
            .filter { it.length <= 3 }
            .onEach {
                Timber.i("onEach1")
                binding.tvTips.visibility = View.GONE
                binding.otpView.resetState()
            }.launchIn(lifecycleScope)
        binding.otpView.editText.textChanges()
            .filter { it.length > 3 }
            .debounce(500)
            .onEach {
                Timber.i("onEach2")
                binding.btnSubmit.updateState(0)
                viewModel.checkCode(it.toString(), intent.getLongExtra("authId", 0))
            }
            .launchIn(lifecycleScope)

        // Each LiveData gets its own UpdatePasswordObserver, and the second argument, 0 or 1,
        // tells the two apart.
        viewModel.result.observe(this, UpdatePasswordObserver(this, 0))
        viewModel.resp.observe(this, UpdatePasswordObserver(this, 1))
    }
}
