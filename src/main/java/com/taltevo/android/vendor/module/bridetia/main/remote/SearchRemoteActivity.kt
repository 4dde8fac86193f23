/*
 * Shows a search screen for remote door keys: a search field in the toolbar, a pull-to-load list
 * of keys, and an open-door button on each row. Paging and door opening are handed to
 * RemoteViewModel. Its data and remoteOpenMsg streams each go to a SearchRemoteActivityObserver,
 * told apart by the numbers 0 and 1. A load-more gesture calls loadMore, and a tap on a row's
 * button sends that row's doorId to remoteOpen.
 */
package com.taltevo.android.vendor.module.bridetia.main.remote

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.DispatchTouchListener
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.task.activity.SearchActionListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaRemoteActivitySearchBinding
import com.gyf.immersionbar.ImmersionBar
import bridetia.remote.ui.SearchRemoteActivityObserver

class SearchRemoteActivity : BaseFragmentActivity(), UiProgress.Callback {
    lateinit var progress: UiProgress
    lateinit var adapter: RemoteOpenDoorAdapter
    lateinit var binding : BridetiaRemoteActivitySearchBinding
    /**
     * Scoped to this activity, so the same view model and its paging state survive configuration
     * changes.
     */
    private val viewModelDelegate = viewModels<RemoteViewModel>()
    val remoteViewModel : RemoteViewModel
        get() { return viewModelDelegate.value }

    /**
     * Read only in onCreate, so it must be set before then to prefill the search field.
     */
    @JvmField
    var keyword : String? = null

    companion object {
        @JvmStatic
        fun actionActivity(context : Context) {
            context.startActivity(Intent(context
                , SearchRemoteActivity::class.java))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = BridetiaRemoteActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .statusBarDarkFont(true)
            .keyboardEnable(true, 36)
            .autoStatusBarDarkModeEnable(true)
            .init()

        setSupportActionBar(binding.toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // the search field takes the bar, so the window title is not shown beside it
        actionBar?.setDisplayShowTitleEnabled(false)

        binding.searchView.apply {
            //清除白色背影
            val searchPlate: View = findViewById(R.id.search_plate)
            searchPlate.background.setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.MULTIPLY
            )
            // Expanding the view and turning off iconified mode shows the text field open at once,
            // and requesting focus puts the cursor in it.
            onActionViewExpanded()
            setIconified(false)
            setQueryHint(getString(R.string.bridetia_monitor_search_key_hint))
            requestFocus()
        }

        val editText: SearchView.SearchAutoComplete = binding.searchView.findViewById(R.id.search_src_text)
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH

        if (!Utils.isNullString(keyword)) {
            editText.setText(keyword)
            // Places the cursor after the prefilled keyword instead of at the start.
            editText.setSelection(if (keyword == null) 0 else keyword!!.length)
        }

        // Pressing the keyboard's search key, set as the IME action just above, is handled by
        // SearchActionListener together with this field.
        editText.setOnEditorActionListener(SearchActionListener(this, editText))

        binding.btnCancel.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                finish()
            }
        })

        //列表有多种状态显示
        progress = UiProgress(this, this).attach(binding.smartRefreshLayout, binding.recyclerView)

        // Called with no keyword, so the next page request carries none; loadMore also does
        // nothing once the last page reported no anchor.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            remoteViewModel.loadMore()//加载更多
        }

        adapter = RemoteOpenDoorAdapter(mutableListOf())
        adapter.addChildClickViewIds(R.id.btn_open_door)
        // The position indexes the adapter's current data, and a row whose doorId is null throws
        // here because of the !! operator.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            remoteViewModel.remoteOpen((adapter.data[position] as AesUserKeyDTO).doorId!!)
        }

        binding.recyclerView.apply {
            //添加分割线
            val itemDecoration = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
            // The !! makes a missing divider drawable fail when the screen is created rather than
            // later.
            val drawable: Drawable = ContextCompat.getDrawable(this.context, R.drawable.bridetia_divider_transparent)!!
            itemDecoration.setDrawable(drawable)
            addItemDecoration(itemDecoration)

            layoutManager = LinearLayoutManager(this.context)
            // Tells RecyclerView that item changes do not alter the list's own size, so it can
            // skip relaying out the view itself.
            setHasFixedSize(true)
            setOnTouchListener(DispatchTouchListener(this@SearchRemoteActivity))
            adapter = this@SearchRemoteActivity.adapter
        }

    //门禁绑定回调
        remoteViewModel.data.observe(this, SearchRemoteActivityObserver(this, 0))
        //门禁打开回调
        remoteViewModel.remoteOpenMsg.observe(this, SearchRemoteActivityObserver(this, 1))
    }

    /**
     * UiProgress calls these for its empty, error and blocked-network states; each is left doing
     * nothing.
     */
    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
    }

    override fun todoAfterNetworkBlocked() {
    }
}
