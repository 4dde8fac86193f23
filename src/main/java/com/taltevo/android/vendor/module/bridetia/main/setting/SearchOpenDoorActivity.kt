package com.taltevo.android.vendor.module.bridetia.main.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.DispatchTouchListener
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.NavigatorSearchView
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.task.activity.SearchActionListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivitySearchTempAuthBinding
import com.taltevo.android.vendor.module.bridetia.main.setting.adapter.OpenDoorRecordAdapter
import com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel.OpenDoorRecordViewModel
import com.gyf.immersionbar.ImmersionBar

class SearchOpenDoorActivity:BaseFragmentActivity(), UiProgress.Callback {

    companion object {
        fun actionActivity(context: Context) {
            context.startActivity(Intent(context, SearchOpenDoorActivity::class.java))
        }
    }

    lateinit var binding: BridetiaActivitySearchTempAuthBinding
    internal lateinit var adapter: OpenDoorRecordAdapter
    lateinit var uiProgress: UiProgress
    val viewModel: OpenDoorRecordViewModel by viewModels()
    @JvmField
    val command = ListDoorAuthCommand()
    @JvmField
    var searchKeyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivitySearchTempAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        uiProgress = UiProgress(this, this).attach(binding.smartRefreshLayout, binding.recyclerView)
        //系统默认搜索框
        val searchView = NavigatorSearchView(this)
        // The search view's drawables are tinted by multiplying with white.
        searchView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        searchView.setQueryHint(getString(R.string.bridetia_monitor_search_key_hint))
        // IME_ACTION_SEARCH gives the keyboard a search action, and SearchActionListener receives
        // the editor actions together with the activity and the view.
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        // Only when Utils.isNullString rejects searchKeyword is the box pre-filled, with the
        // cursor placed after the last character.
        if (!Utils.isNullString(searchKeyword)) {
            searchView.setInputText(searchKeyword)
            searchView.setSelection(searchKeyword.length)
        }

        searchView.setOnEditorActionListener(
            SearchActionListener(
                this,
                searchView
            )
        )
        // The search view's button closes the screen.
        searchView.setButtonOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View) {
                finish()
            }
        })
        // Safe calls mean that when navigationBar is null, the search view is never placed.
        navigationBar?.setCustomView(searchView)
        navigationBar?.setShowDivider(true)

        binding.smartRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this))
        // Load-more moves on to the next page while the last response gave a next anchor.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            if (viewModel.getNextPageAnchor() != null) {
                command.pageAnchor = viewModel.getNextPageAnchor()
                viewModel.command = command
            }
        }
        // The adapter starts with an empty list.
        adapter = OpenDoorRecordAdapter(ArrayList())

        binding.recyclerView.apply {
            val divider =
                DividerItemDecoration(this@SearchOpenDoorActivity, DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be loaded.
            divider.setDrawable(ContextCompat.getDrawable(this@SearchOpenDoorActivity, R.drawable.bridetia_layer_list_divider_with_margin_xl_e0e0e0)!!)
            addItemDecoration(divider)
            layoutManager = LinearLayoutManager(this@SearchOpenDoorActivity, LinearLayoutManager.VERTICAL, false)

            setHasFixedSize(true)
            // Touches on the list are passed to DispatchTouchListener, which is built with this
            // activity.
            setOnTouchListener(
                DispatchTouchListener(
                    this@SearchOpenDoorActivity
                )
            )

            adapter = this@SearchOpenDoorActivity.adapter
        }
        // The view model's results are always observed; when the network is down at creation,
        // the no-network state is shown.
        viewModel.logs.observe(this, ResultObserver(this))
        // When the network is connected, onCreate hands no command to the view model.
        if (!TaltevoApp.getNetHelper().isConnected) {
            uiProgress.networkNo()
        }
    }
    override fun todoAfterNetworkBlocked() {
        // The steps run in this order: show loading, copy the keyword, clear the anchor so the
        // request carries none, then assign the command.
        uiProgress.loading()
        command.keyWord = searchKeyword
        command.pageAnchor = null
        viewModel.command = command
    }

    override fun todoAfterEmpty() {

    }

    override fun todoAfterError() {

    }
}
