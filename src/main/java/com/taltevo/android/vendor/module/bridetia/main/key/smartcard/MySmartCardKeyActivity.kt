/*
 * Shows the user's smart-card door keys in a pull-to-refresh, paged list fed by
 * MySmartCardKeyViewModel. onCreate must run first: it creates the binding, app bar sizing and
 * UiProgress that later callbacks use, wires adapter clicks and load-more, observes three
 * view-model streams, then requests the first refresh. A row click opens the key's detail screen,
 * and its temporary-authorization view opens TempAuthorizeActivity. Permission grants, activity
 * results and error retries share one rule: show the no-network state when offline, otherwise
 * refresh.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMyKeyBinding
import com.taltevo.android.vendor.module.bridetia.main.key.AppBarOffsetListener
import com.taltevo.android.vendor.module.bridetia.main.key.SearchKeyActivity
import com.taltevo.android.vendor.module.bridetia.main.key.TempAuthorizeActivity
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.adapter.MySmartCardKeyAdapter
import com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * <p>我的门禁中心</p>
 */
class MySmartCardKeyActivity : BaseFragmentActivity(), UiProgress.Callback,
    PermissionUtils.PermissionListener {

    internal val viewModel by viewModels<MySmartCardKeyViewModel>()
    lateinit var binding: BridetiaActivityMyKeyBinding
    internal lateinit var adapter: MySmartCardKeyAdapter
    lateinit var uiProgress: UiProgress

    /**
     * Indexed by position mod 4 when choosing a backdrop for the temp-authorization screen or for
     * this screen, so position 5 gets the brown gradient.
     */
    private val backgroundGradients = listOf(
        R.drawable.bridetia_shape_bg_gradient_dark,
        R.drawable.bridetia_shape_bg_gradient_brown,
        R.drawable.bridetia_shape_bg_gradient_grey,
        R.drawable.bridetia_shape_bg_gradient_blue,
    )

    /**
     * Adds two grey-tinted icons whose ids, 0 and 1, are the ones onMenuClick switches on.
     */
    override fun onNavigationBarAttached(navigationBar: ZlNavigationBar) {
        val searchDrawable = TintUtils.tintDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.uikit_navigator_search_btn_normal
            ),
            Color.parseColor("#575757")
        )
        navigationBar.addIconMenuView(0, searchDrawable)

        val settingDrawable = TintUtils.tintDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.uikit_navigator_setting_btn_normal
            ),
            Color.parseColor("#575757")
        )
        navigationBar.addIconMenuView(1, settingDrawable)
    }

    /**
     * Returns true to consume the two known ids; any other id goes to the base class.
     */
    override fun onMenuClick(id: Int): Boolean {
        when (id) {
            0 -> { // 搜索
                SearchKeyActivity.actionActivity(this, true)
            }
            1 -> { // 设置
                BridetiaSettingActivity.actionActivity(this)
            }
            else -> return super.onMenuClick(id)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityMyKeyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.sdk_color_status_bar)
            .statusBarDarkFont(true)
            .autoStatusBarDarkModeEnable(true)
            .init()
        setNavigationBar(binding.zlNavigationBar)
        navigationBar.setShowDivider(false)
        // Clearing the activity title leaves the collapsing toolbar to show displayName, or the
        // my-keys string when displayName is null or empty.
        title = ""
        binding.collapsingToolbar.title =
            (displayName ?: "").ifEmpty { getString(R.string.bridetia_menu_my_keys) }
        // 设置appbar高度
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        val actionBarHeight = ImmersionBar.getActionBarHeight(this) + statusBarHeight
        // The height is 42dp plus the action bar plus the status bar. At density 3 with a 72px
        // status bar and a 168px action bar, that is 126 + 240 = 366px.
        val layoutHeight = DensityUtils.dp2px(this, 42f) + actionBarHeight
        val layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT, layoutHeight
        )
        binding.appbar.layoutParams = layoutParams
        // 监听appbar滑动
        binding.appbar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        // 设定ui
        uiProgress = UiProgress(this, 0, this).attach(
            findViewById<ViewGroup>(android.R.id.content), binding.mainContent
        )
        // The loading state shows until data arrives; the refresh at the end of onCreate starts
        // the first fetch.
        uiProgress.loading()
        // swiperefreshlayout
        binding.swipeRefreshLayout.run {
            setProgressViewOffset(true, -20, 100)
            isNestedScrollingEnabled = true
            setColorSchemeResources(R.color.swiperefresh_color_scheme)
            setOnRefreshListener { refreshData() }
        }

        val data = ArrayList<BridetiaModel>()
        adapter = MySmartCardKeyAdapter(data)
        // Load-more is not triggered while the list is shorter than one full screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.setOnItemClickListener(this::onRecyclerItemClick)
        // Only the temp-auth view is registered, so the child-click listener fires for it alone.
        adapter.addChildClickViewIds(R.id.tv_temp_auth)
        adapter.setOnItemChildClickListener(this::onRecyclerItemChildClick)
        adapter.loadMoreModule.setOnLoadMoreListener(this::onLoadMore)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // Each stream gets its own observer tagged 0, 1 or 2, and observing with this activity
        // ties it to the activity's lifecycle.
        viewModel.checkBluetoothStatus.observe(this, MySmartCardKeyObserver(this, 0))
        viewModel.keys.observe(this, MySmartCardKeyObserver(this, 1))
        viewModel.result.observe(this, MySmartCardKeyObserver(this, 2))

        refreshData()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // PermissionUtils sees the result first; the base class gets it only when PermissionUtils
        // does not handle it.
        if (!PermissionUtils.onRequestPermissionResult(
                requestCode, permissions, grantResults, this
            )
        ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onPermissionDenied(reqCode: Int) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, reqCode)
    }

    override fun onPermissionGranted(reqCode: Int) {
        // Only request code 1 leads to a reload; other granted requests do nothing here.
        if (reqCode == 1) {
            if (!TaltevoApp.getNetHelper().isConnected) {
                uiProgress.networkNo()
            } else {
                refreshData()
            }
        }
    }

    // 加载更多
    private fun onLoadMore() {
        // With no next anchor there is no further page.
        viewModel.nextPageAnchor?.let { viewModel.pageAnchor = it }
    }

    // 使用门禁项
    private fun onRecyclerItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // The adapter was built from a BridetiaModel list, so the cast holds. The DTO travels as
        // JSON together with the row position and the model's bleDevice.
        val model = adapter.data[position] as BridetiaModel
        MySmartCardKeyDetailActivity.actionActivity(this, GsonHelper.toJson(model.dto), position, model.bleDevice)
    }

    // 临时授权
    private fun onRecyclerItemChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View?, position: Int
    ) {
        // A row without a DTO is ignored. A missing hardware id, door id or door name is sent as
        // empty string, 0 or empty string.
        val dto = (adapter.data[position] as BridetiaModel).dto ?: return
        TempAuthorizeActivity.actionActivity(
            this, dto.hardwareId ?: "", dto.doorId ?: 0L, dto.doorName ?: "",
            backgroundGradients[position % 4]
        )
    }

    // 载入背景
    private fun loadBackground(position: Int) {
        // Any exception while loading or setting the drawable is swallowed, leaving the current
        // background in place.
        try {
            binding.run {
                root.background = getDrawable(backgroundGradients[position % 4])
            }
        } catch (ignored: Exception) {}
    }

    fun refreshData() {
        viewModel.refresh(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result for request code 1, and checks the network again before
        // reloading.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (!TaltevoApp.getNetHelper().isConnected) {
                uiProgress.networkNo()
            } else {
                refreshData()
            }
        }
    }

    override fun todoAfterError() {
        if (!TaltevoApp.getNetHelper().isConnected) {
            uiProgress.networkNo()
        } else {
            refreshData()
        }
    }
    override fun todoAfterNetworkBlocked() {
        if (!TaltevoApp.getNetHelper().isConnected) {
            uiProgress.networkNo()
        } else {
            refreshData()
        }
    }
    /**
     * An empty result needs no follow-up action here.
     */
    override fun todoAfterEmpty() {}

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, displayName: String?) {
            val intent = Intent(context, MySmartCardKeyActivity::class.java)
            intent.putExtra("displayName", displayName)
            context.startActivity(intent)
        }
    }
}
