/*
 * Shows a paged, searchable list of face-recognition entry records for one door, opened through
 * actionActivity with a serialized FaceRecStaticCommand, an enter status and a display name.
 * onCreate parses the command, derives a startTime to endTime window covering either the command's
 * day (hourly axis) or its month (daily axis), installs the matching filter popup and issues the
 * first query. Every query goes through viewModel.getFaceRecRecord with the shared fields
 * authType, startTime, endTime, enterStatus, keyword and pageAnchor, and the response is written
 * into dtos, the list the adapter is built on. Filter confirmation and search reset pageAnchor and
 * replace the list, while the SmartRefreshLayout load-more callback passes the current pageAnchor
 * and appends, and a null nextPageAnchor marks the last page. uiProgress switches between loading,
 * empty and content states and must be attached before any response arrives.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.bridetia.rest.bridetia.BridetiaEnterStatus
import com.taltevo.bridetia.rest.bridetia.FaceRecRecordDTO
import com.taltevo.bridetia.rest.bridetia.FaceRecStaticCommand
import com.taltevo.bridetia.rest.bridetia.GetFaceRecRecordRestResponse
import com.taltevo.bridetia.rest.bridetia.TimeAxisType
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.statistics.model.StatisticsAuthType
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.adapter.EnterRecordAdapter
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.FaceRecRecordViewModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.RestResponseBase
import com.google.android.material.appbar.MaterialToolbar
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.apache.commons.collections4.CollectionUtils

/**
 * Implements UiProgress.Callback so that UiProgress(this, this) in setupUiProgress can report back
 * to the activity.
 */
class EnterRecordActivity : AppCompatActivity(), UiProgress.Callback {
    /**
     * Query window in epoch milliseconds. onCreate replaces the current-time defaults from
     * cmd.timeStamp, and later the filters narrow the window, both reading and writing these two
     * fields.
     */
    private var startTime = System.currentTimeMillis()
    private var endTime = System.currentTimeMillis()
    /**
     * Records shown by the list. Filters and search refill it from the first page, and load-more
     * appends to it, so rows keep the order in which pages arrived.
     */
    var dtos = ArrayList<FaceRecRecordDTO>()
    private val viewModel: FaceRecRecordViewModel by viewModels()
    private lateinit var uiProgress: UiProgress
    private lateinit var cmd: FaceRecStaticCommand
    /**
     * Defaults to the OUT code. onCreate overrides it from the intent extra, and every query
     * passes it unchanged.
     */
    private var enterStatus: Byte = BridetiaEnterStatus.OUT.code
    private var adapter: EnterRecordAdapter? = null
    /**
     * Cursor for the next page from the last response. Null both requests the first page and, once
     * a response has been applied, means there are no more pages.
     */
    private var pageAnchor: Long? = null
    /**
     * Null asks for all auth types. The popup chips set it, and load-more and search reuse it.
     */
    private var authType: Byte? = null
    /**
     * Seek-bar range bounds. onCreate sets 0..24 for the hourly axis and 1..30 for the daily axis,
     * and each filter confirm copies the seek bar's two tags into them.
     */
    private var start = 1.0F
    private var end = 30.0F
    private lateinit var searchSrcText: EditText
    private var keyword: String? = null
    /**
     * Each popup is created lazily the first time the filter checkbox is checked and reused
     * afterwards, so its selection carries over between openings.
     */
    private var hourFilterPopup: EnterHourFilterPopup? = null
    private var dayFilterPopup: EnterDayFilterPopup? = null
    /**
     * The month pattern labels tv_time for the daily axis and the day pattern labels it for the
     * hourly axis; both use Locale.CHINA.
     */
    private val monthFormat = SimpleDateFormat("yyyy年M月", Locale.CHINA)
    private val dayFormat = SimpleDateFormat("yyyy年M月d日", Locale.CHINA)

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, enterStatus: Byte, faceRecStaticCmdString: String, name: String) {
            val intent = Intent(context, EnterRecordActivity::class.java)
            intent.putExtra("enterStatus", enterStatus)
            intent.putExtra("data", faceRecStaticCmdString)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

    private fun setupActionBar() {
        // Sets a white status bar with automatic dark icons and fits system windows so the content
        // sits below the bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(android.R.color.white)
            .autoStatusBarDarkModeEnable(true)
            .init()
        // The toolbar becomes the action bar, showing only the up arrow, which
        // onOptionsItemSelected handles by finishing.
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        this@EnterRecordActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setupHourFilter() {
        // The checkbox toggles the popup: checking opens it and the popup's onDismiss unchecks it,
        // so unchecking by hand does nothing here. setupDayFilter installs a listener on the same
        // checkbox, and onCreate calls only one of the two, chosen by the time axis.
        findViewById<CheckBox>(R.id.iv_filter)!!.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    // The ?: keeps the first popup instance, anchored to the container, so the
                    // builder and its callback run only once.
                    hourFilterPopup = hourFilterPopup ?: XPopup.Builder(this@EnterRecordActivity).atView(findViewById<LinearLayout>(R.id.container)).setPopupCallback(object : XPopupCallback {
                        override fun onShow(popupView: BasePopupView?) {}
                        override fun onDismiss(popupView: BasePopupView?) {
                            findViewById<CheckBox>(R.id.iv_filter)!!.isChecked = false
                        }

                        override fun onCreated(popupView: BasePopupView?) {
                            // The confirm button is bound here because the popup's views exist
                            // only once the popup has been created.
                            bindHourFilterConfirm()
                        }

                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return true
                        }

                        override fun beforeShow(popupView: BasePopupView?) {}
                        override fun beforeDismiss(popupView: BasePopupView?) {}
                    }).asCustom(EnterHourFilterPopup(this@EnterRecordActivity)) as EnterHourFilterPopup
                    // The cast holds because asCustom was given an EnterHourFilterPopup.
                    hourFilterPopup!!.show()
                }
            }
        })
    }

    private fun bindHourFilterConfirm() {
        // On confirm, turns the chip and seek-bar selection into authType and an hour window on
        // the current day, then reloads from the first page.
        hourFilterPopup?.btnConfirm?.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                val id = hourFilterPopup?.chipGroupAuthType?.checkedChipId
                // An unchecked or unrecognised chip id falls to else and leaves authType as it
                // was.
                when (id) {
                    R.id.chip_all -> {
                        authType = null
                    }
                    R.id.chip_temp -> {
                        authType = StatisticsAuthType.TEMP.code
                    }
                    R.id.chip_common -> {
                        authType = StatisticsAuthType.COMMON.code
                    }
                    R.id.chip_unauth -> {
                        authType = StatisticsAuthType.UNAUTH.code
                    }
                    else -> {

                    }
                }
                // The seek bar's two tags hold the chosen start and end hours as Int.
                start = (hourFilterPopup?.seekBar?.getTag(R.integer.bridetia_tag0) as Int).toFloat()
                end = (hourFilterPopup?.seekBar?.getTag(R.integer.bridetia_tag1) as Int).toFloat()
                val calendar = Calendar.getInstance()
                // Starting from startTime keeps the same calendar day; only the time-of-day fields
                // change.
                calendar.timeInMillis = startTime
                calendar[Calendar.HOUR_OF_DAY] = hourFilterPopup?.seekBar?.getTag(R.integer.bridetia_tag0) as Int
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                startTime = calendar.timeInMillis
                // Setting 24 as HOUR_OF_DAY would roll the calendar to the next day's midnight, so
                // the end is pinned to 23:59:59 instead. Example: tags 8 and 17 give 08:00:00.000
                // to 17:00:00.000, and tags 0 and 24 give 00:00:00.000 to 23:59:59.000.
                if ((hourFilterPopup?.seekBar?.getTag(R.integer.bridetia_tag1) as Int) == 24) {
                    calendar[Calendar.HOUR_OF_DAY] = 23
                    calendar[Calendar.MINUTE] = 59
                    calendar[Calendar.SECOND] = 59
                } else {
                    calendar[Calendar.HOUR_OF_DAY] = hourFilterPopup?.seekBar?.getTag(R.integer.bridetia_tag1) as Int
                }
                // Minute, second and millisecond are still zero from the start computation, so a
                // non-24 end lands exactly on the hour.
                endTime = calendar.timeInMillis
                // Resetting the cursor and clearing the list makes this a fresh first-page query
                // rather than an append.
                pageAnchor = null
                dtos.clear()
                uiProgress.loading()
                // The returned value is observed with this activity as lifecycle owner. Only a
                // GetFaceRecRecordRestResponse is handled; other response types leave the list and
                // progress state untouched.
                viewModel.getFaceRecRecord(this@EnterRecordActivity, cmd.ownerId, cmd.ownerType, cmd.doorId, authType, startTime, endTime, enterStatus, keyword, pageAnchor).observe(this@EnterRecordActivity, object : Observer<RestResponseBase> {
                    override fun onChanged(t: RestResponseBase?) {
                        if (t is GetFaceRecRecordRestResponse) {
                            val response = t.response
                            if (CollectionUtils.isNotEmpty(response.dtos)) {
                                dtos.addAll(response.dtos!!)
                            }
                            // The refilled list is handed back to the adapter, and the empty check
                            // below then reads the adapter's item count.
                            adapter?.setNewInstance(dtos)
                            pageAnchor = response.nextPageAnchor
                            // A non-null anchor leaves load-more enabled; null tells
                            // SmartRefreshLayout that no more data exists.
                            if (pageAnchor != null) {
                                findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishLoadMore()
                            } else {
                                findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishLoadMoreWithNoMoreData()
                            }
                            if (adapter?.itemCount == 0) {
                                uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_empty_data_placeholder))
                            } else {
                                uiProgress.loadingSuccess()
                            }
                        }
                    }
                })
                // Dismissing triggers onDismiss, which unchecks the filter checkbox so the next
                // check reopens the popup.
                hourFilterPopup!!.dismiss()
            }
        })
    }

    override fun todoAfterEmpty() {
        TODO("not implemented")
    }

    override fun todoAfterError() {
        TODO("not implemented")
    }

    override fun todoAfterNetworkBlocked() {
        TODO("not implemented")
    }

    /**
     * Uses the same toggle pattern as setupHourFilter, but opens EnterDayFilterPopup and binds the
     * day confirm once the popup is created.
     */
    private fun setupDayFilter() {
        findViewById<CheckBox>(R.id.iv_filter)!!.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    dayFilterPopup = dayFilterPopup ?: XPopup.Builder(this@EnterRecordActivity).atView(findViewById<LinearLayout>(R.id.container)).setPopupCallback(object : XPopupCallback {
                        override fun onDismiss(popupView: BasePopupView?) {
                            findViewById<CheckBox>(R.id.iv_filter)!!.isChecked = false
                        }

                        override fun onCreated(popupView: BasePopupView?) {
                            bindDayFilterConfirm()
                        }

                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return true
                        }

                        override fun onShow(popupView: BasePopupView?) {

                        }

                        override fun beforeShow(popupView: BasePopupView?) {

                        }

                        override fun beforeDismiss(popupView: BasePopupView?) {

                        }
                    }).asCustom(EnterDayFilterPopup(this@EnterRecordActivity)) as EnterDayFilterPopup
                    dayFilterPopup!!.show()
                }
            }
        })
    }

    /**
     * On confirm, converts the chips and seek bar into an auth type and a day range, then reloads
     * from the first page.
     */
    private fun bindDayFilterConfirm() {
        dayFilterPopup?.btnConfirm?.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                val id = dayFilterPopup?.chipGroup?.checkedChipId
                // The day filter's auth type is kept for later load-more and search queries
                var selectedAuthType: Byte? = null
                when (id) {
                    R.id.chip_all -> {
                        selectedAuthType = null
                    }
                    R.id.chip_temp -> {
                        selectedAuthType = StatisticsAuthType.TEMP.code
                    }
                    R.id.chip_common -> {
                        selectedAuthType = StatisticsAuthType.COMMON.code
                    }
                    R.id.chip_unauth -> {
                        selectedAuthType = StatisticsAuthType.UNAUTH.code
                    }
                    else -> {

                    }
                }
                authType = selectedAuthType
                // The seek bar's tags hold the chosen first and last day numbers.
                start = (dayFilterPopup?.seekBar?.getTag(R.integer.bridetia_tag0) as Int).toFloat()
                end = (dayFilterPopup?.seekBar?.getTag(R.integer.bridetia_tag1) as Int).toFloat()
                val calendar = Calendar.getInstance()
                // The start and end days are both set on the current startTime's month, which
                // lies in the month chosen in onCreate. A tag past the month's
                // length lets Calendar roll forward; for example, day 31 in a 30-day month gives
                // the 1st of the next month.
                calendar.timeInMillis = startTime
                calendar[Calendar.DAY_OF_MONTH] = dayFilterPopup?.seekBar?.getTag(R.integer.bridetia_tag0) as Int
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                startTime = calendar.timeInMillis

                // Reloading from the new startTime keeps the end day in the same month as the
                // start. Example: tags 5 and 12 give the 5th at 00:00:00.000 to the 12th at
                // 23:59:59.000.
                calendar.timeInMillis = startTime
                calendar[Calendar.DAY_OF_MONTH] = dayFilterPopup?.seekBar?.getTag(R.integer.bridetia_tag1) as Int
                calendar[Calendar.HOUR_OF_DAY] = 23
                calendar[Calendar.MINUTE] = 59
                calendar[Calendar.SECOND] = 59
                calendar[Calendar.MILLISECOND] = 0
                endTime = calendar.timeInMillis

                pageAnchor = null
                dtos.clear()
                uiProgress.loading()
                // This first-page query passes selectedAuthType, which equals authType as just
                // assigned.
                viewModel.getFaceRecRecord(this@EnterRecordActivity, cmd.ownerId, cmd.ownerType, cmd.doorId, selectedAuthType, startTime, endTime, enterStatus, keyword, pageAnchor).observe(this@EnterRecordActivity, object : Observer<RestResponseBase> {
                    override fun onChanged(t: RestResponseBase?) {
                        if (t is GetFaceRecRecordRestResponse) {
                            val response = t.response
                            if (CollectionUtils.isNotEmpty(response.dtos)) {
                                dtos.addAll(response.dtos!!)
                            }
                            adapter?.setNewInstance(dtos)
                            pageAnchor = response.nextPageAnchor
                            if (pageAnchor != null) {
                                findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishLoadMore()
                            } else {
                                findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishLoadMoreWithNoMoreData()
                            }
                            if (adapter?.itemCount == 0) {
                                uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_empty_data_placeholder))
                            } else {
                                uiProgress.loadingSuccess()
                            }
                        }
                    }
                })
                dayFilterPopup!!.dismiss()
            }
        })
    }

    /**
     * Builds the list and its load-more paging. The adapter is built on dtos, so it has to exist
     * before the first query's response is applied.
     */
    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = LinearLayoutManager(this)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.divider)!!)
        findViewById<RecyclerView>(R.id.recyclerView)!!.addItemDecoration(itemDecoration)
        adapter = EnterRecordAdapter(dtos)
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        // Load-more queries with the current filters and pageAnchor. It does not touch uiProgress,
        // so an empty page only ends paging.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getFaceRecRecord(this@EnterRecordActivity, cmd.ownerId, cmd.ownerType, cmd.doorId, authType, startTime, endTime, enterStatus, keyword, pageAnchor).observe(this@EnterRecordActivity, object : Observer<RestResponseBase> {
                    override fun onChanged(t: RestResponseBase?) {
                        if (t is GetFaceRecRecordRestResponse) {
                            val response = t.response
                            if (CollectionUtils.isNotEmpty(response.dtos)) {
                                // The old size is the insert position: with 20 rows and a 10-row
                                // page, rows 20 to 29 are reported as inserted.
                                val size = dtos.size
                                dtos.addAll(response.dtos!!)
                                adapter?.notifyItemRangeInserted(size, response.dtos!!.size)
                            }
                            pageAnchor = response.nextPageAnchor
                            if (pageAnchor != null) {
                                findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishLoadMore()
                            } else {
                                findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                })
            }
        })
    }

    /**
     * Keeps the search field expanded and wires the IME search action and the clear button to
     * first-page reloads.
     */
    private fun setupSearchView() {
        findViewById<SearchView>(R.id.search_view)!!.findViewById<View>(R.id.search_plate)!!.background.setColorFilter(0xFFC8C7CC.toInt(), PorterDuff.Mode.MULTIPLY)
        findViewById<SearchView>(R.id.search_view)!!.onActionViewExpanded()
        findViewById<SearchView>(R.id.search_view)!!.isIconified = false
        findViewById<SearchView>(R.id.search_view)!!.queryHint = getString(R.string.bridetia_search)
        searchSrcText = findViewById<SearchView>(R.id.search_view)!!.findViewById(R.id.search_src_text)
        searchSrcText.textSize = 16F
        searchSrcText.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_008))
        // Makes the IME show a search action, which the editor listener below waits for.
        searchSrcText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // keyword is still null when onCreate calls this, so nothing is prefilled on first launch.
        if (!Utils.isNullString(keyword)) {
            searchSrcText.setText(keyword)
            searchSrcText.setSelection(keyword!!.length)
        }
        searchSrcText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hides the keyboard before querying so the results can be seen.
                    ContextCompat.getSystemService(this@EnterRecordActivity, InputMethodManager::class.java)?.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    keyword = searchSrcText.text.toString()
                    // If Utils.isNullString accepts the text, no query runs: the search hint is
                    // shown as a toast and false is returned to the IME.
                    if (Utils.isNullString(keyword)) {
                        ToastManager.showToastShort(this@EnterRecordActivity, getString(R.string.bridetia_search))
                        return false
                    }
                    uiProgress.loading()
                    pageAnchor = null
                    queryRecords(keyword)
                    return true
                }
                return false
            }
        })
        // Clearing empties the field, stores an empty keyword and reloads the first page with the
        // current time and auth filters.
        findViewById<SearchView>(R.id.search_view)!!.findViewById<View>(R.id.search_close_btn)!!.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                searchSrcText.setText(null)
                uiProgress.loading()
                pageAnchor = null
                keyword = ""
                queryRecords(keyword)
            }
        })
    }

    /**
     * Every caller leaves pageAnchor null first, so this is a first-page query whose result
     * replaces dtos. keyword comes in as a parameter, while the other filters are read from
     * fields.
     */
    private fun queryRecords(keyword: String?) {
        viewModel.getFaceRecRecord(this@EnterRecordActivity, cmd.ownerId, cmd.ownerType, cmd.doorId, authType, startTime, endTime, enterStatus, keyword, pageAnchor).observe(this@EnterRecordActivity, object : Observer<RestResponseBase> {
            override fun onChanged(t: RestResponseBase?) {
                if (t is GetFaceRecRecordRestResponse) {
                    val response = t.response
                    // The list is cleared only once the response arrives, so the old rows stay
                    // visible while loading.
                    dtos.clear()
                    adapter?.notifyDataSetChanged()
                    if (CollectionUtils.isNotEmpty(response.dtos)) {
                        dtos.addAll(response.dtos!!)
                        adapter?.notifyDataSetChanged()
                    }
                    pageAnchor = response.nextPageAnchor
                    if (pageAnchor != null) {
                        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishLoadMore()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishLoadMoreWithNoMoreData()
                    }
                    if (adapter?.itemCount == 0) {
                        uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_empty_data_placeholder))
                    } else {
                        uiProgress.loadingSuccess()
                    }
                }
            }
        })
    }

    /**
     * UiProgress wraps the refresh layout and the list to show loading, empty or content states.
     * It starts in loading until the first response.
     */
    private fun setupUiProgress() {
        uiProgress = UiProgress(this, this).attach(findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout), findViewById<RecyclerView>(R.id.recyclerView))
        uiProgress.loading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bridetia_activity_open_door_record)
        // Falls back to the OUT code if the extra is missing.
        enterStatus = intent.getByteExtra("enterStatus", BridetiaEnterStatus.OUT.code)
        // A missing data extra is parsed as an empty string. The two lines below then require
        // timeStamp to be non-null.
        cmd = GsonHelper.fromJson(intent.getStringExtra("data") ?: "", FaceRecStaticCommand::class.java)
        startTime = cmd.timeStamp!!
        endTime = cmd.timeStamp!!
        findViewById<TextView>(R.id.tv_name)!!.setText(intent.getStringExtra("name") ?: "")

        // The time axis decides the initial window and which filter popup the checkbox opens. A
        // null or unrecognised axis leaves startTime and endTime both equal to timeStamp and
        // installs no filter.
        cmd.timeAxisType?.let {
            when(it) {
                TimeAxisType.PER_HOUR.code -> {
                    start = 0F
                    end = 24F
                    findViewById<TextView>(R.id.tv_time)!!.setText(dayFormat.format(cmd.timeStamp))
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = startTime
                    // Hourly axis: the window spans the whole day of timeStamp, from 00:00:00.000
                    // to 23:59:59.000.
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0
                    startTime = calendar.timeInMillis

                    calendar.timeInMillis = endTime
                    calendar[Calendar.HOUR_OF_DAY] = 23
                    calendar[Calendar.MINUTE] = 59
                    calendar[Calendar.SECOND] = 59
                    calendar[Calendar.MILLISECOND] = 0
                    endTime = calendar.timeInMillis

                    setupHourFilter()
                }
                TimeAxisType.PER_DAY.code -> {
                    start = 1F
                    end = 30F
                    findViewById<TextView>(R.id.tv_time)!!.setText(monthFormat.format(cmd.timeStamp))
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = startTime
                    // Daily axis: the window spans the month of timeStamp. For a 30-day month it
                    // runs from the 1st at 00:00:00.000 to the 30th at 23:59:59.000, and
                    // getActualMaximum adjusts the end to 28, 29 or 31 as the month needs.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0
                    startTime = calendar.timeInMillis

                    calendar.timeInMillis = endTime
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    calendar[Calendar.HOUR_OF_DAY] = 23
                    calendar[Calendar.MINUTE] = 59
                    calendar[Calendar.SECOND] = 59
                    calendar[Calendar.MILLISECOND] = 0
                    endTime = calendar.timeInMillis

                    setupDayFilter()
                }
                else -> {

                }
            }
        }
        // The order matters: the adapter and searchSrcText must exist and uiProgress must be
        // attached before queryRecords delivers a response that touches them.
        setupActionBar()
        setupRecyclerView()
        setupSearchView()
        setupUiProgress()
        queryRecords(keyword)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow arrives as android.R.id.home and closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // setupSearchView leaves the field expanded and non-iconified, so focus is cleared on each
        // resume to keep the field from holding it.
        findViewById<SearchView>(R.id.search_view)!!.clearFocus()
    }
}
