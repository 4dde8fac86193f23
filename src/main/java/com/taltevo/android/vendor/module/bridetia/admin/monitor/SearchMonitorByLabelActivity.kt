/*
 * Shows a wrapping list of labels from MonitorViewModel under a search field in the navigation
 * bar. The list starts with an empty SearchMonitorLabelAdapter laid out by FlexboxLayoutManager,
 * so items flow across rows instead of stacking. The view model gets a null page anchor, and its
 * labels LiveData is then watched by a ResultObserver bound to this activity. Item clicks go to a
 * ListenerDispatcher, and the search view's button closes the screen.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bridetia.monitor.ListenerDispatcher
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.NavigatorSearchView
import com.taltevo.android.vendor.modual.task.activity.SearchActionListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.monitor.adapter.SearchMonitorLabelAdapter
import com.taltevo.android.vendor.module.bridetia.admin.monitor.viewmodel.MonitorViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorActivitySearchBgLabelBinding
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import android.view.View

class SearchMonitorByLabelActivity : BaseFragmentActivity() {

    lateinit var searchView: NavigatorSearchView
    lateinit var binding: BridetiaAdminMonitorActivitySearchBgLabelBinding
    lateinit var adapter: SearchMonitorLabelAdapter
    private val viewModel: MonitorViewModel by viewModels()

    companion object {
        @JvmStatic
        fun actionActivity(context: Context) {
            // The intent carries no extras, so this screen starts without any keyword or label.
            context.startActivity(Intent(context, SearchMonitorByLabelActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdminMonitorActivitySearchBgLabelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            .autoStatusBarDarkModeEnable(true)
            .init()
        searchView = NavigatorSearchView(this)
        // The Long literal is larger than Int.MAX_VALUE, so toInt is needed to pass it as an ARGB
        // int.
        searchView.setColorFilter(0xffc8c7cc.toInt(), PorterDuff.Mode.MULTIPLY)
        searchView.setQueryHint(getString(R.string.bridetia_monitor_search_key_hint))
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        // The IME search action is handled by SearchActionListener, which gets both the search
        // view and this activity.
        searchView.setOnEditorActionListener(SearchActionListener(searchView, this))
        searchView.setButtonOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View) {
                finish()
            }
        })
        navigationBar?.let { it.setCustomView(searchView) }
        navigationBar?.let { it.setShowDivider(true) }
        adapter = SearchMonitorLabelAdapter(mutableListOf())
        adapter.setOnItemClickListener(ListenerDispatcher(this))
        binding.init().setAdapter(adapter)
        // The page anchor is set to null before labels is observed on the next line.
        viewModel.setPageAnchor(null)
        viewModel.labels.observe(this, ResultObserver(this))
    }

    /**
     * Builds the label list: a FlexboxItemDecoration with the divider drawable separates the
     * wrapped items, and the RecyclerView is returned so onCreate can set the adapter.
     */
    private fun BridetiaAdminMonitorActivitySearchBgLabelBinding.init():RecyclerView {
        val recyclerView: RecyclerView = recyclerView
        val flexboxLayoutManager = FlexboxItemDecoration(recyclerView.context)
        flexboxLayoutManager.setDrawable(ContextCompat.getDrawable(recyclerView.context,R.drawable.bridetia_bg_flexbox_item_divider))
        recyclerView.addItemDecoration(flexboxLayoutManager)
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // measuring its bounds again.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = FlexboxLayoutManager(recyclerView.context)
        return binding.recyclerView
    }
}
