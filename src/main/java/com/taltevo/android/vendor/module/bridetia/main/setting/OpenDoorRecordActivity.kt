package com.taltevo.android.vendor.module.bridetia.main.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaLayoutDropDownMenuBinding
import com.taltevo.android.vendor.module.bridetia.main.setting.adapter.OpenDoorRecordAdapter
import com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel.OpenDoorRecordViewModel
import com.gyf.immersionbar.ImmersionBar

class OpenDoorRecordActivity : BaseFragmentActivity(), UiProgress.Callback {


    companion object {
        @JvmStatic
        fun actionActivity(context: Context) {
            context.startActivity(Intent(context, OpenDoorRecordActivity::class.java))
        }
    }

    internal lateinit var binding: BridetiaLayoutDropDownMenuBinding
    internal lateinit var adapter: OpenDoorRecordAdapter
    lateinit var uiProgress: UiProgress
    val viewModel: OpenDoorRecordViewModel by viewModels()

    override fun onNavigationBarAttached(navigationBar: ZlNavigationBar) {
        // The icon is registered under menu id 0, the same id onMenuClick checks to open the
        // search screen.
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal)
    }

    @JvmField
    val command = ListDoorAuthCommand()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaLayoutDropDownMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        // UiProgress wraps rootContainer and the refresh layout and starts in its loading state
        // before any command reaches the view model.
        uiProgress = UiProgress(this, this).attach(binding.rootContainer, binding.smartRefreshLayout)
        uiProgress.loading()
        //------------下拉选择框----------
        binding.dropdownview.apply {
            // The order sets the positions: 0 is all, 1 is regular and 2 is temporary auth, and
            // position 0 is selected at start.
            setDropDownListItem(listOf(getString(R.string.bridetia_all),
                getString(R.string.bridetia_regular_auth), getString(R.string.bridetia_temp_auth)
            ))
            setPlaceholderText(getString(R.string.bridetia_auth_type))
            setSelectingPosition(0)
            // The same listener class serves both the drop-down, built with 1, and load-more,
            // built with 0.
            setOnSelectionListener(OpenDoorRecordListener(this@OpenDoorRecordActivity,1))
        }

        binding.smartRefreshLayout.setOnLoadMoreListener(OpenDoorRecordListener(this@OpenDoorRecordActivity,0))
        // The adapter starts with an empty list.
        adapter = OpenDoorRecordAdapter(ArrayList())
        binding.recyclerView.apply {
            val divider =
                DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be loaded.
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.bridetia_layer_list_divider_with_margin_xl_e0e0e0)!!)
            addItemDecoration(divider)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            setHasFixedSize(true)
            adapter = this@OpenDoorRecordActivity.adapter
        }

        // The anchor and auth type are cleared before the command is handed to the view model, so
        // the first request carries neither.
        command.pageAnchor = null
        command.authType = null
        viewModel.command = command
        // The observer is registered after the command is assigned.
        viewModel.logs.observe(this, ResultObserver(this))
    }

    override fun onMenuClick(id: Int): Boolean {
        // Id 0 is the search icon added in onNavigationBarAttached, and any other id falls through
        // to the base class.
        if (id == 0) {
            SearchOpenDoorActivity.actionActivity(this)
            return true
        }
        return super.onMenuClick(id)
    }


    /**
     * The same command instance is assigned again, with its current anchor and auth type left
     * unchanged.
     */
    override fun todoAfterNetworkBlocked() {
        viewModel.command = command
    }

    override fun todoAfterEmpty() {

    }

    override fun todoAfterError() {

    }
}
