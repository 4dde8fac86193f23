package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import app.bridetia.observers.UiObserver
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityQrListDetailBinding
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.LiveDataTimerViewModel
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.QRCodeDetailViewModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO

/**
 * One QR key of the QR key list shown on its own page; the key comes in as JSON under "data".
 */
class QRCodeListDetailActivity : BaseFragmentActivity() {
    lateinit var binding: BridetiaActivityQrListDetailBinding
    val viewModel: QRCodeDetailViewModel by viewModels()
    private val timerViewModel: LiveDataTimerViewModel by viewModels()

    /** Set once the QR intro text is known. */
    @JvmField
    var titleReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityQrListDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without "data" the key may be null; it is still handed to UiObserver and the view model.
        val key = GsonHelper.fromJson(intent.getStringExtra("data") ?: "", DoorAccessQRKeyDTO::class.java)

        binding.refreshContainer.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View) {
                // rotationBy adds to the current angle, so each tap keeps turning from where the
                // last spin ended.
                binding.ivRefresh.animate().rotationBy(719F).setInterpolator(LinearInterpolator()).start()
                viewModel.refresh(true)
            }
        })

        // The number picks the branch in QRCodeListDetailObserver; keep each one matched to its
        // LiveData.
        viewModel.qrCode.observe(this, QRCodeListDetailObserver(this, 0))
        viewModel.name.observe(this, QRCodeListDetailObserver(this, 1))
        // elapsedTime can be null, and then no timer updates arrive.
        timerViewModel.elapsedTime?.observe(this, QRCodeListDetailObserver(this, 2))
        viewModel.refresh().observe(this, QRCodeListDetailObserver(this, 3))
        viewModel.getQRIntro().observe(this, QRCodeListDetailObserver(this, 4))
        viewModel.isUnion.observe(this, UiObserver(this, key))
        // The key is set only after every observer is attached.
        viewModel.setDoorAccessQRKeyDTO(key)
    }

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, json: String) {
            val intent = Intent(context, QRCodeListDetailActivity::class.java)
            intent.putExtra("data", json)
            context.startActivity(intent)
        }
    }
}
