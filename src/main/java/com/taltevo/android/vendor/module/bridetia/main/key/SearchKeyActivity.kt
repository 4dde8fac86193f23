/*
 * Lets the user search key authorizations and lists the returned items under the search field.
 * Responses to request id 9 become BridetiaModel entries with item type 3. These are appended to
 * bridetiaModels, the list handed to the adapter, and then notifyDataSetChanged is called. For
 * every request, the handler's state callbacks move uiProgress between loading, success and error,
 * and requests given to call run through executeRequest. The handler callbacks touch the lateinit
 * uiProgress and adapter, so no request may complete before onCreate has assigned them.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse
import com.taltevo.android.ads.TaggedClickListener
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.DispatchTouchListener
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.BridetiaHandler
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivitySearchKeyBinding
import com.taltevo.android.vendor.module.bridetia.main.key.adapter.MyNewKeyAdapter
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel
import com.taltevo.android.vendor.modual.task.activity.SearchActionListener
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.rest.RestResponseBase
import com.gyf.immersionbar.ImmersionBar
import app.bridetia.monitor.ListenerDispatcher
import org.apache.commons.collections4.CollectionUtils

class SearchKeyActivity : BaseFragmentActivity(), UiProgress.Callback {

    /**
     * Read once in onCreate to prefill the query; setting it later does not change the field.
     */
    @JvmField
    var searchText: String? = null
    lateinit var binding: BridetiaActivitySearchKeyBinding
    lateinit var adapter: MyNewKeyAdapter
    lateinit var uiProgress: UiProgress
    /**
     * Passed to MyNewKeyAdapter in onCreate; the handler adds to this list directly and then
     * notifies the adapter.
     */
    @JvmField
    val bridetiaModels = ArrayList<BridetiaModel>()

    @JvmField
    val bridetiaHandler: BridetiaHandler = object : BridetiaHandler(this) {
        override fun onComplete(request: RestRequestBase, response: RestResponseBase) {
            // Entries are appended without clearing earlier ones, so results from a previous
            // search stay in the list.
            if (request.id == 9) {
                val restResponse = response as ListUserAuthRestResponse
                val auths = restResponse.response.auths
                // The !! below is reached only when the list is non-null and non-empty; a null or
                // empty list shows the empty hint instead.
                if (CollectionUtils.isNotEmpty(auths)) {
                    for (authDTO in auths!!) {
                        val bridetiaModel = BridetiaModel()
                        bridetiaModel.dto = authDTO
                        bridetiaModel.setItemType(3)
                        bridetiaModels.add(bridetiaModel)
                    }
                } else {
                    uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_empty_result))
                }
                adapter.notifyDataSetChanged()
            }
        }

        // Returns true to mark request 9's error as handled here; errors of other requests return
        // false.
        override fun onError(request: RestRequestBase, errCode: Int, errDesc: String): Boolean {
            if (request.id == 9) {
                uiProgress.error(getString(R.string.load_data_error_2))
                return true
            }
            return false
        }

        // Applies to every request regardless of id; any other state leaves uiProgress as it is.
        override fun onStateChanged(request: RestRequestBase, state: RestState) {
            if (state === RestState.RUNNING) {
                uiProgress.loading()
            } else if (state === RestState.DONE) {
                uiProgress.loadingSuccess()
            } else if (state === RestState.QUIT) {
                uiProgress.error(getString(R.string.load_data_error_2))
            }
        }

        override fun progressShow() {}
        override fun progressHide() {}
        // Only call does work here; the progress, cancel and result hooks are left empty.
        override fun call(request: Request<*>) {
            executeRequest(request)
        }

        override fun cancel(request: Request<*>) {}
        override fun requestForResult(listener: RequestHandler.OnRequestForResultListener, intent: Intent, requestCode: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivitySearchKeyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The keyboard mode pans the window and shows the soft keyboard on entry, matching the
        // focused search field set below.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .statusBarDarkFont(true)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            .autoStatusBarDarkModeEnable(true)
            .init()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // the search field takes the bar, so the window title is not shown beside it
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener(TaggedClickListener(this))
        binding.searchView.findViewById<View>(R.id.search_plate)!!.background.setColorFilter(-0x1, PorterDuff.Mode.MULTIPLY)
        // Expanding and de-iconifying opens the text field at once instead of showing only the
        // search icon.
        binding.searchView.onActionViewExpanded()
        binding.searchView.isIconified = false
        binding.searchView.queryHint = getString(R.string.bridetia_monitor_search_key_hint)
        binding.searchView.requestFocus()
        val searchAutoComplete = binding.searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
        // Gives the keyboard a search action, which the editor listener set below receives.
        searchAutoComplete!!.imeOptions = EditorInfo.IME_ACTION_SEARCH
        if (!Utils.isNullString(searchText)) {
            searchAutoComplete!!.setText(searchText)
            // Places the cursor at the end of the prefilled text; the elvis fallback of 0 covers a
            // null searchText.
            searchAutoComplete!!.setSelection(searchText?.length?:0)
        }
        searchAutoComplete!!.setOnEditorActionListener(SearchActionListener(this, searchAutoComplete))

        //取消
        binding.btnCancel.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                finish()
            }
        })
        uiProgress = UiProgress(this, this).attach(binding.rootContainer, binding.recyclerView)
        adapter = MyNewKeyAdapter(bridetiaModels)
        adapter.setOnItemClickListener(ListenerDispatcher(this))

        val recyclerView: RecyclerView = binding.recyclerView
        //设置分割线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.bridetia_divider_transparent)!!)
        recyclerView.addItemDecoration(divider)
        //设置布局管理器
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        //设置尺寸固定
        recyclerView.setHasFixedSize(true)
        recyclerView.setOnTouchListener(DispatchTouchListener(this))
        //设置适配器
        recyclerView.adapter = adapter
    }

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, isFromSmartCard: Boolean) {
            val intent = Intent(context, SearchKeyActivity::class.java)
            intent.putExtra("isFromSmartCard", isFromSmartCard)
            context.startActivity(intent)
        }
    }

    /**
     * The UiProgress callbacks are empty, so the empty, error and blocked states trigger no
     * follow-up action here.
     */
    override fun todoAfterEmpty() {}
    override fun todoAfterError() {}
    override fun todoAfterNetworkBlocked() {}
}
