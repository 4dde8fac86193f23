/*
 * Shows the user's door keys in a list with a header of shortcut tiles, and drives the
 * door-opening, password and verification-code flows for the selected key. onCreate builds the
 * views, registers click listeners and observers, and hands listCommand to EcardViewModel to load
 * the keys. The Bluetooth and remote-open results come back through view-model LiveData; each
 * handler finds the key it is acting on through the adapter position stored in the recycler view's
 * tag. updateButton puts that key's action buttons back to state 1 once a flow ends. Those
 * observers are added on every resume and removed on every pause, so each event is handled once.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltevo.bridetia.rest.bridetia.key.ListUserKeysCommand
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.SubmitButton
import com.taltevo.android.sdk.widget.countdownview.CustomCountDownTimer
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.oa.salary.utils.SpanUtils
import com.taltevo.android.vendor.module.bridetia.BridetiaTrack
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardMyKeysBinding
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaRecyclerHeaderEcardMyKeyBinding
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult
import com.taltevo.android.vendor.module.bridetia.main.ecard.adapter.MyKeyAdapter
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.BluetoothOpenViewModel
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.EcardViewModel
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.RemoteOpenViewModel
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel
import com.taltevo.android.vendor.module.bridetia.main.key.TopKeyActivity
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel
import com.taltevo.android.vendor.module.bridetia.util.event.EventObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import errors.ErrorInfo
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV

import timber.log.Timber

/**
 * 我的门禁
 */
class MyKeysActivity: BaseFragmentActivity(), UiProgress.Callback {

    lateinit var binding: BridetiaActivityEcardMyKeysBinding

    /**
     * Inflated with no parent because its root is added to the adapter as a header view, not
     * placed in the activity layout.
     */
    lateinit var headerBinding: BridetiaRecyclerHeaderEcardMyKeyBinding

    private var progress: UiProgress? = null
    lateinit var adapter: MyKeyAdapter
    @JvmField
    var hasPendingOpen = false
    val ecardViewModel: EcardViewModel by viewModels()
    val remoteOpenViewModel: RemoteOpenViewModel by viewModels()

    val bluetoothOpenViewModel: BluetoothOpenViewModel by viewModels()

    private val faceViewModel: FaceViewModel by viewModels()

    /**
     * Request passed to EcardViewModel.setCommand in onCreate; it starts with a null pageAnchor
     * and the namespace from the app's base config.
     */
    @JvmField
    val listCommand = ListUserKeysCommand().apply {
        pageAnchor = null
        namespaceId = TaltevoApp.getBaseConfig().namespace
    }

    /**
     * Per-app MMKV store named "bridetia"; this class writes "show_password", "verified" and
     * "last_close_time" into it.
     */
    @JvmField
    val keyStore = MMKV.mmkvWithID("bridetia")

    /**
     * Must be assigned before the retry timer starts, because both timer callbacks use it.
     */
    lateinit var verifyCodeDialog: VerifyCodeInputNumberDialog

    /**
     * Must be set before showUnreceivedCodeDialog runs, which puts it into the first tip line.
     */
    lateinit var secretPhone: String

    val verifyCodeViewModel: VerifyCodeViewModel by viewModels()

    /*
        自定义60s重试倒计时
     */
    private val timer = object : CustomCountDownTimer(60 * 1000, 1000) {
        // l is the time left in ms; for example l = 45300 gives 45300/1000 = 45, so the button
        // reads the retry text plus "(45)s" and stays disabled.
        override fun onTick(l: Long) {
            verifyCodeDialog.setRetryBtnText(ModuleApplication.getContext().getString(R.string.verify_code_retry) + "(" + l/1000 + ")s")
            verifyCodeDialog.setRetryEnabled(false)
        }

        // When the 60 s run out, the plain retry text comes back and the button is enabled again.
        override fun onFinish() {
            verifyCodeDialog.setRetryBtnText(ModuleApplication.getContext().getString(R.string.verify_code_retry))
            verifyCodeDialog.setRetryEnabled(true)
        }
    }

    /**
     * Registers the three Bluetooth observers; called from the lifecycle observer on every
     * ON_RESUME.
     */
    fun setupBtOpenViewModel() {
        bluetoothOpenViewModel.checkBluetoothStatus.observe(this, EventObserver {
            Timber.i("btOpenViewModel.checkBluetoothStatus")
            Timber.i(it.toString())
            // -1 and -2 end the attempt with a warning and reset the buttons; -3 asks for location
            // permission; 1 passes the tagged key to the view model. Other values are ignored.
            when (it) {
                -1 -> {
                    showWarningTopTip(R.string.bridetia_bluetooth_error_not_support)
                    updateButton()
                }
                -2 -> {
                    showWarningTopTip(R.string.bridetia_bluetooth_turn_on_tips)
                    updateButton()
                }
                -3 -> {
                    // The confirm button's LocationPermissionListener takes over; the result comes
                    // back through onRequestPermissionsResult with request code 1.
                    AlertDialog.Builder(this)
                            .setTitle(R.string.bridetia_dialog_title_hint)
                            .setMessage(R.string.bridetia_bluetooth_request_location_msg)
                            .setPositiveButton(R.string.confirm, LocationPermissionListener(this))
                            .create()
                            .show()
                }
                1 -> {
                    // The recycler view's tag holds the adapter position of the key being opened;
                    // a missing or non-Int tag, or a position with no item, drops the event.
                    val position = binding.recyclerView.tag as? Int ?: return@EventObserver
                    val userKeyDTO = adapter.getItemOrNull(position) ?: return@EventObserver
                    Timber.i("scan userKeyDTO ${userKeyDTO.doorName}")
                    bluetoothOpenViewModel.setUserKeyDTO(userKeyDTO)
                }
            }
        })

        // Receives the list of scanned devices and picks the one that belongs to the selected key.
        bluetoothOpenViewModel.devices.observe(this, EventObserver {
            Timber.i("btViewModel.lockDevice")
            val position = binding.recyclerView.tag as? Int ?: return@EventObserver
            val userKeyDTO = adapter.getItemOrNull(position) ?: return@EventObserver
            Timber.i("scan ${userKeyDTO.doorName}")
            Timber.i("scan ${GsonHelper.toJson(it)}")
            // A device matches when its authId equals the key's id; only the first match is used.
            val targetDevice =
                it.firstOrNull { device -> device.authId == userKeyDTO.id }
            // No matching device nearby ends the attempt: a warning is shown and the buttons
            // return to their normal state.
            if (targetDevice == null) {
                showWarningTopTip(R.string.bridetia_bluetooth_nearby_empty_tips)
                updateButton()
                return@EventObserver
            }
            bluetoothOpenViewModel.openDoor(targetDevice)
        })

        bluetoothOpenViewModel.btOpenResult.observe(this, EventObserver {
            Timber.i("btOpenViewModel.openDoorStatus")
            // fromCode can give null, so the else branch uses safe calls; SUCCESS and SUCCESS2 are
            // handled the same way.
            val openDoorResult = OpenDoorResult.fromCode(it)
            when(openDoorResult) {
                // On success the progress is hidden, the result text is shown, the buttons are
                // reset, and the open-door sound plays once.
                OpenDoorResult.SUCCESS -> {
                    hideProgress()
                    showTopTip(openDoorResult.result)
                    updateButton()
                    val player = MediaPlayer.create(this, R.raw.zl_opendoor)
                    player.isLooping = false
                    player.start()
                }
                OpenDoorResult.SUCCESS2 -> {
                    hideProgress()
                    showTopTip(openDoorResult.result)
                    updateButton()
                    val player = MediaPlayer.create(this, R.raw.zl_opendoor)
                    player.isLooping = false
                    player.start()
                }
                else -> {
                    hideProgress()
                    // Any other result, null included, shows a warning only when it has text; the
                    // progress is hidden and the buttons are reset either way.
                    if (openDoorResult?.result.isNullOrEmpty().not()) {
                        showWarningTopTip(openDoorResult?.result)
                    }
                    updateButton()
                }
            }
        })
    }

    /**
     * Registers the remote-open result observer; called on every ON_RESUME together with the
     * Bluetooth setup.
     */
    fun setupRemoteOpenViewModel() {
        remoteOpenViewModel.remoteOpenResult.observe(this, EventObserver {
            // Buttons are reset before the result is checked, so they recover on both success and
            // failure.
            updateButton()
            it.onSuccess {
                Timber.i("Response\u00A0- showTopTip")
                showTopTip(R.string.bridetia_remote_open_success)
            }.onFailure {  throwable ->
                if (throwable is ErrorInfo) {
                    // For error codes -3 and -1 the message is shown as it is; for other ErrorInfo
                    // codes a null message falls back to load_data_error_2. Failures that are not
                    // ErrorInfo show nothing.
                    if (throwable.errorCode == -3 || throwable.errorCode == -1) {
                        showWarningTopTip(throwable.message)
                        return@EventObserver
                    }

                    showWarningTopTip(throwable.message ?: getString(R.string.load_data_error_2))
                }
            }
        })
    }

    /**
     * Writes the password into the tagged item's tv_password view, switches the toggle icon to the
     * shown state, and saves "show_password" = true. If the tag or either view is missing, nothing
     * changes.
     */
    fun showPassword(password: String) {
        val position = binding.recyclerView.tag as? Int ?: return
        val tvPassword = adapter.getViewByPosition(position, R.id.tv_password) as? TextView ?: return
        val ivTogglePwd = adapter.getViewByPosition(position, R.id.iv_toggle_pwd) as? ImageView ?: return
        tvPassword.text = password
        ivTogglePwd.setImageResource(R.drawable.entrance_guard_show_password_icon)
        keyStore?.encode("show_password", true)
    }

    /**
     * Puts the remote, Bluetooth and face buttons of the tagged item back to state 1, in that
     * order. If one view is missing, the method returns before the later buttons and before
     * notifyDataSetChanged. Otherwise the whole list is rebound at the end.
     */
    fun updateButton() {
        val position = binding.recyclerView.tag as? Int ?: return
        val btnRemoteOpen = adapter.getViewByPosition(position, R.id.btn_remote_open) as? SubmitButton ?: return
        btnRemoteOpen.updateState(1)
        val btnBtOpen = adapter.getViewByPosition(position, R.id.btn_bt_open) as? SubmitButton ?: return
        btnBtOpen.updateState(1)
        val btnFaceOpen = adapter.getViewByPosition(position, R.id.btn_open) as? SubmitButton ?: return
        btnFaceOpen.updateState(1)
        adapter.notifyDataSetChanged()
    }

    // 头部按钮横向排列：图标在文字左侧
    private fun setupHorizontalHeaderLayout() {
        // Width 0 lets the ConstraintLayout constraints set the width; 72 dp height with the icon
        // left of the text and 8 dp padding.
        val params1 = headerBinding.shadowContainer1.layoutParams as ConstraintLayout.LayoutParams
        params1.width = 0
        params1.height = DensityUtils.dp2px(this, 72f)
        headerBinding.shadowContainer1.layoutParams = params1
        headerBinding.tvTempAuth.setCompoundDrawablesWithIntrinsicBounds(R.drawable.entrance_guard_authorize_icon, 0, 0, 0)
        headerBinding.tvTempAuth.compoundDrawablePadding = DensityUtils.dp2px(this, 8f)
        headerBinding.shadowContainer1.visibility = View.VISIBLE

        // The second tile gets the same 72 dp, icon-left layout as the first.
        val params2 = headerBinding.shadowContainer2.layoutParams as ConstraintLayout.LayoutParams
        params2.width = 0
        params2.height = DensityUtils.dp2px(this, 72f)
        headerBinding.shadowContainer2.layoutParams = params2
        headerBinding.tvOpenDoorLogs.setCompoundDrawablesWithIntrinsicBounds(R.drawable.entrance_guard_opening_record_icon, 0, 0, 0)
        headerBinding.tvOpenDoorLogs.compoundDrawablePadding = DensityUtils.dp2px(this, 8f)
        headerBinding.shadowContainer2.visibility = View.VISIBLE
    }

    // 头部按钮纵向排列：图标在文字上方
    private fun setupVerticalHeaderLayout() {
        // The vertical variant is 87 dp high, with the icon above the text and only 3 dp padding.
        val params1 = headerBinding.shadowContainer1.layoutParams as ConstraintLayout.LayoutParams
        params1.width = 0
        params1.height = DensityUtils.dp2px(this, 87f)
        headerBinding.shadowContainer1.layoutParams = params1
        headerBinding.tvTempAuth.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.entrance_guard_authorize_icon, 0, 0)
        headerBinding.tvTempAuth.compoundDrawablePadding = DensityUtils.dp2px(this, 3f)
        headerBinding.shadowContainer1.visibility = View.VISIBLE

        val params2 = headerBinding.shadowContainer2.layoutParams as ConstraintLayout.LayoutParams
        params2.width = 0
        params2.height = DensityUtils.dp2px(this, 87f)
        headerBinding.shadowContainer2.layoutParams = params2
        headerBinding.tvOpenDoorLogs.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.entrance_guard_opening_record_icon, 0, 0)
        headerBinding.tvOpenDoorLogs.compoundDrawablePadding = DensityUtils.dp2px(this, 3f)
        headerBinding.shadowContainer2.visibility = View.VISIBLE
    }

    /**
     * Builds a five-line help message, with secretPhone in the first line, and shows it as plain
     * text in a cancelable dialog with a single dismiss button.
     */
    fun showUnreceivedCodeDialog() {
        val spannableStringBuilder = SpanUtils()
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip1, secretPhone))
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip2))
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip3))
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip4))
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip5))
        val message = spannableStringBuilder.create().toString()
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.bridetia_password_verification_code_unreceived_hint)
            .setMessage(message)
            .setCancelable(true)
            .setNegativeButton(R.string.bridetia_known, null)
            .create()
        alertDialog.show()
    }

    /**
     * Asks for a new code, disables retry at once, then starts the 60 s countdown only while the
     * activity is not finishing, which keeps timer callbacks from reaching the dialog after close.
     */
    fun toClickRetry() {
        verifyCodeViewModel.refresh(true)
        verifyCodeDialog.setRetryEnabled(false)
        if (!isFinishing) {
            timer.start()
        }
    }

    /**
     * Runs once, on ON_CREATE. Config and key results are only logged here; a load failure shows
     * the generic load-data warning.
     */
    private fun setupEcardViewModel() {
        ecardViewModel.config.observe(this, EventObserver({
            Timber.i("config $it")
        }))

        ecardViewModel.keys.observe(this, EventObserver({
            it.forEach { userKeyDTO ->
                Timber.i("getKeysOnSuccess ${userKeyDTO.doorName}")
            }
        }))

        ecardViewModel.fail.observe(this, EventObserver({
            showWarningTopTip(R.string.load_data_error_2)
        }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityEcardMyKeysBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The header is inflated separately so that it can be attached to the adapter further
        // down.
        headerBinding = BridetiaRecyclerHeaderEcardMyKeyBinding.inflate(layoutInflater, null, false)

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init()

        navigationBar?.setShowDivider(false)
        navigationBar?.setTitle(displayName ?: getString(R.string.bridetia_menu_my_keys))

        // The progress view covers the refresh layout and starts in the loading state until data
        // or an error replaces it.
        progress = UiProgress(this, this as UiProgress.Callback)
            .attach(findViewById(android.R.id.content), binding.smartRefreshLayout)
            .apply { loading() }

        binding.smartRefreshLayout.apply {
            setOnRefreshListener(FragmentRefreshListener(this@MyKeysActivity))
            // MyKeysClickListener serves load-more, item clicks and child clicks; only the second
            // argument (0, 1 or 2) differs between them.
            setOnLoadMoreListener(MyKeysClickListener(this@MyKeysActivity, 0))
        }

        // The Flow lays the tiles out in this order, so containers 3 and 4 come before 1 and 2
        // whatever order the XML uses.
        headerBinding.flow.referencedIds = intArrayOf(
            R.id.shadow_container3,
            R.id.shadow_container4,
            R.id.shadow_container1,
            R.id.shadow_container2
        )

        headerBinding.apply {
            shadowContainer1.setOnClickListener(HeaderShadowClickListener1(this@MyKeysActivity))
            shadowContainer2.setOnClickListener(HeaderShadowClickListener2(this@MyKeysActivity))
            shadowContainer3.setOnClickListener(HeaderShadowClickListener3(this@MyKeysActivity))
            shadowContainer4.setOnClickListener(HeaderShadowClickListener4(this@MyKeysActivity))
        }

        adapter = MyKeyAdapter(mutableListOf()).apply {
            setOnItemClickListener(MyKeysClickListener(this@MyKeysActivity, 1))
            // Only these four child view ids send clicks to the child listener below; other child
            // views do not.
            addChildClickViewIds(R.id.btn_remote_open, R.id.btn_bt_open, R.id.btn_open, R.id.iv_toggle_pwd)
            setOnItemChildClickListener(MyKeysClickListener(this@MyKeysActivity, 2))
            addHeaderView(headerBinding.root)
        }

        binding.recyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(binding.recyclerView.context, RecyclerView.VERTICAL).also {
                    it.setDrawable(ContextCompat.getDrawable(binding.recyclerView.context, R.drawable.bridetia_divider_transparent_large)!!)
                }
            )
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(binding.recyclerView.context)
            binding.recyclerView.adapter = this@MyKeysActivity.adapter
        }

        // 标记用户是否已经验证
        keyStore?.encode("verified", false)

        // Observers are added after super.onCreate, while the activity is already CREATED, so this
        // observer gets ON_CREATE at once and the ecard setup runs then. The Bluetooth and
        // remote-open observers are added on ON_RESUME and removed from this owner on ON_PAUSE.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Removing the observers on pause matters because ON_RESUME adds them again;
                // without this, each resume would add another copy and every event would be
                // handled several times.
                if (event == Lifecycle.Event.ON_PAUSE) {
                    bluetoothOpenViewModel.checkBluetoothStatus.removeObservers(source)
                    bluetoothOpenViewModel.btOpenResult.removeObservers(source)
                    bluetoothOpenViewModel.devices.removeObservers(source)
                    bluetoothOpenViewModel.lockDevice.removeObservers(source)
                    remoteOpenViewModel.remoteOpenResult.removeObservers(source)
                } else if (event == Lifecycle.Event.ON_CREATE) {
                    setupEcardViewModel()
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    setupBtOpenViewModel()
                    setupRemoteOpenViewModel()
                }
            }
        })

        // Hands the list request to EcardViewModel; its keys, config and fail events reach the
        // observers registered on ON_CREATE.
        ecardViewModel.setCommand(listCommand)

        binding.tvTopSetting.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                TopKeyActivity.actionActivity(this@MyKeysActivity)
            }
        })

        binding.ivClose.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                binding.topKeysTips.visibility = View.GONE
                // Stores an expiry time rather than the moment of closing: now plus LIMIT_TIME,
                // which is 100 days ahead.
                keyStore?.encode("last_close_time", System.currentTimeMillis() + LIMIT_TIME)
            }

        })

        // Events posted on the "top_key" bus key reach MyKeysObserver in mode 1; the two
        // verify-code results use modes 2 and 3 of the same observer.
        LiveEventBus.get<Any>("top_key").observe(this, MyKeysObserver(this, 1))

        verifyCodeViewModel.result.observe(this, MyKeysObserver(this, 2))
        verifyCodeViewModel.checkResult.observe(this, MyKeysObserver(this, 3))
    }

    /**
     * When the network is blocked, a pull-to-refresh is started in code.
     */
    override fun todoAfterNetworkBlocked() {
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun todoAfterError() {
    }

    override fun todoAfterEmpty() {
    }

    override fun onNavigationBarAttached(navigationBar: ZlNavigationBar) {
        // The menu ids 0 and 1 given here are the type values that onMenuClick receives; both
        // icons are tinted the same grey.
        navigationBar.addIconMenuView(
            0,
            TintUtils.tintDrawable(
                ContextCompat.getDrawable(this, R.drawable.uikit_navigator_search_btn_normal),
                Color.parseColor("#575757")
            )
        )

        navigationBar.addIconMenuView(
            1,
            TintUtils.tintDrawable(
                ContextCompat.getDrawable(this, R.drawable.uikit_navigator_setting_btn_normal),
                Color.parseColor("#575757")
            )
        )
    }

    /**
     * Types 0 and 1 are consumed here, opening search and settings; any other type goes to the
     * base class, whose result is returned.
     */
    override fun onMenuClick(type: Int): Boolean {
        var click = true
        when (type) {
            0 -> {
                SearchMyKeysActivity.actionActivity(this)
            }
            1 -> {
                MyKeySettingsActivity.actionActivity(this)
            }
            else -> {
                click = super.onMenuClick(type)
            }
        }

        return click
    }

    override fun onResume() {
        super.onResume()
        BridetiaTrack.visitMyKeyEvent()
    }

    companion object {
        // 单位：ms
        const val LIMIT_TIME: Long = 24L*60*60*1000*100

        @JvmStatic
        fun actionActivity(context: Context, displayName: String? = null) {
            val intent = Intent(context, MyKeysActivity::class.java)
            intent.putExtra("displayName", displayName)
            context.startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result array (the request was interrupted) returns early, and in that case the
        // super call below is skipped as well.
        if (grantResults.isEmpty()) return
        if (requestCode == 1) {
            // Only the first result of request code 1 is checked: denial opens the app's
            // permission-settings dialog, and a grant runs the Bluetooth status check again with
            // true.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode)
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bluetoothOpenViewModel.checkBluetoothStatus(true)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
