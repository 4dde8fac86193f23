package com.taltevo.android.vendor.module.bridetia.admin.active.weigen

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityActiveSuccessBinding

/**
 * Shown after a Weigen (500) controller was activated: its name, and a button to activate the
 * next one.
 */
class Bridetia500ActiveSuccessActivity : BaseFragmentActivity() {

    private lateinit var binding: BridetiaAdmin500ActivityActiveSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdmin500ActivityActiveSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        // A missing name shows as empty text.
        binding.tvName.text = intent.getStringExtra(EXTRA_NAME) ?: ""
        binding.btnContinueActive.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                // Finishing after the start means Back from the new activation screen does not
                // return here.
                Bridetia500ActiveActivity.actionActivity(this@Bridetia500ActiveSuccessActivity)
                finish()
            }
        })
    }

    companion object {
        private const val EXTRA_HARDWARE_ID = "hardware_id"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_NAME = "name"

        @JvmStatic
        fun actionActivity(context: Context, hardwareId: Int, type: Byte, name: String?) {
            context.startActivity(
                Intent(context, Bridetia500ActiveSuccessActivity::class.java)
                    .putExtra(EXTRA_HARDWARE_ID, hardwareId)
                    .putExtra(EXTRA_TYPE, type)
                    .putExtra(EXTRA_NAME, name)
            )
        }

        /** A dialog over this screen was answered: close it and the screen. */
        @JvmStatic
        fun onDialogClick(activity: Bridetia500ActiveSuccessActivity, dialog: DialogInterface, which: Int) {
            // Dismissing before finishing keeps the dialog from outliving the screen it belongs
            // to.
            dialog.dismiss()
            activity.finish()
        }
    }
}
