/*
 * Shows search results for one label: the caller passes a starting keyword, a label name and an
 * optional label id, and the screen shows a loading state and at once asks RealTimeViewModel for
 * results with the ALL status code. A NavigatorSearchView placed in the navigation bar takes new
 * queries, and its button closes the screen. Three LiveData streams on the view model (keyword,
 * videos and result) are each watched by a SearchMonitorObserver, and an index argument tells the
 * three observers apart. When UiProgress reports an error or a blocked network, the activity
 * retries with the text now in the search box, not the starting keyword.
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridetia.monitor.ListenerDispatcher
import app.bridetia.monitor.SearchMonitorObserver
import com.taltevo.bridetia.rest.bridetia.monitor.StatusType
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.DispatchTouchListener
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.NavigatorSearchView
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.modual.task.activity.SearchActionListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.monitor.adapter.SearchMonitorAdapter
import com.taltevo.android.vendor.module.bridetia.admin.monitor.viewmodel.RealTimeViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorActivitySearchBinding
import com.gyf.immersionbar.ImmersionBar
import timber.log.Timber
import android.view.View

class SearchMonitorActivity : BaseFragmentActivity(), UiProgress.Callback {

    lateinit var searchView: NavigatorSearchView
    lateinit var binding: BridetiaAdminMonitorActivitySearchBinding
    lateinit var adapter: SearchMonitorAdapter
    lateinit var uiProgress: UiProgress
    /**
     * Label name from the launch intent, or an empty string when that extra is absent; it fills
     * the search hint and the toast shown for an empty query.
     */
    @JvmField var label = ""
    val viewModel: RealTimeViewModel by viewModels()

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, keyword: String, labelId: Long?, key: String?) {
            val intent = Intent(context, SearchMonitorActivity::class.java)
            intent.putExtra("keyword", keyword)
            // labelId is a nullable Long, so Kotlin boxes it and Intent picks the Serializable
            // putExtra overload; that is why onCreate and the retry methods read it back with
            // getSerializableExtra and a safe cast, which gives null when no id was passed.
            intent.putExtra("labelId", labelId)
            intent.putExtra("label", key)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdminMonitorActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            .init()
        // A missing keyword becomes an empty string, and that empty string is still sent to
        // setParameters below.
        val data = intent.getStringExtra("keyword") ?: ""
        label = intent.getStringExtra("label") ?: ""
        Timber.i(label)
        // Together with SOFT_INPUT_STATE_HIDDEN above, this keeps the keyboard closed on entry,
        // because results load from the passed keyword rather than from typing.
        hideSoftInputFromWindow()
        uiProgress = UiProgress(this, this).attach(binding.rootContainer, binding.recyclerView)
        // Loading is shown before any request is made, so the list area shows progress from the
        // start.
        uiProgress.loading()
        searchView = NavigatorSearchView(this)
        // The literal is a Long because it is larger than Int.MAX_VALUE; toInt keeps the same 32
        // bits as an ARGB int.
        searchView.setColorFilter(0xffc8c7cc.toInt(), PorterDuff.Mode.MULTIPLY)
        searchView.setQueryHint(getString(R.string.bridetia_monitor_search_label_key_hint, label))
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        searchView.setOnEditorActionListener(SearchActionListener(searchView, this))
        searchView.setButtonOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View) {
                finish()
            }
        })
        searchView.editText.clearFocus()
        viewModel.keyword
            .observe(this, SearchMonitorObserver(this, 2))
        navigationBar?.let { it.setCustomView(searchView) }
        navigationBar?.let { it.setShowDivider(true) }
        adapter = SearchMonitorAdapter(arrayListOf())

        adapter.setOnItemClickListener(ListenerDispatcher(this))
        binding.init().setAdapter(adapter)
        // First query: the intent keyword, a null second argument, the ALL status code and the
        // label id, which is null when the id is absent or is not a Long.
        viewModel.setParameters(data, null, StatusType.ALL.code, intent.getSerializableExtra("labelId") as? Long)
        viewModel.videos
            .observe(this, SearchMonitorObserver(this, 0))
        viewModel.result
            .observe(this, SearchMonitorObserver(this, 1))
    }

    override fun todoAfterEmpty() {

    }

    override fun todoAfterError() {
        // A retry reads the current search box text, trimmed, so a query typed after launch
        // replaces the intent keyword.
        val keyword = searchView.inputText.toString().trim()
        // An empty or blank query only shows the hint as a toast and returns, leaving the progress
        // state unchanged and sending no request.
        if (Utils.isNullString(keyword)) {
            ToastManager.showToastShort(
                this,
                getString(R.string.bridetia_monitor_search_label_key_hint, label)
            )
            return
        }
        uiProgress.loading()
        viewModel.setParameters(keyword, null, StatusType.ALL.code, intent.getSerializableExtra("labelId") as? Long)
    }

    override fun todoAfterNetworkBlocked() {
        val keyword = searchView.inputText.toString().trim()
        if (Utils.isNullString(keyword)) {
            ToastManager.showToastShort(this, getString(R.string.bridetia_monitor_search_label_key_hint,label))
            return
        }
        uiProgress.loading()
        viewModel.setParameters(keyword, null, StatusType.ALL.code, intent.getSerializableExtra("labelId") as? Long)
    }

    /**
     * Sets up the result list with a vertical divider, a linear layout and a touch listener bound
     * to this activity, then returns the RecyclerView so onCreate can attach the adapter.
     */
    private fun BridetiaAdminMonitorActivitySearchBinding.init(): RecyclerView {
        val recyclerView = recyclerView
        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(recyclerView.context,
                R.drawable.bridetia_layer_list_divider_with_margin_xl_e0e0e0)!!)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setOnTouchListener(DispatchTouchListener(this@SearchMonitorActivity))
        return binding.recyclerView
    }
}
