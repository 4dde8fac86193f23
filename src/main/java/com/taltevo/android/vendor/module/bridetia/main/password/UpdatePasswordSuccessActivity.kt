/*
 * Shows the password handed in by the caller and, when the submit button is tapped, broadcasts a
 * completion event and closes itself. Callers start it through actionActivity, which stores the
 * password under the "password" extra that onCreate reads back into the text view, so both places
 * must use the same key.
 */
package com.taltevo.android.vendor.module.bridetia.main.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityUpdatePasswordSuccessBinding
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

class UpdatePasswordSuccessActivity : BaseFragmentActivity() {

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, password: String) {
            val intent = Intent(context, UpdatePasswordSuccessActivity::class.java);
            intent.putExtra("password", password)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: BridetiaActivityUpdatePasswordSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityUpdatePasswordSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init()
        (navigationBar)?.setShowDivider(false)

        // If the extra is missing, the field shows empty text rather than null.
        binding.tvPassword.text = intent.getStringExtra("password") ?: ""

        binding.btnSubmit.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View?) {
                // Any observer of the "update_password" channel receives true before this screen
                // finishes.
                LiveEventBus.get<Any>("update_password").post(true)
                finish()
            }
        })
    }
}
