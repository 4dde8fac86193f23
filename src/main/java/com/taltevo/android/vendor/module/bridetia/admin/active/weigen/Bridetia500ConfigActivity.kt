/*
 * Collects a serial number and a passage value, checks them locally, then asks the view model to
 * verify the device. A text watcher on the serial field picks the passage from the first digit: a
 * leading 1 fixes it to "1" and locks the picker, and a leading 2 unlocks the picker. The picker
 * is created on first use, then reused. Its confirm button and the serial field's completion both
 * go to Bridetia500ConfigFieldListener, with the indexes 1 and 0. The next button runs
 * checkIsExist, and the two view model streams report back through observers registered in
 * onCreate.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import bridetia.weigen.ui.Bridetia500ConfigFieldListener
import bridetia.weigen.ui.Bridetia500ConfigObserver
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.TopTip
import com.taltevo.android.sdk.widget.expression.SmileyUtils
import com.taltevo.android.sdk.widget.picker.PickerView
import com.taltevo.android.user.account.ActivityLauncher
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.SNTextCheckUtils
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.Bridetia500ViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigBinding
import com.gyf.immersionbar.ImmersionBar

class Bridetia500ConfigActivity : BaseFragmentActivity() {

    val viewModel: Bridetia500ViewModel by viewModels()
    /**
     * These are the only choices the picker offers, and checkIsExist later parses the chosen text
     * as a Byte.
     */
    private val passages = arrayListOf("1", "2")

    lateinit var binding: BridetiaAdmin500ActivityConfigBinding

    /**
     * Stays null until the first showPickerView call, so the picker's view is added to the content
     * layout only once.
     */
    @JvmField
    var pickerView: PickerView? = null

    companion object {
        @JvmStatic
        fun actionActivity(context: Context) {
            ActivityLauncher.launchActivity(context, "context", context, Bridetia500ConfigActivity::class.java)
        }

    }

    /**
     * Parses the trimmed serial as an Int and the passage text as a Byte. If either parse fails,
     * for example on empty text or on "2147483648", which is above Int's maximum, a warning tip is
     * shown and the view model is never called.
     */
    private fun checkIsExist() {
        val sn = binding.etSn.text.toString().trim().toIntOrNull()
        if (sn == null) {
            showWarningTopTip(R.string.bridetia_500_active_sn_hint)
            return
        }
        val passage = binding.tvPassage.text.toString().trim().toByteOrNull()
        if (passage == null) {
            showWarningTopTip(R.string.bridetia_500_active_channel_hint)
            return
        }
        viewModel.checkWeigen(sn, passage)
    }

    private fun showPickerView() {
        // Building the picker only when it is null keeps repeated taps from stacking more picker
        // views onto the content root.
        if (pickerView == null) {
            pickerView = PickerView(this)
            val pickerRoot = pickerView!!.view
            val rootView = window.decorView.findViewById<View>(android.R.id.content)
            (rootView as ViewGroup).addView(pickerRoot)
            pickerView?.setCancelButtonVisibility(true)
            pickerView?.setPositiveTextColor(ContextCompat.getColor(this, R.color.sdk_color_099))
        }
        // The data list and the confirm listener are set again on every show, not only when the
        // picker is first built.
        pickerView?.setDataList(passages)
        pickerView?.setOnPositiveClickListener(Bridetia500ConfigFieldListener(this, 1))
        pickerView?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdmin500ActivityConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .keyboardEnable(true, 36)
            .init()

        SNTextCheckUtils(binding.etSn)
            .setOnCompleteListener(Bridetia500ConfigFieldListener(this, 0))

        binding.passageContainer.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // The keyboard is closed first, so only the picker is on screen when it opens.
                if (SmileyUtils.isKeyBoardShow(this@Bridetia500ConfigActivity)) {
                    hideSoftInputFromWindow()
                }
                showPickerView()
            }
        })
        binding.etSn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // With "123456789", the passage becomes "1", the picker is disabled and the tip is
            // hidden. With "2123", the picker is enabled and the invalid tip shows because the
            // text has fewer than 9 characters. With "3…", the tip shows and the passage and
            // picker are left as they were.
            override fun afterTextChanged(s: Editable?) {
                val string = s.toString().trim()
                if (!Utils.isNullString(string)) {
                    // The first digit of the serial number decides the passage
                    if (string.startsWith("1")) {
                        binding.tvPassage.text = "1"
                        binding.tvPassage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        binding.passageContainer.isEnabled = false
                        binding.passageContainer.isClickable = false
                        if (string.length < 9) {
                            binding.activatedTipsContainer.visibility = View.VISIBLE
                            binding.tvTips.text = getString(R.string.bridetia_500_active_sn_invalid_tips)
                            binding.tvTips.visibility = View.VISIBLE
                        } else {
                            binding.activatedTipsContainer.visibility = View.GONE
                        }
                    } else if (string.startsWith("2")) {
                        // In this branch the passage text is not set, so it keeps whatever value
                        // it had before, including "1" left over from an earlier leading 1.
                        binding.tvPassage.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this@Bridetia500ConfigActivity, R.drawable.bridetia_navigation_next), null)
                        binding.passageContainer.isEnabled = true
                        binding.passageContainer.isClickable = true
                        if (string.length < 9) {
                            binding.activatedTipsContainer.visibility = View.VISIBLE
                            binding.tvTips.text = getString(R.string.bridetia_500_active_sn_invalid_tips)
                            binding.tvTips.visibility = View.VISIBLE
                        } else {
                            binding.activatedTipsContainer.visibility = View.GONE
                        }
                    } else {
                        binding.activatedTipsContainer.visibility = View.VISIBLE
                        binding.tvTips.text = getString(R.string.bridetia_500_active_sn_invalid_tips)
                        binding.tvTips.visibility = View.VISIBLE
                    }
                } else {
                    // Cleared text only hides the tips. The passage text and the picker's enabled
                    // state stay as the last non-empty input left them.
                    binding.activatedTipsContainer.visibility = View.GONE
                }

            }
        })
        // Each stream gets its own observer instance, told apart by the index 0 or 1.
        viewModel.checkResult.observe(this, Bridetia500ConfigObserver(this, 0))
        viewModel.checkResponse.observe(this, Bridetia500ConfigObserver(this, 1))
        binding.btnNext.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // The button state changes before validation, so it changes even when checkIsExist
                // returns early with a warning.
                binding.btnNext.updateState(2)
                checkIsExist()
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses any top tip, such as a validation warning from checkIsExist, when the screen
        // is destroyed.
        TopTip.dismiss()
    }
}
