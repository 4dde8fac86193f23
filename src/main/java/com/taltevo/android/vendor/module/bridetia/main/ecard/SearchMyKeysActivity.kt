/*
 * A key-search screen whose search field, paged result list and door-open actions are driven by
 * several view models observed in onCreate. Search results and load failures arrive through
 * EcardViewModel and decide whether the list is replaced, appended, or swapped for an empty,
 * offline or error state. The adapter position held in the recycler view's tag links each
 * Bluetooth step to one row: the key is read from it, the nearby device is matched against it, and
 * its buttons are reset when the step ends. Verification-code events are observed too, and a
 * 60-second timer paces resending, so verifyCodeDialog must be assigned before any retry starts.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.bridetia.rest.bridetia.key.ListUserKeysCommand
import com.taltevo.android.ads.TaggedClickListener
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.DispatchTouchListener
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.SubmitButton
import com.taltevo.android.sdk.widget.countdownview.CustomCountDownTimer
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.oa.salary.utils.SpanUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaRemoteActivitySearchBinding
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult
import com.taltevo.android.vendor.module.bridetia.main.ecard.adapter.MyKeyAdapter
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.BluetoothOpenViewModel
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.EcardViewModel
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.RemoteOpenViewModel
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel
import com.taltevo.android.vendor.module.bridetia.util.event.EventObserver
import com.taltevo.android.vendor.modual.task.activity.SearchActionListener
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import timber.log.Timber

class SearchMyKeysActivity : BaseFragmentActivity(), UiProgress.Callback {

    companion object {

        /**
         * 进入该界面
         */
        @JvmStatic
        fun actionActivity(context: Context) {
            // No extras are put on the intent, so the screen opens with no preset keyword.
            context.startActivity(Intent(context, SearchMyKeysActivity::class.java))
        }
    }


    /**
     * binding
     */
    lateinit var binding: BridetiaRemoteActivitySearchBinding

    /**
     * ui控制器
     */
    lateinit var uiProgress: UiProgress

    /**
     * 搜索结果数据源
     */
    lateinit var adapter: MyKeyAdapter

    /**
     * 搜索关键词
     */
    var searchKeys: String? = null

    /**
     * Exposed as a plain Java field; none of the methods here read or write it.
     */
    @JvmField
    var isVerified = false

    /**
     * 验证码dialog
     */
    lateinit var verifyCodeDialog: VerifyCodeInputNumberDialog
    /**
     * 安全号码，验证码发送过去的号码
     */
    lateinit var secretPhone: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaRemoteActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .statusBarDarkFont(true)
            .autoStatusBarDarkModeEnable(true)
            .init()
        // The toolbar acts as the action bar so the up arrow can be shown on it.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // the search field takes the bar, so the window title is not shown beside it
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener(TaggedClickListener(this))

        // 设置背景色
        val searchFrame = binding.searchView.findViewById<View>(R.id.search_plate)
        searchFrame!!.background.setColorFilter(-0x1, PorterDuff.Mode.MULTIPLY)

        // 展开搜索框并打开输入法
        binding.searchView.onActionViewExpanded()
        // Keeping the view un-iconified leaves the text field open instead of collapsing back to a
        // search icon.
        binding.searchView.isIconified = false
        binding.searchView.queryHint = getString(R.string.bridetia_monitor_search_key_hint)
        binding.searchView.requestFocus()
        val searchText = binding.searchView.findViewById<View>(R.id.search_src_text) as SearchView.SearchAutoComplete
        // The keyboard shows a search action key, and SearchActionListener receives that action
        // from the field.
        searchText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // If searchKeys holds text by the time onCreate runs, it is placed in the field with the
        // cursor at its end; Utils.isNullString decides what counts as no text.
        if (!Utils.isNullString(searchKeys)) {
            searchText.setText(searchKeys)
            searchText.setSelection(searchKeys?.length ?: 0)
        }
        searchText.setOnEditorActionListener(SearchActionListener(this, searchText))
        binding.btnCancel.setOnClickListener(SearchCancelClickListener(this))
        //获取UiProgress控制
        uiProgress = UiProgress(this, this).attach(binding.rootContainer, binding.smartRefreshLayout)
        binding.smartRefreshLayout.setOnLoadMoreListener(SearchMyKeysListener(this, 0))
        adapter = MyKeyAdapter(ArrayList())
        adapter.setOnItemClickListener(SearchMyKeysListener(this, 1))
        // Only taps on these four views reach the child click listener; taps elsewhere on a row go
        // to the item click listener.
        adapter.addChildClickViewIds(R.id.btn_remote_open, R.id.btn_bt_open, R.id.btn_open, R.id.iv_toggle_pwd)
        adapter.setOnItemChildClickListener(SearchMyKeysListener(this, 2))
        binding.recyclerView.apply {
            val itemDecoration = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(this.context, R.drawable.bridetia_divider_transparent_large)
            // A transparent drawable makes the decoration act as spacing between rows, not a
            // visible line.
            itemDecoration.setDrawable(drawable!!)
            addItemDecoration(itemDecoration)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            setOnTouchListener(DispatchTouchListener(this@SearchMyKeysActivity))
        }
        binding.recyclerView.adapter = adapter

        /**
         * 搜索结果
         */
        ecardViewModel.keys.observe(this, EventObserver {
            binding.smartRefreshLayout.finishRefresh()
            // A non-null next-page anchor keeps load-more enabled; a null one marks the list
            // complete so further pulls show no more data.
            if (ecardViewModel.getNextPageAnchorValue() != null) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // A null pageAnchor means this result is the first page, so it replaces the list. For
            // example, a first page of 20 keys replaces what was shown, and a later page of 5 is
            // appended below it.
            if (ecardViewModel.pageAnchor == null) {
                adapter.setNewInstance(it.toMutableList())
                if (adapter.itemCount == 0) {
                    // The empty hint is formatted with the keyword the view model searched for, so
                    // the user sees which query matched nothing.
                    uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_search_keys_empty_hint, ecardViewModel.keyword))
                } else {
                    uiProgress.loadingSuccess()
                }
            } else {
                if (it.isNotEmpty()) {
                    adapter.addData(it)
                }
            }
        })

        // For each failure code, an empty list gets a full-screen state, while a list that already
        // has rows keeps them and only the load-more is marked failed. Code 200 is ignored.
        ecardViewModel.fail.observe(this, EventObserver {
            binding.smartRefreshLayout.finishRefresh()
            when (it) {
                -1 -> {
                    if (adapter.itemCount == 0) {
                        uiProgress.networkNo()
                    } else {
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }
                }
                -3 -> {
                    if (adapter.itemCount == 0) {
                        uiProgress.networkblocked()
                    } else {
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }
                }
                200 -> {}
                else -> {
                    if (adapter.itemCount == 0) {
                        uiProgress.error(getString(R.string.load_data_error_2))
                    } else {
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }
                }
            }
        })

        verifyCodeViewModel.result.observe(this, SearchMyKeysObserver(this, 0))
        verifyCodeViewModel.checkResult.observe(this, SearchMyKeysObserver(this, 1))
    }

    /**
     * 远程开门
     */
    val remoteOpenViewModel: RemoteOpenViewModel by viewModels()

    val ecardViewModel: EcardViewModel by viewModels()

    @JvmField
    val userKeysCommand = ListUserKeysCommand().apply {
        namespaceId = TaltevoApp.getBaseConfig().namespace
    }

    @JvmField
    val mmkvStore: MMKV? = MMKV.mmkvWithID("bridetia")

    /**
     * 蓝牙开门
     */
    val bluetoothOpenViewModel: BluetoothOpenViewModel by viewModels()

    /**
     * 验证码
     */
    val verifyCodeViewModel: VerifyCodeViewModel by viewModels()

    /**
     * Registers the observers for the Bluetooth open flow, each tied to this activity's lifecycle.
     * Every step reads the row position from the recycler view's tag and stops quietly if the tag
     * is not an Int or no key exists at that position.
     */
    fun observeBluetoothOpenViewModel() {

        bluetoothOpenViewModel.checkBluetoothStatus.observe(this, EventObserver {
            Timber.i(it.toString())
            when (it) {
                1 -> {
                    // Status 1 hands the key at the tagged row to the view model; status codes
                    // without a branch below are only logged.
                    val pos = binding.recyclerView.tag as? Int
                    if (pos == null) {
                        return@EventObserver
                    }

                    val key = adapter.getItemOrNull(pos)
                    if (key == null) {
                        return@EventObserver
                    }
                    bluetoothOpenViewModel.setUserKeyDTO(key)
                }
                -1 -> {
                    showWarningTopTip(R.string.bridetia_bluetooth_error_not_support)
                    updateButton()
                }
                -2 -> {
                    showWarningTopTip(R.string.bridetia_bluetooth_turn_on_tips)
                    updateButton()
                }
                -3 -> {
                    // The dialog has only a positive button, which LocationPermissionListener
                    // handles; the row's buttons are not reset on this path.
                    val builder = AlertDialog.Builder(this)
                            .setTitle(R.string.bridetia_dialog_title_hint)
                            .setMessage(R.string.bridetia_bluetooth_request_location_msg)
                    builder.setPositiveButton(R.string.confirm, LocationPermissionListener(this))
                            .create()
                            .show()
                }
            }
        })

        bluetoothOpenViewModel.devices.observe(this, EventObserver {
            val pos = binding.recyclerView.tag as? Int ?: return@EventObserver
            val userKey = adapter.getItemOrNull(pos) ?: return@EventObserver
            val userKeyId = userKey.id

            //筛选设备
            val device = it.firstOrNull { it.authId == userKeyId }
            //没有找到设备
            if (device == null) {
                showWarningTopTip(R.string.bridetia_bluetooth_nearby_not_found_tips)
                updateButton()
                return@EventObserver
            }
            bluetoothOpenViewModel.openDoor(device)
        })

        //开门结果
        bluetoothOpenViewModel.btOpenResult.observe(this, EventObserver {
            // fromCode may give null, and then the safe calls skip the warning text while the
            // buttons are still reset.
            val openDoorResult = OpenDoorResult.fromCode(it)
            if (openDoorResult == OpenDoorResult.SUCCESS || openDoorResult == OpenDoorResult.SUCCESS2) {
                hideProgress()
                showTopTip(openDoorResult.result)
                updateButton()


                // The door-open sound plays once, only after one of the two success results.
                val mp = MediaPlayer.create(this, R.raw.zl_opendoor)
                mp.isLooping = false
                mp.start()
            } else {
                hideProgress()
                if (!openDoorResult?.result.isNullOrEmpty()) {
                    showWarningTopTip(openDoorResult?.result)
                }
                updateButton()
            }
        })
    }

    /**
     * 恢复当前条目的开门按钮状态
     */
    fun updateButton() {
        // Each button is set back with updateState(1). Resetting stops at the first view that
        // getViewByPosition cannot return as a SubmitButton, so the row is redrawn only when all
        // three are found.
        val pos = binding.recyclerView.tag as? Int ?: return
        val btnRemote = adapter.getViewByPosition(pos, R.id.btn_remote_open) as? SubmitButton ?: return
        btnRemote.updateState(1)
        val btnBluetooth = adapter.getViewByPosition(pos, R.id.btn_bt_open) as? SubmitButton ?: return
        btnBluetooth.updateState(1)
        val btnOpen = adapter.getViewByPosition(pos, R.id.btn_open) as? SubmitButton ?: return
        btnOpen.updateState(1)
        adapter.notifyItemChanged(pos)
    }

    /**
     * The password is written straight into the visible row at the tagged position; nothing
     * happens if that row's views cannot be found.
     */
    fun showPassword(password: String) {
        val pos = binding.recyclerView.tag as? Int ?: return
        val passwordTv = adapter.getViewByPosition(pos, R.id.tv_password) as? TextView ?: return
        val idView = adapter.getViewByPosition(pos, R.id.iv_toggle_pwd) as? ImageView ?: return
        passwordTv.text = password
        idView.setImageResource(R.drawable.entrance_guard_show_password_icon)
        //保存查看密码的操作，然后刷新页面数据的时候使用
        mmkvStore?.encode("show_password", true)
    }

    /**
     * 收不到验证码的提示
     */
    fun showUnreceivedCodeDialog() {
        val spannableStringBuilder = SpanUtils()
        // Only the first line is formatted, with secretPhone, so that lateinit field must be set
        // before this runs. The lines are joined into one plain string, so any spans are dropped.
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip1, secretPhone))
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip2))
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip3))
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip4))
        spannableStringBuilder.appendLine(getString(R.string.bridetia_password_verification_code_unreceived_tip5))
        val message = spannableStringBuilder.create().toString()
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.bridetia_password_verification_code_unreceived_hint)
            .setMessage(message)
            .setCancelable(true)
            .setNegativeButton(R.string.bridetia_known, null)
            .create()
        dialog.show()
    }

    /**
     * 重新获取验证码
     */
    fun toClickRetry() {
        // The retry button is disabled at once, so it cannot be tapped again before the timer's
        // first tick.
        verifyCodeViewModel.refresh(true)
        verifyCodeDialog.retryEnabled = false
        // The timer is not started while the activity is finishing, so its callbacks do not update
        // a dialog that is being torn down.
        if (!isFinishing) {
            retryTimer.start()
        }
    }

    /**
     * 重新获取验证码的定时器
     */
    val retryTimer =
        object : CustomCountDownTimer(60 * 1000L, 1000L) {
            override fun onFinish() {
                verifyCodeDialog.retryBtnText = (ModuleApplication.getContext().getString(R.string.verify_code_retry))
                verifyCodeDialog.retryEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                verifyCodeDialog.retryBtnText = (ModuleApplication.getContext().getString(R.string.verify_code_retry) + "(" + millisUntilFinished / 1000 + ")s")
                verifyCodeDialog.retryEnabled = false
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // An empty result array returns before reaching the superclass handler.
        if (grantResults.isEmpty()) {
            return
        }
        when (requestCode) {
            //蓝牙开门权限
            1 -> {
                // Only the first permission's result is checked. Denial opens the app's permission
                // dialog, and a grant re-runs the Bluetooth status check with true.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode)
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    bluetoothOpenViewModel.checkBluetoothStatus(true)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * These UiProgress callbacks do nothing, so the empty, error and blocked states stay on screen
     * until the next search result arrives.
     */
    override fun todoAfterEmpty() {

    }

    override fun todoAfterError() {

    }

    override fun todoAfterNetworkBlocked() {

    }
}
