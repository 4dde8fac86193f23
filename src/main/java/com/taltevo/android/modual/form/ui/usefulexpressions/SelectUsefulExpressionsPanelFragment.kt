/*
 * Shows a half-height panel listing useful expressions from UsefulExpressionsViewModel, letting
 * the user pick one or open the manage screen. initData starts viewModel.list(). initViews
 * registers two UsefulExpressionsListObserver instances on the view model's state and result
 * LiveData, each given this fragment and its own index. updateState switches the loading, failure
 * and empty overlays and the title menu for each State. The manage menu item launches
 * UsefulExpressionsManageActivity through manageResultLauncher with the current list, and
 * newBuilder sizes the panel from the display height.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.modual.form.ui.usefulexpressions.viewmodel.UsefulExpressionsViewModel
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView
import com.taltevo.android.utils.DensityUtils
import app.expression.callbacks.UsefulExpressionsListObserver
import app.expression.callbacks.UsefulExpressionsPanelResultCallback

@SuppressLint("SetTextI18n")
class SelectUsefulExpressionsPanelFragment : BasePanelHalfFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes while the fragment lives.
     */
    val viewModel: UsefulExpressionsViewModel by viewModels()
    private lateinit var layoutRoot: FrameLayout
    lateinit var layoutExpressionsList: LinearLayoutCompat
    private lateinit var layoutLoading: View
    private lateinit var layoutLoadFailure: View
    private lateinit var layoutEmpty: View

    private lateinit var menuText: TextView

    /**
     * Stays null until a caller sets it; the row click listener calls it with a safe call, so a
     * pick without a callback only closes the panel.
     */
    var expressionsCallback: UsefulExpressionsCallback? = null

    private var panelHeight: Int = DensityUtils.displayHeight(ModuleApplication.getContext())

    @JvmField
    var isExpanded: Boolean = true

    /**
     * Width MATCH_PARENT and height WRAP_CONTENT; it is public, so code outside this class can use
     * it.
     */
    val listLayoutParams = LinearLayoutCompat.LayoutParams(
        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
    )

    /**
     * Both launchers are created in property initializers because registerForActivityResult must
     * run before the fragment reaches STARTED; they differ only in the index 0 or 1 given to
     * UsefulExpressionsPanelResultCallback.
     */
    private val manageResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            UsefulExpressionsPanelResultCallback(this, 0) as ActivityResultCallback<ActivityResult>
        )

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            UsefulExpressionsPanelResultCallback(this, 1) as ActivityResultCallback<ActivityResult>
        )

    override fun createTitleView(): PanelTitleView {
        // menuText is only assigned here, and updateState enables or disables it, so the title
        // view must exist before the first state reaches updateState.
        menuText = TextView(context).apply {
            text = getStaticString(R.string.form_useful_expressions_menu_manage)
            // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX;
            // the default sp unit would scale it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sdk_text_size_large).toFloat())
            setTextColor(ContextCompat.getColorStateList(context, R.color.theme_color_selector))
        }

        return PanelTitleView.Builder(activity)
            .setTitle(getStaticString(R.string.form_useful_expressions_panel_title))
            .addMenuItem(menuText, object : MildClickListener(){
                override fun onMildClick(v: View?) {
                    //管理常用语
                    UsefulExpressionsManageActivity.startActivityForResult(
                        context = context,
                        launcher = manageResultLauncher,
                        idiomInfoList = viewModel.idiomInfoListLiveData.value,
                    )
                }
            })
            .createTitleView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_useful_expressions_panel
    }

    override fun initViews() {
        layoutRoot = findViewById(R.id.layout_root) as FrameLayout
        val scrollView = findViewById(R.id.scroll_view) as NestedScrollView
        layoutExpressionsList = findViewById(R.id.layout_expressions_list) as LinearLayoutCompat

        layoutLoading = findViewById(R.id.layout_loading)
        layoutLoadFailure = findViewById(R.id.layout_load_failure)
        layoutEmpty = findViewById(R.id.tv_empty_hint)
        (findViewById(R.id.tv_reload) as TextView).setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                viewModel.list()
            }
        })
        viewModel.apply {
            // Observing with viewLifecycleOwner stops delivery once the fragment's view is
            // destroyed, so observers do not touch views that are gone.
            stateOfListLiveData.observe(viewLifecycleOwner, UsefulExpressionsListObserver(this@SelectUsefulExpressionsPanelFragment, 0))
            resultOfListLiveData.observe(viewLifecycleOwner, UsefulExpressionsListObserver(this@SelectUsefulExpressionsPanelFragment, 1))
        }
    }

    override fun initData() {
        viewModel.list()
    }

    fun updateState(state: State) {
        // Every overlay is hidden and the menu disabled first, so each state only turns on what it
        // needs and nothing from the previous state stays visible.
        layoutLoading.visibility = View.GONE
        layoutLoadFailure.visibility = View.GONE
        layoutEmpty.visibility = View.GONE
        menuText.isEnabled = false

        // For example, EMPTY shows only the empty hint and enables the menu, LOAD_FAILURE shows
        // only the failure layout with the menu disabled, and LOAD_SUCCESS shows no overlay but
        // enables the menu.
        when(state) {
            State.LOADING -> layoutLoading.visibility = View.VISIBLE
            State.LOAD_FAILURE -> layoutLoadFailure.visibility = View.VISIBLE
            State.EMPTY -> {
                layoutEmpty.visibility = View.VISIBLE
                menuText.isEnabled = true
            }
            State.LOAD_SUCCESS -> {
                menuText.isEnabled = true
            }
        }
    }

    override fun onPanelHidden() {
    }

    companion object {

        @JvmStatic
        fun newBuilder(): BasePanelHalfFragment.Builder {
            // With a 2000 px display, the panel's minimum height is 600 px and its maximum is 1760
            // px; toInt drops any fraction.
            val displayHeight = DensityUtils.displayHeight(ModuleApplication.getContext())
            return BasePanelHalfFragment.Builder()
                .setMinHeight((displayHeight * 0.3).toInt())
                .setMaxHeight((displayHeight * 0.88).toInt())
                .setPanelClassName(SelectUsefulExpressionsPanelFragment::class.java.name)
        }
    }

    /**
     * 页面状态
     */
    enum class State {
        /** 加载中 */
        LOADING,
        /** 加载失败 */
        LOAD_FAILURE,
        /** 空页面 */
        EMPTY,
        /** 列表 */
        LOAD_SUCCESS,
    }

    /**
     * Receives the content of the tapped row;
     * SelectUsefulExpressionsPanelFragmentGetItemViewClosure1x1 calls it just before closing the
     * panel.
     */
    interface UsefulExpressionsCallback {
        /**
         * 选中项
         */
        fun onSelected(content: String)
    }
}
