/*
 * Runs a search screen for meeting minutes. Each edit of the search box stores the text as the
 * current keyword and asks for the first page of matching records, cancelling any request still in
 * flight. The shared restCallback chooses its path from pageOffset. On page 1 it replaces the
 * adapter contents and moves the UiProgress overlay between loading, content, empty and error
 * states. On later pages it appends records and only ends the refresh layout's load-more. After
 * each response, pageOffset holds the next page to request, or returns to 1 with load-more closed
 * when the server gives no next offset. onCreate must run before any listener fires, because it
 * sets the lateinit binding, progress and adapter.
 */
package com.taltevo.android.vendor.module.meeting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.meeting.R
import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingMinutesAdapter
import com.taltevo.android.vendor.module.meeting.databinding.ActivityOaMeetingMinutesSearchBinding
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.officeauto.rest.meeting.record.ListMyMeetingRecordsCommand
import com.taltevo.officeauto.rest.officeauto.meeting.ListMyMeetingRecordsRequest
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingRecordsRestResponse
import com.taltevo.rest.RestResponseBase
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import org.apache.commons.collections4.CollectionUtils

class OAMeetingMinutesSearchActivity : BaseFragmentActivity() {

    private lateinit var viewBinding: ActivityOaMeetingMinutesSearchBinding

    private lateinit var uiProgress: UiProgress

    private lateinit var adapter: OAMeetingMinutesAdapter

    /**
     * Only the latest request is kept, so loadPage can cancel it before it starts another one.
     */
    private var recordsRequest: ListMyMeetingRecordsRequest? = null

    /**
     * Holds the current search text, updated on every edit. A request whose command keyword
     * differs from it has its result dropped in onRestComplete.
     */
    private var keyWords = ""

    /**
     * onCreate replaces this workbench default whenever the intent carries extras.
     */
    var organizationId = WorkbenchHelper.getOrgId()

    /**
     * Holds the page the current request asked for, where 1 is the first page. After a response it
     * becomes the server's next offset, or it resets to 1 when there is none.
     */
    var pageOffset = 1

    private val restCallback: RestCallback = object : RestCallback {

        override fun onRestStateChanged(request: RestRequestBase?, state: RestState?) {
            // A first-page load shows the full-screen loading view only when it did not come from
            // pull-to-refresh, since the refresh header already shows progress then.
            if (state == RestState.RUNNING) {
                if (pageOffset == 1) {
                    if (viewBinding.srlOaMeetingMinutes.state != RefreshState.Refreshing) {
                        uiProgress.loading()
                    }
                }
            } else if (state == RestState.QUIT) {
                // When a first page started by pull-to-refresh quits, the header closes and the
                // shown list stays. Otherwise the no-network page with a retry button is shown. A
                // later page only ends the load-more footer.
                if (pageOffset == 1) {
                    if (viewBinding.srlOaMeetingMinutes.state == RefreshState.Refreshing) {
                        loadSuccess()
                    } else {
                        error()
                    }
                } else {
                    viewBinding.srlOaMeetingMinutes.finishLoadMore()
                }
            }
        }

        override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
            var requestKeyWords: String = ""
            if (request is ListMyMeetingRecordsRequest) {
                // The command's keyword is kept so page 1 hands it to adapter.setData together
                // with the records.
                requestKeyWords = (request.command as ListMyMeetingRecordsCommand).keyWords
                // Ignore responses for keywords that are no longer current
                if (requestKeyWords != keyWords) {
                    return true
                }
            }
            if (response is MeetingListMyMeetingRecordsRestResponse) {
                // The !! throws if the response body is null.
                response.response!!.let {
                    val dtos = it.dtos

                    if (CollectionUtils.isNotEmpty(dtos)) {
                        // For example, page 1 with 10 records replaces the list, and page 2 with
                        // records appends to it. An empty page 1 shows the "no minutes" blank
                        // page, and an empty later page keeps the current list.
                        if (pageOffset == 1) {
                            adapter.setData(requestKeyWords, dtos)
                            loadSuccess()
                        } else {
                            adapter.addData(dtos)
                        }
                    } else {
                        if (pageOffset == 1) {
                            loadSuccessButEmpty()
                        } else {
                            loadSuccess()
                        }
                    }

                    // For example, a nextPageOffset of 3 sets pageOffset to 3 and keeps load-more
                    // open. A null value sets pageOffset back to 1 and marks the footer as having
                    // no more data.
                    if (it.nextPageOffset == null) {
                        pageOffset = 1
                        viewBinding.srlOaMeetingMinutes.finishLoadMoreWithNoMoreData()
                    } else {
                        pageOffset = it.nextPageOffset!!.toInt()
                        viewBinding.srlOaMeetingMinutes.finishLoadMore()
                    }
                }
            }
            return true
        }

        override fun onRestError(request: RestRequestBase?, errorCode: Int, message: String?): Boolean {

            // Errors are handled the same way as the QUIT state above.
            if (pageOffset == 1) {
                if (viewBinding.srlOaMeetingMinutes.state == RefreshState.Refreshing) {
                    loadSuccess()
                } else {
                    error()
                }
            } else {
                viewBinding.srlOaMeetingMinutes.finishLoadMore()
            }

            return true
        }

    }

    private val mildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            v?.apply {
                val elementId = v.id
                // Only the cancel button is handled, and it closes the screen through the
                // overridden finish.
                if (elementId == R.id.btn_cancel) {
                    finish()
                }
            }
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Every edit, including clearing the box, starts a fresh page-1 load, so fast typing
            // cancels and replaces the request once per change.
            keyWords = s.toString()
            loadPage(1)
        }
    }

    private val editorActionListener: TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // The search key reloads only when the trimmed keyword is non-empty, but it consumes
            // the action even when the keyword is blank. Other IME actions return false so default
            // handling goes on.
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                if (!TextUtils.isEmpty(keyWords.trim { it <= ' ' })) {
                    hideSoftInputFromWindow()
                    loadPage(1)
                }

                return true
            }
            return false
        }

    }

    private val uiProgressCallback: UiProgress.Callback = object : UiProgress.Callback {

        // The empty page offers no follow-up action.
        override fun todoAfterEmpty() {

        }

        override fun todoAfterError() {
            // Retrying from the error page reloads page 1 with the current keyword.
            loadPage(1)
        }

        override fun todoAfterNetworkBlocked() {
            // Retrying from the network-blocked page also restarts at page 1.
            loadPage(1)
        }

    }

    private val refreshListener: OnRefreshListener = FragmentRefreshListener(this)

    private val loadMoreListener: OnLoadMoreListener = MeetingMinutesSearchListener(this@OAMeetingMinutesSearchActivity, 1)


    /**
     * Cancels the pending request first, then either resets the screen for an empty keyword or
     * builds a records command for this offset and runs it with restCallback attached.
     */
    fun loadPage(offset: Int) {
        recordsRequest?.apply {
            this.cancel()
        }
        recordsRequest = null

        // With no keyword, no request is sent. The list is cleared, the overlay shows content, and
        // pull-to-refresh is disabled with any open header or footer closed.
        if (Utils.isNullString(keyWords)) {
            uiProgress.loadingSuccess()
            adapter.setData(null)

            viewBinding.srlOaMeetingMinutes.apply {
                isEnableRefresh = false
                finishRefresh()
                closeHeaderOrFooter()
            }

            return
        } else {
            // Pull-to-refresh is enabled only while a keyword exists.
            viewBinding.srlOaMeetingMinutes.isEnableRefresh = true
        }

        // This is set before the request runs, so the RUNNING callback already sees the page being
        // loaded.
        pageOffset = offset

        val recordsCommand = ListMyMeetingRecordsCommand()
        recordsCommand.organizationId = organizationId
        recordsCommand.keyWords = keyWords
        recordsCommand.pageOffset = offset
        // The same offset value goes into both pageOffset and pageNum.
        recordsCommand.pageNum = offset

        recordsRequest = ListMyMeetingRecordsRequest(this@OAMeetingMinutesSearchActivity, recordsCommand)
        recordsRequest?.apply {
            // The callback is attached before call() executes, so no state change is missed.
            this.restCallback = this@OAMeetingMinutesSearchActivity.restCallback
            executeRequest(this.call())
        }

    }


    fun error() {
        viewBinding.srlOaMeetingMinutes.finishRefresh()
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOaMeetingMinutesSearchBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        intent?.extras?.apply {
            // Bundle.getLong returns 0 for a missing key, so extras without this key set the
            // organization to 0. Launching with a null organizationId adds no extras and keeps the
            // default.
            organizationId = getLong(KEY_ORGANIZATION_ID)
        }

        ImmersionBar.with(this)
                .statusBarColor(R.color.bg_white)
                .statusBarDarkFont(true)
                .init()

        uiProgress = UiProgress(this, uiProgressCallback)
        uiProgress.attach(viewBinding.flContainer, viewBinding.srlOaMeetingMinutes)

        adapter = OAMeetingMinutesAdapter()
        viewBinding.rvOaMeetingMinutes.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@OAMeetingMinutesSearchActivity.adapter
        }

        viewBinding.apply {
            srlOaMeetingMinutes.apply {
                // Refresh starts disabled, and loadPage turns it on once a keyword exists.
                isEnableRefresh = false

                include.btnCancel.setOnClickListener(mildClickListener)

                include.etSearchPlate.apply {
                    addTextChangedListener(textWatcher)
                    setOnEditorActionListener(editorActionListener)
                }

                // Load-more and refresh listeners are registered on the same layout that
                // restCallback later finishes.
                setOnLoadMoreListener(loadMoreListener)
                setOnRefreshListener(refreshListener)
            }
        }

        adapter.setOnItemClickListener(MeetingMinutesSearchListener(this@OAMeetingMinutesSearchActivity, 0))

    }


    fun loadSuccess() {
        viewBinding.srlOaMeetingMinutes.finishRefresh()
        uiProgress.loadingSuccess()
    }

    /**
     * Closes the refresh header and shows the empty blank page, with no button text.
     */
    fun loadSuccessButEmpty() {
        viewBinding.srlOaMeetingMinutes.finishRefresh()
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_meeting_no_minutes), null)
    }

    fun netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry))
    }

    override fun finish() {
        // The keyboard is hidden before finishing, and the exit animation pairs with the opening
        // animation used in actionActivity.
        hideSoftInputFromWindow()
        super.finish()
        overridePendingTransition(R.anim.activity_close_enter, R.anim.dialog_bottom_out)
    }

    companion object {
        const val KEY_ORGANIZATION_ID = "organizationId"

        @JvmStatic
        fun actionActivity(context: Context?, organizationId: Long?) {
            context?.apply {
                val intent = Intent(context, OAMeetingMinutesSearchActivity::class.java)

                val bundle = Bundle()
                organizationId?.let {
                    bundle.putLong(KEY_ORGANIZATION_ID, it)
                    intent.putExtras(bundle)
                }
                startActivity(intent)
                (context as? Activity)?.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit)
            }

        }
    }
}
