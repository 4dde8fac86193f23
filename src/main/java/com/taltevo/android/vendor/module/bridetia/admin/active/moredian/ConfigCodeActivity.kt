package com.taltevo.android.vendor.module.bridetia.admin.active.moredian

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityConfigCodeBinding

/**
 * Shows the six-character configuration code the server made for a third-party (Moredian) device,
 * one character per box, to be entered on the device.
 */
class ConfigCodeActivity : BaseFragmentActivity() {

    private lateinit var binding: BridetiaActivityConfigCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityConfigCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing code becomes empty, which leaves all six boxes blank.
        val code = intent.getStringExtra(EXTRA_CODE) ?: ""
        val boxes = listOf(binding.tvCode1, binding.tvCode2, binding.tvCode3, binding.tvCode4, binding.tvCode5, binding.tvCode6)
        // Boxes past the end of the code are blanked, and characters past the sixth are dropped.
        // For example, "AB12" fills four boxes and leaves two empty.
        boxes.forEachIndexed { index, box ->
            box.text = if (index < code.length) code[index].toString() else ""
        }
    }

    companion object {
        private const val EXTRA_CODE = "code"

        @JvmStatic
        fun actionActivity(context: Context, code: String) {
            context.startActivity(Intent(context, ConfigCodeActivity::class.java).putExtra(EXTRA_CODE, code))
        }
    }
}
