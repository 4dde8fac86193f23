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
import app.bridetia.monitor.ListenerDispatcher
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.DispatchTouchListener
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.NavigatorSearchView
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.task.activity.SearchActionListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivitySearchTempAuthBinding
import com.taltevo.android.vendor.module.bridetia.main.setting.adapter.TempAuthRecordAdapter
import com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel.TempAuthRecordViewModel
import com.gyf.immersionbar.ImmersionBar

class SearchTempAuthActivity : BaseFragmentActivity(), UiProgress.Callback{

    /**
     * Exposed as a plain Java field. It is read twice: to prefill the search box in onCreate and
     * to set the command's keyword on each reload.
     */
    @JvmField
    var keyword = ""
    val viewModel by viewModels<TempAuthRecordViewModel>()
    lateinit var binding: BridetiaActivitySearchTempAuthBinding
    lateinit var adapter: TempAuthRecordAdapter
    lateinit var uiProgress: UiProgress
    /**
     * A single command instance is changed in place before each request, so its keyword and anchor
     * persist between loads until overwritten.
     */
    @JvmField
    val command = ListDoorAuthCommand()

    companion object {
        fun actionActivity(context: Context) {
            val intent = Intent(context, SearchTempAuthActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivitySearchTempAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        uiProgress = UiProgress(this, this).attach(binding.smartRefreshLayout, binding.recyclerView)

        val navigatorSearchView = NavigatorSearchView(this)
        navigatorSearchView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        navigatorSearchView.setQueryHint(getString(R.string.bridetia_monitor_search_key_hint))
        navigatorSearchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        // keyword starts empty, so a launch through actionActivity leaves the box blank. Only a
        // non-empty keyword is filled in, and the cursor is then placed at its end.
        if (!Utils.isNullString(keyword)) {
            navigatorSearchView.setInputText(keyword)
            navigatorSearchView.setSelection(keyword.length)
        }
        // Editor actions, including the search key set above, go to a SearchActionListener built
        // from this activity and the search view.
        val dispatchTouchListener = SearchActionListener(this, navigatorSearchView);
        navigatorSearchView.setOnEditorActionListener(dispatchTouchListener)
        // The button beside the search input closes this screen.
        navigatorSearchView.setButtonOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View) {
                finish()
            }
        })

        navigationBar?.let {
            it.setCustomView(navigatorSearchView)
        }
        navigationBar?.setShowDivider(true)

        binding.smartRefreshLayout.setOnLoadMoreListener(
            ListenerDispatcher(
                this
            )
        )
        adapter = TempAuthRecordAdapter(mutableListOf())

        binding.recyclerView?.let {
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            // The !! makes a missing divider drawable throw while the screen is being created.
            val element = ContextCompat.getDrawable(
                    this,
                R.drawable.bridetia_layer_list_divider_with_margin_xl_e0e0e0
            )!!
            dividerItemDecoration.setDrawable(element)
            it.addItemDecoration(dividerItemDecoration)
            it.layoutManager = LinearLayoutManager(this)
            it.setHasFixedSize(true)
            // Touches on the list are handed to a DispatchTouchListener built with this activity.
            it.setOnTouchListener(DispatchTouchListener(this))
            it.adapter = adapter
        }

        val observer = ResultObserver<Any?>(this)
        viewModel.logs.observe(this, observer)
        // onCreate itself sends no request. When offline at creation, the list goes straight to
        // the no-network state.
        if (!TaltevoApp.getNetHelper().isConnected) {
            uiProgress.networkNo()
        }
    }

    /**
     * Restarts the search. It shows loading, copies the current keyword, and clears the anchor so
     * results begin at the first page. It then passes the same command object to the viewModel.
     */
    override fun todoAfterNetworkBlocked() {
        uiProgress.loading()
        command.setKeyWord(keyword)
        command.setPageAnchor(null)
        viewModel.setCommand(command)
    }

    override fun todoAfterError() {

    }

    override fun todoAfterEmpty() {

    }
}
