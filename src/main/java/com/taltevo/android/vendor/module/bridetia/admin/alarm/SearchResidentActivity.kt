/*
 * Sets up a full-screen resident search page. onCreate inflates the view binding, styles the
 * status bar through ImmersionBar, keeps an expanded search field in the toolbar and hands the
 * keyboard's search key to a SearchActionListener built from this activity. Results go to a
 * RecyclerView backed by a ResidentAdapter that starts empty, while a UiProgress attached to the
 * refresh layout and the list reports back through the UiProgress.Callback methods. The
 * AlarmViewModel's response LiveData is observed last, after the adapter and progress are in
 * place.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.android.ads.TaggedClickListener
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.DispatchTouchListener
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.user.account.ActivityLauncher
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder
import com.taltevo.android.vendor.modual.task.activity.SearchActionListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.alarm.adapter.ResidentAdapter
import com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel.AlarmViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminAlarmSearchResidentBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 搜索(业主/租客)
 */
class SearchResidentActivity : BaseFragmentActivity(), UiProgress.Callback {

    companion object {

        /**
         * Starts this screen from any Context through ActivityLauncher and passes no search
         * keyword in.
         */
        @JvmStatic
        fun actionActivity(context: Context) {
            ActivityLauncher.launchActivity(context, "context", context, SearchResidentActivity::class.java)
        }
    }

    /**
     * Assigned as the first step of onCreate, and every view lookup goes through it, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: BridetiaAdminAlarmSearchResidentBinding
    lateinit var progress: UiProgress

    /**
     * Created in onCreate around an empty ArrayList, so the list shows no rows until data reaches
     * the adapter.
     */
    internal lateinit var adapter: ResidentAdapter

    /**
     * Scoped to this activity by viewModels() and created lazily on first access, here the observe
     * call, then kept across configuration changes.
     */
    val viewModel: AlarmViewModel by viewModels()

    @JvmField var searchKeyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdminAlarmSearchResidentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, and
        // STATE_VISIBLE asks for the keyboard on entry, which matches the focused search field
        // below.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .statusBarDarkFont(true)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            .autoStatusBarDarkModeEnable(true)
            .init()
        // This must come before the supportActionBar calls, because until then supportActionBar is
        // null and the safe calls would silently do nothing.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // the search field takes the bar, so the window title is not shown beside it
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener(TaggedClickListener(this))
        binding.searchView.run {
            // search_plate is the support SearchView's internal query background, and the !!
            // throws if the layout lacks it.
            findViewById<View>(R.id.search_plate)!!.background.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
            // Expanding the view and clearing iconified keeps a text box open instead of a search
            // icon, so typing can start at once.
            onActionViewExpanded()
            isIconified = false
            queryHint = "姓名/手机号码/人脸id"
            requestFocus()
        }
        // search_src_text is the SearchView's inner text field, and IME_ACTION_SEARCH gives the
        // keyboard a search key whose action goes to SearchActionListener together with this
        // activity and the field.
        binding.searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)!!
            .run {
                imeOptions = EditorInfo.IME_ACTION_SEARCH
                setOnEditorActionListener(SearchActionListener(this@SearchResidentActivity, this))
            }
        binding.btnCancel.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View) {
                // The keyboard is hidden before finish so that it does not stay up once the
                // activity closes.
                hideSoftInputFromWindow()
                finish()
            }
        })
        progress = UiProgress(this, this).attach(binding.smartRefreshLayout, binding.recyclerView)
        binding.smartRefreshLayout.setOnLoadMoreListener { }
        adapter = ResidentAdapter(ArrayList())
        adapter.setOnItemClickListener(CallbackForwarder(this))
        binding.recyclerView.run {
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.bridetia_divider_transparent)!!)
                }
            )
            layoutManager = LinearLayoutManager(context)
            // Declares that adapter changes never change the RecyclerView's own size, so it can
            // skip a full relayout on updates.
            setHasFixedSize(true)
            setOnTouchListener(DispatchTouchListener(this@SearchResidentActivity))
            // The this@ qualifier is needed because inside run a bare adapter would name
            // RecyclerView's own property.
            adapter = this@SearchResidentActivity.adapter
        }
        // Bound to this activity's lifecycle, so values arrive only while it is started and the
        // observer is removed on destroy.
        viewModel.response.observe(this, ResultObserver(this))
    }

    /*===============================
     * ui progress
     *==============================*/

    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
    }

    override fun todoAfterNetworkBlocked() {
    }
}
