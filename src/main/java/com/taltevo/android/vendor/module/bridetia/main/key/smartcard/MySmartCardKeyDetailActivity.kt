package com.taltevo.android.vendor.module.bridetia.main.key.smartcard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import ble.BleDevice
import com.gyf.immersionbar.ImmersionBar
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.support.utils.ScreenshotDetector
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController
import com.taltevo.android.vendor.module.bridetia.main.key.KeyViewModel
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.LiveDataTimerViewModel
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.QRCodeDetailViewModel
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteViewModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.bridetia.DoorAuthLiteDTO

/**
 * Detail of one smart-card key: its doors, validity and the ways to open (QR code, Bluetooth,
 * remote, password, IC card). What each part shows is driven by MySmartCardKeyDetailObserver.
 */
class MySmartCardKeyDetailActivity : BaseFragmentActivity(), UiProgress.Callback,
    BridetiaController.BridetiaControlCallback {

    lateinit var binding: BridetiaActivityMySmartCardKeyDetailBinding
    lateinit var uiProgress: UiProgress
    /**
     * Set in onCreate from the "data" extra. The retry callbacks reload it into the view model.
     */
    lateinit var doorAuthLiteDTO: DoorAuthLiteDTO

    /** The door found nearby by the key list's Bluetooth scan; null when none was found. */
    @JvmField
    var doorKey: BleDevice? = null

    /** The system brightness saved before the QR code raised it. */
    @JvmField
    var originalBrightness = 0

    val keyViewModel: KeyViewModel by viewModels()
    val qrViewModel: QRCodeDetailViewModel by viewModels()
    val remoteViewModel: RemoteViewModel by viewModels()

    /**
     * Holds the Lazy itself, not the view model. The view model is created on the first read of
     * value.
     */
    @JvmField
    val timerViewModelLazy = viewModels<LiveDataTimerViewModel>()

    /**
     * Another name for keyViewModel; both return the same instance.
     */
    val viewModel: KeyViewModel
        get() = keyViewModel

    var screenshotDetector: ScreenshotDetector? = null

    /**
     * Cycled by list position. For example, position 5 gives 5 % 4 = 1, the green background.
     */
    private val iconBackgrounds = listOf(
        R.drawable.bridetia_bg_bluetooth_item_blue_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_green_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_purple_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_orange_with_shadow
    )

    @JvmField
    val toolClickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            when (v?.id) {
                R.id.btn_bt, R.id.btn_bt1 -> {
                    // Runs mode 24 once with the current value instead of subscribing. Nothing
                    // happens while userKeyInfo is null.
                    keyViewModel.userKeyInfo?.let { MySmartCardKeyDetailObserver(this@MySmartCardKeyDetailActivity, 24).onChanged(it) }
                }
                R.id.btn_remote -> {
                    // Passes authId's current value, which is null if it was never set.
                    MySmartCardKeyDetailObserver(this@MySmartCardKeyDetailActivity, 25).onChanged(keyViewModel.authId.value)
                }
                R.id.btn_know -> {
                    binding.toolLayout.layoutScreenshotTip.visibility = View.GONE
                }
            }
        }
    }

    private val clickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            when (v?.id) {
                R.id.tv_temp_auth_to -> {
                    // Subscribes from the tap on. LiveData hands an active observer the latest
                    // value at once if one is set.
                    keyViewModel.response.observe(this@MySmartCardKeyDetailActivity, MySmartCardKeyDetailObserver(this@MySmartCardKeyDetailActivity, 1))
                }
                R.id.tv_show_auth_info -> {
                    keyViewModel.extraModel.observe(this@MySmartCardKeyDetailActivity, MySmartCardKeyDetailObserver(this@MySmartCardKeyDetailActivity, 26))
                }
                R.id.hotline_container -> {
                    val hotline = keyViewModel.hotline
                    // Without a hotline number no dialog opens.
                    if (hotline.isNullOrEmpty()) {
                        return
                    }
                    AlertDialog.Builder(this@MySmartCardKeyDetailActivity)
                        .setTitle(R.string.bridetia_dialog_title_hint)
                        .setMessage(hotline)
                        .setNegativeButton(R.string.bridetia_cancel, null)
                        .setPositiveButton(R.string.bridetia_call) { _, _ ->
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$hotline")))
                        }
                        .create().show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityMySmartCardKeyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_155)
            .init()

        // The loading page covers contentContainer until the view model's results arrive.
        uiProgress = UiProgress(this, 1, this).attach(findViewById<ViewGroup>(android.R.id.content), binding.contentContainer)
        uiProgress.loading()

        navigationBar?.apply {
            setHomeBackIconResId(R.drawable.uikit_navigator_back_white_btn_selector)
            setTitle("")
            setBackgroundColor(ContextCompat.getColor(this@MySmartCardKeyDetailActivity, R.color.sdk_color_155))
        }

        // A missing position gives 0, the blue background.
        val position = intent.getIntExtra("position", 0)
        // position must not be negative: -1 % 4 is -1, which is out of range for the list.
        binding.container.setBackgroundResource(iconBackgrounds[position % 4])
        doorKey = intent.getParcelableExtra("device")
        doorAuthLiteDTO = GsonHelper.fromJson(intent.getStringExtra("data") ?: "", DoorAuthLiteDTO::class.java)
        // Loads this key into the view model. The observers below show what it produces.
        keyViewModel.setDoorAuthLiteDTO(doorAuthLiteDTO)
        screenshotDetector = ScreenshotDetector.newInstance(this)

        // The number given to each observer picks the part of the screen it updates. Here they are
        // 0 to 14; 15 and 24 to 26 are run on demand elsewhere.
        keyViewModel.isSupportQR.observe(this, MySmartCardKeyDetailObserver(this, 0))
        keyViewModel.isSupport.observe(this, MySmartCardKeyDetailObserver(this, 2))
        keyViewModel.extraActions.observe(this, MySmartCardKeyDetailObserver(this, 3))
        keyViewModel.restResult.observe(this, MySmartCardKeyDetailObserver(this, 4))
        remoteViewModel.remoteOpenResult.observe(this, MySmartCardKeyDetailObserver(this, 5))
        keyViewModel.ownerName.observe(this, MySmartCardKeyDetailObserver(this, 6))
        keyViewModel.authType.observe(this, MySmartCardKeyDetailObserver(this, 7))
        keyViewModel.isAuthByCount.observe(this, MySmartCardKeyDetailObserver(this, 8))
        keyViewModel.openRemainCount.observe(this, MySmartCardKeyDetailObserver(this, 9))
        keyViewModel.isSupportCodeOpen.observe(this, MySmartCardKeyDetailObserver(this, 10))
        keyViewModel.isSupportFaceOpen.observe(this, MySmartCardKeyDetailObserver(this, 11))
        keyViewModel.isSupportTempAuth.observe(this, MySmartCardKeyDetailObserver(this, 12))
        keyViewModel.doorName.observe(this, MySmartCardKeyDetailObserver(this, 13))
        keyViewModel.qrInfo.observe(this, MySmartCardKeyDetailObserver(this, 14))

        binding.tvTempAuthTo.setOnClickListener(clickListener)
        binding.tvShowAuthInfo.setOnClickListener(clickListener)
        binding.hotlineContainer.setOnClickListener(clickListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so what mode 15 undoes in onPause is done again.
        MySmartCardKeyDetailObserver(this, 0).onChanged(keyViewModel.getIsSupportQR())
    }

    override fun onPause() {
        super.onPause()
        // The brightness raised for the QR code goes back to what it was.
        MySmartCardKeyDetailObserver(this, 15).onChanged(keyViewModel.getIsSupportQR())
    }

    override fun onDestroy() {
        // Stops listening for screenshots before the activity goes away.
        screenshotDetector?.stopListen()
        super.onDestroy()
    }

    /** Sets this window's brightness, 0 to 255. */
    fun setBrightness(brightness: Float) {
        val attributes = window.attributes
        // screenBrightness takes 0 to 1, so 255 gives 1.0 and 128 about 0.5. Only this window
        // changes, not the system setting.
        attributes.screenBrightness = brightness / 255f
        window.attributes = attributes
    }

    override fun bridetiaControl(device: BleDevice?, commandType: Byte, info: Int, data: String?) {
        // Hidden for every answer. A command type not listed below counts as a failure.
        hideProgress()
        // Commands 2 and 3 answer 1 on success, commands 8 and 9 answer 0.
        val success = when (commandType) {
            2.toByte(), 3.toByte() -> info == 1
            8.toByte(), 9.toByte() -> info == 0
            else -> false
        }
        if (success) {
            showTopTip(R.string.text_open_success)
        } else {
            showWarningTopTip(R.string.text_open_fail)
        }
    }

    override fun onConnectSuccess(device: BleDevice?, connectStatus: Int) {
    }

    override fun onConnectFail() {
        hideProgress()
        showWarningTopTip(R.string.text_open_fail)
    }

    override fun onDisConnected(isActive: Boolean, device: BleDevice?, connectStatus: Int) {
    }

    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
        // The error and network-blocked pages both retry by loading the same key again.
        keyViewModel.setDoorAuthLiteDTO(doorAuthLiteDTO)
    }

    override fun todoAfterNetworkBlocked() {
        keyViewModel.setDoorAuthLiteDTO(doorAuthLiteDTO)
    }

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, data: String?, position: Int, device: BleDevice?) {
            val intent = Intent(context, MySmartCardKeyDetailActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("position", position)
            // Read back with getParcelableExtra under the same "device" key.
            intent.putExtra("device", device)
            context.startActivity(intent)
        }
    }
}
