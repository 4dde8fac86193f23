/*
 * Shows a password in a bottom sheet as a row of separate text cells, one cell for each character.
 * newInstance puts the password into the fragment arguments, and onCreate reads it back and
 * applies the bottom-sheet style. onCreateView inflates the view binding, which stays valid until
 * onDestroyView sets it back to null. Between those two calls, onViewCreated wires the cancel icon
 * to dismiss the sheet and fills the container with the character cells.
 */
package com.taltevo.android.vendor.module.bridetia.main.password

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentDialogShowOriginalPasswordBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowOriginalPasswordBottomDialogFragment : BottomSheetDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(password: String) = ShowOriginalPasswordBottomDialogFragment().apply {
            // The password goes into the arguments bundle so that it survives when the system
            // recreates the fragment.
            arguments = bundleOf("password" to password)
        }
    }

    lateinit var password: String
    private var binding: BridetiaFragmentDialogShowOriginalPasswordBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or a missing key both give an empty string, and the character row then
        // stays empty.
        password = arguments?.getString("password", "") ?: ""
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Bridetia_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BridetiaFragmentDialogShowOriginalPasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view from being held; onViewCreated's
        // non-null assertions depend on it being set between onCreateView and this call.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it!!.ivCancel.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(view: View) {
                    dismiss()
                }
            })
            if (password.isNotEmpty()) {
                val inflater = LayoutInflater.from(context)
                // Each character gets its own inflated TextView that is 56dp tall, so "1234" adds
                // four cells to the container in order.
                password.forEachIndexed { index, c ->
                    val textView =
                        inflater.inflate(R.layout.bridetia_layout_password_text, null) as TextView
                    LinearLayout.LayoutParams(
                        WRAP_CONTENT,
                        DensityUtils.dp2px(context, 56F)
                    ).apply {
                        // Only the last cell has no right margin, so "1234" gets three 8dp gaps
                        // and no trailing space.
                        rightMargin = if (index != (password.length - 1)) {
                            DensityUtils.dp2px(context, 8F)
                        } else {
                            0
                        }
                        gravity = Gravity.CENTER
                    }.also { layoutParams ->
                        textView.text = c.toString()
                        binding!!.originalPasswordContainer.addView(textView, layoutParams)
                    }
                }
            }
        }
    }
}
