/*
 * Lets the user pick a forum topic and hands it back to the calling activity as a result. onCreate
 * sets up two lists that use the same adapter type, shows a loading state and asks the handler for
 * hot and recently used topics. The handler's callbacks branch on request id, filling either the
 * hot and recent section or the search results. Typing swaps the hot section for the search
 * section and requests page 0 for the trimmed keyword, and later pages are loaded through the
 * load-more listener, with pageNo and keyword kept as shared fields.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.taltevo.android.R
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivityTopicChooseBinding
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.taltevo.android.oa.base.utils.SoftInputUtils
import com.taltevo.android.vendor.modual.communityforum.adapter.TopicChooseHotAdapter
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.customsp.forum.ForumTopicHotAndRecentlyUsedListRestResponse
import com.taltevo.customsp.rest.customsp.forum.ForumTopicSearchListRestResponse
import com.taltevo.customsp.rest.forum.dto.SearchTopicDTO
import com.taltevo.customsp.rest.forum.vo.TopicVO
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.rest.RestResponseBase
import com.gyf.immersionbar.ImmersionBar
import org.apache.commons.collections4.CollectionUtils

/**
 * Title：添加话题 页面
 */
class TopicChooseActivity : BaseFragmentActivity(), UiProgress.Callback {

    companion object {
        /**
         * The caller reads the outcome in onActivityResult under the same requestCode: RESULT_OK
         * with a "topicVO" extra carries the chosen topic, RESULT_OK with no data means no topic,
         * and the cancel button leaves Android's default RESULT_CANCELED.
         */
        fun actionForResultActivity(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, TopicChooseActivity::class.java), requestCode)
        }
    }

    private lateinit var binding: ActivityTopicChooseBinding
    private lateinit var progress: UiProgress
    private lateinit var hotAdapter: TopicChooseHotAdapter
    private lateinit var searchAdapter: TopicChooseHotAdapter
    @JvmField
    internal var pageNo = 0  //查找列表的分页
    /**
     * Trimmed text of the search box, updated on every edit; an empty value means the hot section
     * is shown.
     */
    @JvmField
    internal var keyword = ""
    /**
     * Lazy, so the handler is built on its first use in initData, after binding and progress are
     * assigned; its callbacks touch both lateinit fields.
     */
    val handler by lazy {
        object : ForumHandler(this@TopicChooseActivity) {
            override fun call(request: Request<*>?) {
                executeRequest(request)
            }

            override fun cancel(request: Request<*>?) {
                executeCancel(request)
            }

            override fun onStateChanged(
                request: RestRequestBase?,
                state: RestRequestBase.RestState?
            ) {
                // Only the hot and recent request drives the full-page progress, so search
                // requests run without any loading overlay.
                when (state) {
                    RestRequestBase.RestState.RUNNING -> {
                        // 1014: 热门及最近使用话题请求
                        if (request?.id == 1014) {
                            progress.loading()
                        }
                    }
                    RestRequestBase.RestState.QUIT -> {
                        if (request?.id == 1014) {
                            progress.networkNo()
                        }
                    }
                    else -> {}
                }
            }

            override fun onComplete(
                request: RestRequestBase?,
                response: RestResponseBase?
            ) {
                when (request?.id) {
                    1014 -> {
                        // The overlay is cleared before the null check, so a null body still
                        // removes it and leaves both sections as they were.
                        progress.loadingSuccess()
                        val rsp = response as ForumTopicHotAndRecentlyUsedListRestResponse
                        rsp.response ?: return
                        //最近使用
                        if (CollectionUtils.isEmpty(rsp.response?.recentlyUsedList)) {
                            binding.llTopicHistory.visibility = View.GONE
                        } else {
                            binding.llTopicHistory.visibility = View.VISIBLE
                            // Each label shows the topic text of its item, and the cast expects
                            // every entry to be a TopicVO.
                            binding.labels.setLabels(rsp.response?.recentlyUsedList) { _, _, data ->
                                val vo = data as TopicVO
                                return@setLabels vo.topic
                            }
                        }
                        if (CollectionUtils.isEmpty(rsp.response?.hotList)) {
                            //热门
                            binding.llTopicHot.visibility = View.GONE
                        } else {
                            val list = rsp.response.hotList
                            hotAdapter.setList(list)
                            binding.llTopicHot.visibility = View.VISIBLE
                        }
                    }
                    // 10019: 搜索话题请求
                    10019 -> {
                        // The page is read from the DTO that was sent rather than from the pageNo
                        // field, so each response is placed by the page it asked for: page 0
                        // replaces the list and page 2, for example, appends.
                        val requestObj = request!!.command as SearchTopicDTO
                        val rsp = response as ForumTopicSearchListRestResponse
                        // A null list becomes empty, which counts as fewer than 20 below and ends
                        // paging.
                        val list = rsp.response.list ?: ArrayList()
                        if (requestObj.pageNo != 0) {
                            searchAdapter.addList(list)
                        } else {
                            searchAdapter.setList(list)
                        }
                        // For example, 20 items keeps load-more enabled, while 19 or 0 items marks
                        // it as having no more data.
                        if (list.size < 20) {
                            //如果返回的条数不满20，表示没有更多了
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.smartRefreshLayout.finishLoadMore()
                        }

                        // This checks the whole adapter after the merge, so an empty later page
                        // does not show the no-content text when earlier pages had items.
                        if (searchAdapter.isEmptyData()) {
                            binding.tvSearchNoContent.visibility =
                                View.VISIBLE
                        } else {
                            binding.tvSearchNoContent.visibility =
                                View.GONE
                        }
                    }
                }

            }

            override fun onError(
                request: RestRequestBase?,
                errorCode: Int,
                errorDescription: String?
            ): Boolean {
                // Only the first request shows an error with a retry button and reports the error
                // as handled; every other request, search included, returns false.
                if (request?.id == 1014) {
                    progress.error(errorDescription, getString(R.string.retry))
                    return true
                }
                return false
            }

            /**
             * Left empty: feedback comes from UiProgress and the load-more footer, not from a
             * dialog.
             */
            override fun progressShow() {

            }

            override fun progressHide() {

            }

            override fun requestForResult(
                listener: RequestHandler.OnRequestForResultListener?,
                intent: Intent?,
                requestCode: Int
            ) {

            }
        }
    }

    /**
     * Both adapters share this listener, so a hot item and a search item are returned the same
     * way.
     */
    private val onItemClickListener = object :
        TopicChooseHotAdapter.OnItemClickListener {
        override fun onItemClick(topicVO: TopicVO) {
            finishWithTopic(topicVO)
        }
    }

    private val mildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            when (v?.id) {
                // Finishes without setting a result.
                R.id.tv_cancel -> {
                    finish()
                }
                R.id.iv_delete -> {
                    // Clearing the text runs afterTextChanged with an empty keyword, which
                    // switches back to the hot section.
                    binding.etSearch.setText("")
                }
                // RESULT_OK with no intent tells the caller that no topic is linked.
                R.id.tv_not_relevance_topic -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * 处理点击屏幕其它位置，软键盘自动回收
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and super is always called, so the touch still reaches its
        // view after the keyboard hides.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (SoftInputUtils.isShouldHideInput(v, ev)) {
                SoftInputUtils.hideSoftInputFromWindow(v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun finishWithTopic(vo: TopicVO) {
        val intent = Intent()
        // This changes the passed object, so the returned JSON always has an empty description.
        vo.description = ""
        // The caller must parse this extra as TopicVO JSON.
        intent.putExtra("topicVO", GsonHelper.toJson(vo))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The two containers are never visible together.
     */
    private fun showSearchMode(isShow: Boolean) {
        if (isShow) {
            binding.svHotContainer.visibility = View.GONE
            binding.rlSearchContainer.visibility = View.VISIBLE
        } else {
            binding.svHotContainer.visibility = View.VISIBLE
            binding.rlSearchContainer.visibility = View.GONE
        }
    }

    private fun initData() {
        handler.hotAndRecentlyUsed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopicChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init()
        //热门话题
        val drawable = ContextCompat.getDrawable(this, R.drawable.layer_list_divider_with_margin_xl_c107)
        // One decoration instance is added to both lists.
        val dividerItemDecoration = DividerItemDecoration(this, OrientationHelper.VERTICAL, drawable)
        hotAdapter = TopicChooseHotAdapter()
        binding.rvHotTopic.layoutManager = LinearLayoutManager(this)
        binding.rvHotTopic.adapter = hotAdapter
        binding.rvHotTopic.addItemDecoration(dividerItemDecoration)

        //查找话题
        binding.smartRefreshLayout.setEnableRefresh(false)
        searchAdapter = TopicChooseHotAdapter()
        binding.rvSearchTopic.layoutManager = LinearLayoutManager(this)
        binding.rvSearchTopic.adapter = searchAdapter
        binding.rvSearchTopic.addItemDecoration(dividerItemDecoration)

        progress = UiProgress(this, this)
        progress.attach(binding.flContainer, binding.llContainer)
        // The loading state shows at once, before the request exists; the RUNNING state then calls
        // loading again.
        progress.loading()

        binding.tvCancel.setOnClickListener(mildClickListener) //取消
        binding.ivDelete.setOnClickListener(mildClickListener) //删除搜索关键词
        binding.tvNotRelevanceTopic.setOnClickListener(mildClickListener) //不关联话题
        hotAdapter.setOnItemClickListener(onItemClickListener) //单个话题点击
        searchAdapter.setOnItemClickListener(onItemClickListener) //单个话题点击

        binding.labels.setOnLabelClickListener(TopicChooseListener(this, 0))
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This reads the EditText rather than s; trimming makes "  ab " become "ab" and
                // whitespace-only input count as empty.
                keyword = binding.etSearch.text.toString().trim()
                binding.ivDelete.visibility = if (TextUtils.isEmpty(keyword)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                if (!TextUtils.isEmpty(keyword)) {
                    // Each edit sends a new page-0 request without delay, so typing "abc" sends
                    // three searches, each of which replaces the list when it arrives.
                    pageNo = 0
                    showSearchMode(true)
                    handler.topicSearchList(pageNo, keyword)
                } else {
                    showSearchMode(false)
                }
            }
        })

        binding.smartRefreshLayout.setOnLoadMoreListener(TopicChooseListener(this, 1)) //加载更多

        initData()
    }

    /**
     * After an error, retry sends the hot and recent request again.
     */
    override fun todoAfterError() {
        initData()
    }

    /**
     * After a network block, the same request is sent again.
     */
    override fun todoAfterNetworkBlocked() {
        initData()
    }

    /**
     * Left empty: an empty state leaves the screen unchanged.
     */
    override fun todoAfterEmpty() {

    }
}
