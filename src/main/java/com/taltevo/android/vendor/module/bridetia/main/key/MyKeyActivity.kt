/*
 * Shows the user's door keys as a paged list inside a collapsing app bar, with pull-to-refresh,
 * load-more and an overflow menu. onCreate builds the screen in a fixed order: binding, status
 * bar, app bar, a UiProgress loading overlay, the swipe layout, then the adapter and list. It then
 * registers observers on the view model's keys and result LiveData and calls setPageAnchor(null).
 * Item clicks, child clicks and load-more all go to MyKeyItemListener, built with a different
 * integer tag for each. UiProgress calls back into this activity, and its error and
 * network-blocked callbacks repeat the null-anchor request.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.ActionRouter
import com.taltevo.rest.bridetia.DoorAuthLiteDTO
import com.taltevo.android.app.NamespaceHelper
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.navigation.ZlMenuItem
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMyKeyBinding
import com.taltevo.android.vendor.module.bridetia.main.key.adapter.MyKeyAdapter
import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordActivity
import com.gyf.immersionbar.ImmersionBar

class MyKeyActivity : BaseFragmentActivity(), UiProgress.Callback {
    lateinit var binding: BridetiaActivityMyKeyBinding
    internal lateinit var adapter: MyKeyAdapter
    lateinit var uiProgress: UiProgress
    val viewModel by viewModels<KeyViewModel>()

    @JvmField
    val keyColors = listOf(
        R.drawable.bridetia_shape_bg_gradient_dark,
        R.drawable.bridetia_shape_bg_gradient_brown,
        R.drawable.bridetia_shape_bg_gradient_grey,
        R.drawable.bridetia_shape_bg_gradient_blue
    )

    override fun onNavigationBarAttached(navigationBar: ZlNavigationBar) {
        // The ids 0 and 1 given here must match the cases handled in onMenuClick.
        val menuItems = arrayListOf(
            ZlMenuItem(0, getString(R.string.bridetia_menu_search)),
            ZlMenuItem(1, getString(R.string.bridetia_menu_auth_record))
        )
        navigationBar.addIconMenuGroupView(R.drawable.uikit_navigator_more_btn_normal, menuItems)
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

        // navigationBar
        setNavigationBar(binding.zlNavigationBar)
        navigationBar.setShowDivider(false)
        title = ""
        // Only in this namespace does the collapsing toolbar get a visible title; every other
        // namespace keeps the empty title set just above.
        if (NamespaceHelper.isShangHaiBaoYe()) {
            binding.collapsingToolbar.title = getString(R.string.bridetia_my_open_door_permission)
            binding.collapsingToolbar.isTitleEnabled = true
        }

        // 初始化appbar的折叠行为
        binding.appbar.layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            ImmersionBar.getStatusBarHeight(this) + ImmersionBar.getActionBarHeight(this) + DensityUtils.dp2px(this, 42f)
        )
        // The app bar height set above is status bar plus action bar plus 42dp in pixels; for
        // example 72px + 168px + 126px (42dp at density 3) gives 366px.
        binding.appbar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // 初始化加载中 UI Progress
        uiProgress = UiProgress(this, 0, this).attach(findViewById<ViewGroup>(android.R.id.content), binding.mainContent)
        uiProgress.loading()

        // 下拉刷新
        binding.swipeRefreshLayout.setProgressViewOffset(true, -20, 100)
        binding.swipeRefreshLayout.isNestedScrollingEnabled = true
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme)
        // ActionRouter is given the swipe layout as well as this activity and handles the refresh
        // gesture.
        binding.swipeRefreshLayout.setOnRefreshListener(ActionRouter(this, binding.swipeRefreshLayout))

        // MyKeyAdapter
        adapter = MyKeyAdapter(arrayListOf<DoorAuthLiteDTO>())
        // Load-more does not fire while the first page is too short to fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // item 点击
        adapter.setOnItemClickListener(MyKeyItemListener(this, 0))
        // item.子视图点击
        adapter.addChildClickViewIds(R.id.tv_temp_auth)
        // Child clicks are reported only for the tv_temp_auth view registered on the line above.
        adapter.setOnItemChildClickListener(MyKeyItemListener(this, 1))
        adapter.loadMoreModule.setOnLoadMoreListener(MyKeyItemListener(this, 2))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // observer
        viewModel.keys.observe(this, MyKeyActivityObserver(this, 0))
        // Both observers share one class, told apart by tag: 0 for the key list and 1 for the
        // request result.
        viewModel.result.observe(this, MyKeyActivityObserver(this, 1))

        // A null anchor asks for the list from its start; the retry callbacks below make the same
        // call.
        viewModel.setPageAnchor(null)
    }

    /**
     * Returns true for the two ids handled here and passes any other id to the base class.
     */
    override fun onMenuClick(id: Int): Boolean {
        when (id) {
            0 -> SearchKeyActivity.actionActivity(this, false)
            1 -> TempAuthRecordActivity.actionActivity(this, null)
            else -> return super.onMenuClick(id)
        }
        return true
    }

    /**
     * After an error or a blocked network the list reloads from a null anchor; an empty result
     * does nothing.
     */
    override fun todoAfterError() {
        viewModel.setPageAnchor(null)
    }

    override fun todoAfterNetworkBlocked() {
        viewModel.setPageAnchor(null)
    }

    override fun todoAfterEmpty() {
        // NOP
    }

    companion object {
        fun actionActivity(context: Context) {
            context.startActivity(Intent(context, MyKeyActivity::class.java))
        }
    }

}
