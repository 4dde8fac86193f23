/*
 * Shows the confirmation screen after a device activation. The title is formatted with the device
 * name that the caller passes in the "device_name" extra, and the continue button just finishes
 * this activity. actionActivity is the entry point: it puts the extra and starts the screen.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaActiveSuccessBinding
import com.gyf.immersionbar.ImmersionBar

class QRActiveSuccessActivity : BaseFragmentActivity() {

    private lateinit var binding: BridetiaActivityBridetiaActiveSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityBridetiaActiveSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        // A missing extra becomes an empty string, so the title below is set only when a name was
        // actually passed.
        val deviceName = intent.getStringExtra("device_name") ?: ""
        if(deviceName.isNotEmpty())
            // For example, the name "Gate A" is inserted into the bridetia_300_active_success
            // format string.
            binding.tvName.text = getString(R.string.bridetia_300_active_success,deviceName)
        binding.btnContinueActive.setOnClickListener(object : MildClickListener(){
            override fun onMildClick(v: View) {
                // Only closes this screen and passes no result back.
                finish()
            }
        })
    }

    companion object{
        @JvmStatic
        fun actionActivity(context:Context,name:String){
            // Packs the device name under the key that onCreate reads, then starts the activity
            // from the given context.
            val intent = Intent(context,QRActiveSuccessActivity::class.java)
            intent.putExtra("device_name",name)
            context.startActivity(intent)
        }
    }
}
