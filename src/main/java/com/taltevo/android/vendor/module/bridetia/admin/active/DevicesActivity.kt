/*
 * Lists the devices of one door type in a paged, searchable list and opens a detail screen for a
 * tapped device. Every query goes through viewModel.setCommand(anchor, doorType, keyword), where a
 * null anchor asks for the first page and load-more passes the ViewModel's nextPageAnchor. Two
 * LiveData streams answer. devices carries the rows, which are replaced or appended according to
 * isLoadMore, and result ends the load-more spinner and sets the progress state. An UpdateEvent
 * restarts the list from the first page.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.bridetia.rest.bridetia.DoorAccessType
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.adapter.MoredianDeviceAdapter
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel.DevicesViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityDevicesBinding
import com.taltevo.android.vendor.module.bridetia.main.key.event.UpdateEvent
import com.taltevo.android.vendor.modual.task.activity.SearchActionListener
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class DevicesActivity : BaseFragmentActivity(), UiProgress.Callback {

    lateinit var binding: BridetiaActivityDevicesBinding
    lateinit var progress: UiProgress
    /**
     * Falls back to the WEIGEN code. The listeners read this field when they fire, so they use the
     * intent value assigned in onCreate.
     */
    var doorType = DoorAccessType.WEIGEN.code;

    lateinit var adapter: MoredianDeviceAdapter;
    companion object {
        @JvmStatic
        fun actionActivity(context: Context, doorType: Byte) {
            val intent = Intent(context, DevicesActivity::class.java)
            intent.putExtra("doorType", doorType)
            context.startActivity(intent)
        }
    }
    val viewModel: DevicesViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityDevicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init()

        // Starts in the loading state, and the result observer later moves it to success, empty or
        // error.
        progress = UiProgress(this, this).attach(binding.smartRefreshLayout, binding.recyclerView)
        progress.loading()

        binding.smartRefreshLayout .setOnLoadMoreListener {
            // Keeps the current search text, so the next page continues the same filtered query
            // from the stored anchor.
            viewModel.setCommand(viewModel.nextPageAnchor, doorType, binding.searchBar.txtSearch.text.toString().trim())
        }
        // adapter
        this.adapter = MoredianDeviceAdapter(arrayListOf()).also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                DeviceDetailActivity.actionActivity(this, GsonHelper.toJson(adapter.getItem(position)))
            }
        }
        binding.recyclerView.apply {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The !! makes a missing divider drawable throw at startup rather than leave the list
            // without a divider.
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.bridetia_layer_list_divider_with_margin_xl_e0e0e0)!!)
            addItemDecoration(divider)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@DevicesActivity.adapter
        }
        //search
        val imm: InputMethodManager? = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        binding.searchBar.txtSearch.hint = getString(R./* 搜索 */ string.bridetia_search)
        binding.searchBar.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(sequence: Editable?) {
                // Each text change restarts from the first page with the trimmed keyword. An empty
                // field sends an empty keyword, the same as the unfiltered query used at start.
                var keyword = if (TextUtils.isEmpty(sequence)) "" else sequence.toString().trim()
                viewModel.setCommand(null, doorType, keyword);
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.searchBar.txtSearch.setOnEditorActionListener(SearchActionListener(imm, this))
        // Assigned after the listeners are set but before the first setCommand, so the initial
        // query and every later one use the door type passed to actionActivity.
        doorType = intent.getByteExtra("doorType", DoorAccessType.WEIGEN.code)
        viewModel.setCommand(null,doorType, "");
        viewModel.devices.observe(this, Observer {
            // The first page replaces the list; a later page is appended.
            if (viewModel.isLoadMore) this.adapter.addData(it) else this.adapter.setList(it)
        })
        viewModel.result.observe(this, Observer {
            binding.smartRefreshLayout.finishLoadMore()
            // Paging closes when the server gives no next anchor.
            binding.smartRefreshLayout.setNoMoreData(viewModel.nextPageAnchor == null)
            // A failure shows the error state even when earlier pages are already in the adapter.
            // Otherwise an adapter with no rows shows the empty state.
            when {
                it.isFailure -> progress.error()
                this.adapter.data.isEmpty() -> progress.loadingSuccessButEmpty()
                else -> progress.loadingSuccess()
            }
        })
    }
    override fun todoAfterError() {
    }
    override fun todoAfterEmpty() {
    }
    override fun todoAfterNetworkBlocked() {
    }
    /**
     * Delivered on the main thread. It reloads the first page with an empty keyword, so any text
     * left in the search bar no longer matches the shown list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(updateEvent: UpdateEvent?) {
        if ( null != updateEvent) {
            Timber.i("UpdateEvent")
            viewModel.setCommand(null, doorType, "");
        }
    }
}
