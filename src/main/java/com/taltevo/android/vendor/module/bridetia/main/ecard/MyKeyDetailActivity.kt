package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.support.utils.ScreenshotDetector
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardMyKeyDetailBinding
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.BluetoothOpenViewModel
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.KeyViewModel
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.RemoteOpenViewModel
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.LiveDataTimerViewModel
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.QRCodeDetailViewModel
import com.taltevo.android.vendor.module.bridetia.util.event.EventObserver
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO

/**
 * Detail of one e-card key: its doors, validity and the ways to open (QR code, Bluetooth, remote,
 * password). What each part shows is driven by MyKeyDetailObserver.
 */
class MyKeyDetailActivity : BaseFragmentActivity(), UiProgress.Callback {

    lateinit var binding: BridetiaActivityEcardMyKeyDetailBinding
    lateinit var uiProgress: UiProgress
    lateinit var userKeyDTO: UserKeyDTO

    /** The system brightness saved before the QR code raised it. */
    @JvmField
    var screenBrightness = 0

    val keyViewModel: KeyViewModel by viewModels()
    val qrKeyViewModel: QRCodeDetailViewModel by viewModels()
    val remoteOpenViewModel: RemoteOpenViewModel by viewModels()
    private val btOpenViewModel: BluetoothOpenViewModel by viewModels()
    private val timerViewModel: LiveDataTimerViewModel by viewModels()

    var screenshotDetector: ScreenshotDetector? = null

    private val iconBackgrounds = listOf(
        R.drawable.bridetia_bg_bluetooth_item_blue_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_green_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_purple_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_orange_with_shadow
    )

    fun bluetoothOpenViewModel(): BluetoothOpenViewModel = btOpenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityEcardMyKeyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_155)
            .init()

        uiProgress = UiProgress(this, 1, this).attach(findViewById<ViewGroup>(android.R.id.content), binding.contentContainer)
        uiProgress.loading()

        navigationBar?.apply {
            setHomeBackIconResId(R.drawable.uikit_navigator_back_white_btn_selector)
            setTitle("")
            setBackgroundColor(ContextCompat.getColor(this@MyKeyDetailActivity, R.color.sdk_color_155))
        }

        val position = intent.getIntExtra("position", 0)
        // position picks one of four backgrounds in turn, e.g. 5 % 4 = 1 (green). position must
        // not be negative, or the index is negative.
        binding.container.setBackgroundResource(iconBackgrounds[position % 4])
        // A null parse result becomes an empty UserKeyDTO, so later code never sees null.
        userKeyDTO = GsonHelper.fromJson(intent.getStringExtra("data") ?: "", UserKeyDTO::class.java) ?: UserKeyDTO()
        screenshotDetector = ScreenshotDetector.newInstance(this)

        binding.toolLayout.toolRoot.visibility = View.VISIBLE
        binding.toolLayout.btnKnow.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                binding.toolLayout.layoutScreenshotTip.visibility = View.GONE
            }
        })
        binding.toolLayout.refreshContainer.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // rotationBy is relative, so each tap spins on from wherever the icon stopped.
                binding.toolLayout.ivRefresh.animate().rotationBy(719F).setInterpolator(LinearInterpolator()).start()
                qrKeyViewModel.refresh(true)
            }
        })

        // The integer picks what MyKeyDetailObserver does with the value, so these numbers must
        // match its branches. 22 is used from onPause.
        keyViewModel.success.observe(this, MyKeyDetailObserver(this, 0))
        keyViewModel.doors.observe(this, MyKeyDetailObserver(this, 1))
        keyViewModel.isSupportQR.observe(this, MyKeyDetailObserver(this, 2))
        // When elapsedTime is null, no timer updates are observed.
        timerViewModel.elapsedTime?.observe(this, MyKeyDetailObserver(this, 3))
        qrKeyViewModel.qrKey.observe(this, MyKeyDetailObserver(this, 4))
        qrKeyViewModel.refresh().observe(this, MyKeyDetailObserver(this, 5))
        keyViewModel.isSupportBt.observe(this, MyKeyDetailObserver(this, 6))
        keyViewModel.key.observe(this, MyKeyDetailObserver(this, 7))
        keyViewModel.isSupportRemote.observe(this, MyKeyDetailObserver(this, 8))
        keyViewModel.authId.observe(this, MyKeyDetailObserver(this, 9))
        keyViewModel.fail.observe(this, MyKeyDetailObserver(this, 10))
        keyViewModel.isSupportCodeOpen.observe(this, MyKeyDetailObserver(this, 11))
        keyViewModel.extraModel.observe(this, MyKeyDetailObserver(this, 12))
        keyViewModel.extraActions.observe(this, MyKeyDetailObserver(this, 13))
        keyViewModel.hotline.observe(this, MyKeyDetailObserver(this, 14))
        keyViewModel.doorName.observe(this, MyKeyDetailObserver(this, 15))
        keyViewModel.ownerName.observe(this, MyKeyDetailObserver(this, 16))
        keyViewModel.openMethod.observe(this, MyKeyDetailObserver(this, 17))
        keyViewModel.qrInfo.observe(this, MyKeyDetailObserver(this, 18))
        keyViewModel.isAuthByCount.observe(this, MyKeyDetailObserver(this, 19))
        keyViewModel.openRemainCount.observe(this, MyKeyDetailObserver(this, 20))
        keyViewModel.doorGroup.observe(this, MyKeyDetailObserver(this, 21))
        // isSupportQR is observed twice, under 2 and 23, so both run on every change.
        keyViewModel.isSupportQR.observe(this, MyKeyDetailObserver(this, 23))
        setupBtOpenViewModel()

        // This goes last, so every observer above is in place before the key's data starts
        // arriving.
        keyViewModel.setUserKeyDTO(userKeyDTO)
    }

    private fun setupBtOpenViewModel() {
        btOpenViewModel.checkBluetoothStatus.observe(this, EventObserver(MyKeyDetailActivitySetupBtOpenViewModelClosure(this)))
        btOpenViewModel.devices.observe(this, EventObserver(MyKeyDetailActivitySetupBtOpenViewModelClosure2(this)))
        btOpenViewModel.btOpenResult.observe(this, EventObserver(MyKeyDetailActivitySetupBtOpenViewModelClosure3(this)))
    }

    /**
     * Remote-open results are observed only after this is called.
     */
    fun setupRemoteOpenViewModel() {
        remoteOpenViewModel.remoteOpenResult.observe(this, EventObserver(MyKeyDetailActivitySetupRemoteOpenViewModelClosure(this)))
    }

    /** Sets this window's brightness, 0 to 255. */
    fun setScreenBrightness(brightness: Float) {
        val attributes = window.attributes
        // Window brightness is a 0–1 fraction: 255 gives 1.0, and 128 gives about 0.5.
        attributes.screenBrightness = brightness / 255f
        window.attributes = attributes
    }

    override fun onPause() {
        super.onPause()
        // The brightness raised for the QR code goes back to what it was.
        MyKeyDetailObserver(this, 22).onChanged(keyViewModel.getIsSupportQR())
    }

    override fun onDestroy() {
        screenshotDetector?.stopListen()
        super.onDestroy()
    }

    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
        keyViewModel.setUserKeyDTO(userKeyDTO)
    }

    override fun todoAfterNetworkBlocked() {
        keyViewModel.setUserKeyDTO(userKeyDTO)
    }

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, userKeyDTO: UserKeyDTO, position: Int) {
            val intent = Intent(context, MyKeyDetailActivity::class.java)
            // The key travels as JSON under "data" and is parsed back in onCreate; position picks
            // the background.
            intent.putExtra("data", GsonHelper.toJson(userKeyDTO))
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
}
