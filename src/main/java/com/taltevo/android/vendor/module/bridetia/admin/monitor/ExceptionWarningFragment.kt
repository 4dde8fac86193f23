/*
 * Shows a paged list of exception warnings for one monitor app, filtered by exception type, camera
 * and period. After the activity is created, a MonitorHandler checks the monitor privilege, and
 * only a positive answer shows the settings menu and requests the local cameras and the first page
 * of warnings. Every reply comes back through onRequestComplete, onRequestError or
 * onRequestStateChanged and is told apart by request id. Warning replies are flattened into
 * warningItems, the same list object the adapter was built on, so the list is changed in place and
 * then notifyDataSetChanged is called. The filter popups drop down under the divider, and
 * scrolling to the bottom during a touch scroll requests the next page with the current
 * nextPageAnchor.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import app.bridetia.monitor.ExceptionWarningDismissListener
import app.bridetia.monitor.ExceptionWarningFilterListener

import com.taltevo.bridetia.rest.bridetia.BridetiaCameraDTO
import com.taltevo.bridetia.rest.bridetia.CheckMonitorPrivilegeRestResponse
import com.taltevo.bridetia.rest.bridetia.CommunityMonitorPrivilegeType
import com.taltevo.bridetia.rest.bridetia.ListExceptionWarningRestResponse
import com.taltevo.bridetia.rest.bridetia.ListLocalCamerasRestResponse
import com.taltevo.bridetia.rest.bridetia.monitor.ExceptionType
import com.taltevo.bridetia.rest.bridetia.monitor.PeriodType
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.contacts.widget.module.TimeSlotSectionList
import com.taltevo.android.contacts.widget.module.TypeSectionList
import com.taltevo.android.contacts.widget.view.SectionSelectView
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.LoadingFooter
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.monitor.adapter.ExceptionWarningAdapter
import com.taltevo.android.vendor.module.bridetia.admin.monitor.util.TimeSlotUtil
import com.taltevo.android.vendor.module.bridetia.admin.monitor.util.TypeUtil
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorExceptionReminderFragmentBinding
import com.taltevo.android.vendor.module.bridetia.widget.filter.FilterPopupWindow
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.RestResponseBase

import org.apache.commons.collections4.CollectionUtils

class ExceptionWarningFragment : BaseFragment(), UiProgress.Callback, AbsListView.OnScrollListener {

    private var _binding: BridetiaAdminMonitorExceptionReminderFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!
    /**
     * Set true only when the privilege check reply is positive; onNavigationBarReady reads it to
     * hide or show the settings menu, so refreshOptionsMenu must follow the change.
     */
    private var hasPrivilege = false
    /**
     * Assigned anew on every showTypeFilter call, so collapseTypeFilter may run only after the
     * type popup has been opened at least once; otherwise lateinit access throws.
     */
    private lateinit var typeSectionSelectView: SectionSelectView<TypeSectionList>
    /**
     * Assigned anew on every showTimeSlotFilter call; collapseTimeSlotFilter needs that to have
     * happened first.
     */
    private lateinit var timeSlotSectionSelectView: SectionSelectView<TimeSlotSectionList>
    private var typePopupWindow: PopupWindow? = null
    /**
     * Built lazily on the first camera filter open, then reused until onDestroy clears it.
     */
    @JvmField var cameraFilterWindow: FilterPopupWindow? = null
    private var timeSlotPopupWindow: PopupWindow? = null
    private lateinit var adapter: ExceptionWarningAdapter
    lateinit var handler: MonitorHandler
    /**
     * True from SCROLL_STATE_TOUCH_SCROLL until SCROLL_STATE_IDLE; the fling state leaves it
     * unchanged, so a fling that follows a touch still counts as scrolling.
     */
    private var isScrolling:Boolean = false
    /**
     * Its state drives paging: Loading while a next page request is out, TheEnd once no anchor
     * comes back, Idle when more pages remain.
     */
    private var loadingFooter: LoadingFooter? = null

    /**
     * Read from the "appId" argument in onCreate; stays 0 when the fragment has no arguments.
     */
    private var appId: Long = 0
    /**
     * Sent with every warning list request; the list starts empty.
     */
    @JvmField var cameraIds = ArrayList<Long>()
    /**
     * Filter codes start at ALL and the last 7 days, and are passed with each list request, both
     * first and later pages.
     */
    @JvmField var exceptionType: Byte? = ExceptionType.ALL.code//异常类型
    @JvmField var periodType: Byte? = PeriodType.RECENT_7_DAYS.code//日期
    /**
     * Null means the next warning reply is a first page, which clears warningItems before adding
     * rows; each reply replaces it with the anchor the server returns.
     */
    @JvmField var nextPageAnchor: Long? = null
    private lateinit var uiProgress: UiProgress
    /**
     * Filled in onCreate in the order ALL, STRANGER, CROWD, so a row position in the type popup
     * matches this order.
     */
    private var typeDescriptions = ArrayList<String>()
    /**
     * Filled only by the camera list reply (id 3), and only by appending.
     */
    @JvmField var cameras = ArrayList<BridetiaCameraDTO>()
    /**
     * Filled in onCreate in the order last 7 days, last 30 days, before 30 days, which is the row
     * order of the period popup.
     */
    private var periodDescriptions = ArrayList<String>()
    /**
     * Rows of two kinds: type 0 is a date header carrying text, and type 1 is a warning carrying
     * dto.
     */
    @JvmField var warningItems = ArrayList<WarningItem>()
    
    private val filterClickListener: MildClickListener = object :
        MildClickListener() {
        override fun onMildClick(v: View) {
            // One listener serves all three filter containers, so the view id picks the popup.
            when (v.id) {
                R.id.type_filter_container -> {
                    showTypeFilter()
                }
                R.id.camera_filter_container -> {
                    showCameraFilter()
                }
                R.id.time_slot_filter_container -> {
                    showTimeSlotFilter()
                }
            }
        }
    }

    /**
     * The type popup listener is built with index 0 and the period one with 1; the camera confirm
     * listener in showCameraFilter uses 2.
     */
    private val typeRefreshListener: SectionSelectView.RefreshSectionListener<String> = ExceptionWarningFilterListener(this, 0)
    private val timeSlotRefreshListener: SectionSelectView.RefreshSectionListener<String> = ExceptionWarningFilterListener(this, 1)

    override fun onNavigationBarReady(navigationBar: ZlNavigationBar) {
        // Menu index 0 is the settings entry that onMenuClick handles.
        navigationBar.addTextMenuView(0,R.string.menu_settings).visibility = if(!hasPrivilege) View.GONE else View.VISIBLE
    }
    
    /**
     * 关闭时间段的筛选框
     */
    fun collapseTimeSlotFilter() {
        // Collapses the section view, dismisses the popup, then puts back the grey fold arrow and
        // the default text colour on the period label.
        timeSlotSectionSelectView.collapse()
        timeSlotPopupWindow?.dismiss()
        val foldIcon = ContextCompat.getDrawable(requireContext(), R.drawable.bridetia_ic_fold_grey)
        binding.tvTimeSlot.setCompoundDrawablesWithIntrinsicBounds(null, null, foldIcon, null)
        binding.tvTimeSlot.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_008))
    }

    /**
     * 关闭异常类型的筛选框
     */
    fun collapseTypeFilter() {
        // Same steps as collapseTimeSlotFilter, applied to the type label.
        typeSectionSelectView.collapse()
        typePopupWindow?.dismiss()
        val foldIcon = ContextCompat.getDrawable(requireContext(), R.drawable.bridetia_ic_fold_grey)
        binding.tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, foldIcon, null)
        binding.tvType.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_008))
    }

    /**
     * 打开日期的筛选框
     */
    internal fun showTimeSlotFilter() {
        // A new section view and popup are built on every open, so no state carries over from the
        // last open.
        timeSlotSectionSelectView = SectionSelectView(activity)
        timeSlotSectionSelectView.setRefreshSectionListener(timeSlotRefreshListener)

        val contentView = FrameLayout(requireContext())
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.addView(timeSlotSectionSelectView.recyclerView)

        val location: IntArray = IntArray(2)
        binding.divider.getLocationOnScreen(location)
        // The popup fills the screen from the bottom of the divider down; for example, a 1920 px
        // display, a divider top at 400 px and a 2 px divider give 1920 - 400 - 2 = 1518 px.
        val height: Int = DensityUtils.displayHeight(context) - location[1] - binding.divider.height
        timeSlotSectionSelectView.setHeight(height)
        timeSlotSectionSelectView.setIsWrapContent(true)
        // The last argument makes the popup focusable, so it takes input and an outside touch can
        // dismiss it.
        timeSlotPopupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT, height, true
        )
        timeSlotPopupWindow!!.isTouchable = true
        timeSlotPopupWindow!!.isOutsideTouchable = true
        timeSlotPopupWindow!!.animationStyle = R.style.Animation_Dialog
        timeSlotPopupWindow!!.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // A background drawable is set on the PopupWindow, so outside touches can close it on
        // every Android version.
        timeSlotPopupWindow!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.sdk_color_black_opaque_more)))
        // Dismiss listener index 0 is for the period popup; the camera window uses 1 and the type
        // popup uses 2.
        timeSlotPopupWindow!!.setOnDismissListener(ExceptionWarningDismissListener(this, 0))
        contentView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_black_opaque_more))
        contentView.setOnClickListener(ExceptionWarningFragmentShowTimeSlotFilterClosure2(this))
        // isExpand is read on the section view just built above.
        if (timeSlotSectionSelectView.isExpand) {
            collapseTimeSlotFilter()
        } else {
            timeSlotSectionSelectView.clear()
            val sectionList = TimeSlotUtil.createSectionListRank(activity)
            sectionList.dtoList = periodDescriptions
            // The highlighted row is reset to the first entry on every open, whatever periodType
            // is now.
            sectionList.currentSelectedPosition = 0
            timeSlotSectionSelectView.addSectionList(sectionList)
            timeSlotSectionSelectView.expand()
            if (null != timeSlotPopupWindow) {
                // Anchored to the divider, so the top edge of the popup lines up with the height
                // computed above.
                timeSlotPopupWindow!!.showAsDropDown(binding.divider)
            }
            val unfoldIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfold_grey)
            // mutate keeps the tint below from changing the shared state of other drawables loaded
            // from the same resource.
            unfoldIcon!!.mutate()

            val unfold = TintUtils.tintDrawable(unfoldIcon, ContextCompat.getColor(requireContext(), R.color.sdk_color_theme))
            binding.tvTimeSlot.setCompoundDrawablesWithIntrinsicBounds(null, null, unfold, null)
            // The theme colour on the label marks the open filter until a collapse call resets it.
            binding.tvTimeSlot.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_theme))
        }
    }

    /**
     * 打开类型的筛选框
     */
    internal fun showTypeFilter() {
        // Same build as the period popup, but with typeDescriptions, TypeUtil and dismiss index 2.
        typeSectionSelectView = SectionSelectView(activity)
        typeSectionSelectView.setRefreshSectionListener(typeRefreshListener)

        val contentView = FrameLayout(requireContext())
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.addView(typeSectionSelectView.recyclerView)

        val location: IntArray = IntArray(2)
        binding.divider.getLocationOnScreen(location)
        val height: Int = DensityUtils.displayHeight(context) - location[1] - binding.divider.height
        typeSectionSelectView.setHeight(height)
        typeSectionSelectView.setIsWrapContent(true)
        typePopupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT, height, true
        )
        typePopupWindow!!.isTouchable = true
        typePopupWindow!!.isOutsideTouchable = true
        typePopupWindow!!.animationStyle = R.style.Animation_Dialog
        typePopupWindow!!.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        typePopupWindow!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.sdk_color_black_opaque_more)))
        typePopupWindow!!.setOnDismissListener(
            ExceptionWarningDismissListener(this, 2)
        )
        contentView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_black_opaque_more))
        contentView.setOnClickListener(ExceptionWarningFragmentShowTypeFilterClosure2(this))
        if (typeSectionSelectView.isExpand) {
            collapseTypeFilter()
        } else {
            typeSectionSelectView.clear()
            val sectionList = TypeUtil.createSectionListRank(activity)
            sectionList.dtoList = typeDescriptions
            // The highlighted type is reset to the first entry on each open, whatever
            // exceptionType holds.
            sectionList.currentSelectedPosition = 0
            typeSectionSelectView.addSectionList(sectionList)
            typeSectionSelectView.expand()
            if (null != typePopupWindow) {
                typePopupWindow!!.showAsDropDown(binding.divider)
            }
            val unfoldIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfold_grey)
            unfoldIcon!!.mutate()
            val unfold = TintUtils.tintDrawable(unfoldIcon, ContextCompat.getColor(requireContext(), R.color.sdk_color_theme))
            binding.tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, unfold, null)
            binding.tvType.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_theme))
        }
    }

    /**
     * 打开摄像头的筛选框
     */
    internal fun showCameraFilter() {
        // The window is built from cameras as it stands at the first open, after which it is
        // reused.
        if (null == cameraFilterWindow) {
            cameraFilterWindow = FilterPopupWindow(activity, cameras)
            cameraFilterWindow!!.setOnResetButtonClickListener {
            }
            // The confirm listener carries index 2, next to indices 0 and 1 used for type and
            // period.
            cameraFilterWindow!!.setOnConfirmButtonClickListener(ExceptionWarningFilterListener(this, 2))
            cameraFilterWindow!!.setOnDismissListener(
                ExceptionWarningDismissListener(this, 1)
            )
        }
        // Opening it again while it is already showing does nothing; its height is computed again
        // on each open in the same way as the other popups.
        if (!cameraFilterWindow!!.isShowing) {
            val location: IntArray = IntArray(2)
            binding.divider.getLocationOnScreen(location)
            val height: Int = DensityUtils.displayHeight(context) - location[1] - binding.divider.height
            cameraFilterWindow!!.height = height
            cameraFilterWindow!!.showAsDropDown(binding.divider)
            val unfoldIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfold_grey)
            unfoldIcon!!.mutate()
            val unfold = TintUtils.tintDrawable(unfoldIcon, ContextCompat.getColor(requireContext(), R.color.sdk_color_theme))
            binding.tvCamera.setCompoundDrawablesWithIntrinsicBounds(null, null, unfold, null)
            binding.tvCamera.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_theme))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The handler exists only from here on, so every request call, including the retry
        // callbacks, needs onActivityCreated to have run. It forwards completion, errors and state
        // changes to this fragment, while the progress, cancel and result hooks do nothing.
        handler = object : MonitorHandler(activity) {
            override fun call(request: Request<*>) {
                executeRequest(request)
            }

            override fun onComplete(request: RestRequestBase, response: RestResponseBase) {
                onRequestComplete(request, response)
            }

            override fun onError(request: RestRequestBase, errorCode: Int, errDesc: String): Boolean {
                return onRequestError(request, errorCode, errDesc)
            }

            override fun onStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
                onRequestStateChanged(request, state)
            }

            override fun requestForResult(listener: RequestHandler.OnRequestForResultListener, intent: Intent, requestCode: Int) {
            }

            override fun cancel(request: Request<*>?) {
            }

            override fun progressShow() {
            }

            override fun progressHide() {
            }
        }
        // This starts the whole load chain; cameras and warnings are requested only from its
        // reply.
        handler.checkMonitorPrivilege(appId,
            CommunityMonitorPrivilegeType.EXCEPTION.code
        )
    }

    internal fun onRequestComplete(request: RestRequestBase, response: RestResponseBase) {
        // Id 4 is the privilege reply, id 3 the camera list and id 1 a page of warnings, each cast
        // to its matching response type.
        when (request.id) {
            4 -> {
                val checkPrivilegeResponse = response as CheckMonitorPrivilegeRestResponse
                val hasPrivilegeNow = checkPrivilegeResponse.response
                if (hasPrivilegeNow) { //有权限，加载列表, 否则提示
                    hasPrivilege = true
                    refreshOptionsMenu()
                    // Both requests go out together, so the camera and warning replies may arrive
                    // in any order.
                    handler.listLocalCameras()
                    handler.listExceptionWarning(cameraIds,
                        exceptionType,
                        periodType,
                        nextPageAnchor)
                } else {
                    // Without the privilege, the filter bar is hidden and a blank page with the
                    // permission message replaces the list.
                    binding.filterContainer.visibility = View.GONE
                    uiProgress.error(
                        R.drawable.uikit_blankpage_only_inside_icon,
                        getString(R.string.bridetia_lack_permissions),
                        "",
                    )
                }
            }
            
            3 -> {
                val camerasResponse = response as ListLocalCamerasRestResponse
                val tempDtos = camerasResponse.response
                if (tempDtos != null && CollectionUtils.isNotEmpty(tempDtos.bridetiaCameras)) {
                    // Cameras are appended to whatever the list already holds.
                    cameras.addAll(tempDtos.bridetiaCameras)
                }
            }
            
            1 -> {
                // The item list is rebuilt only for a first page (no anchor was sent); later pages
                // are added after the rows shown before them.
                if (nextPageAnchor == null) {
                    warningItems.clear()
                }
                val warningResponse = response as ListExceptionWarningRestResponse
                val tmpDtos = warningResponse.response
                if(tmpDtos != null && CollectionUtils.isNotEmpty(tmpDtos.dates)) {
                    
                    // Each date gives one header row and then its warnings; for example, dates D1
                    // with two warnings and D2 with one give the rows D1, w, w, D2, w, five in
                    // all.
                    for (dateDTO in tmpDtos.dates) {
                        var item = WarningItem()
                        item.type = 0
                        item.text = dateDTO.date
                        warningItems.add(item)
                        
                        for (warningDTO in dateDTO.dtos) {
                            var dtoItem = WarningItem()
                            dtoItem.type = 1
                            dtoItem.dto = warningDTO
                            warningItems.add(dtoItem)
                        }
                        
                    }
                    
                    // A null anchor from the server means there are no more pages, so the footer
                    // switches to TheEnd.
                    nextPageAnchor = tmpDtos.nextPageAnchor
                    if (nextPageAnchor == null) {
                        loadingFooter!!.state = LoadingFooter.State.TheEnd
                    } else {
                        loadingFooter!!.state = LoadingFooter.State.Idle
                    }
                    adapter.notifyDataSetChanged()
                    // Counted after the rows are added, so an empty first page shows the empty
                    // message while a later page keeps the rows already listed.
                    if(adapter.count == 0) {
                        uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_monitor_empty_exception))
                    } else {
                        uiProgress.loadingSuccess()
                    }
                } else {
                    adapter.notifyDataSetChanged()
                    // An empty later page ends paging and keeps the rows already shown.
                    loadingFooter!!.state = LoadingFooter.State.TheEnd
                    if(adapter.count == 0) {
                        uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_monitor_empty_exception))
                    } else {
                        uiProgress.loadingSuccess()
                    }
                }
                // The filter bar is shown after any warning reply, whether empty or not.
                binding.filterContainer.visibility = View.VISIBLE
            }
        }
    }

    internal fun onRequestError(request: RestRequestBase, errorCode: Int, errDesc: String): Boolean {
        // Returns true for ids 4, 3 and 1 to show they were handled here; any other id returns
        // false.
        when (request.id) {
            4 -> {
                binding.filterContainer.visibility = View.GONE
                // For this one error code the server's own description is shown; any other code
                // gets the generic API error page.
                if(errorCode == 100055) {
                    uiProgress.error(
                        R.drawable.uikit_blankpage_only_inside_icon,
                        errDesc,
                        "",
                    )
                }else {
                    uiProgress.apiError()
                }
                return true
            }

            3 -> {
                
                // A failed camera list is handled without any UI change, which leaves cameras as
                // it was.
                return true
            }
            
            1 -> {
                uiProgress.apiError()
                return true
            }
        }
        return false
    }

    internal fun onRequestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
        when (state) {
            // Only the privilege check and warning list requests show the loading page; camera
            // requests never change it.
            RestRequestBase.RestState.RUNNING -> {
                if (request.id == 4
                    || request.id == 1
                ) {
                    uiProgress.loading()
                }
            }

            RestRequestBase.RestState.QUIT -> {
                if (request.id == 4) {
                    binding.filterContainer.visibility = View.GONE
                }
                if(request.id == 4
                    || request.id == 1
                ) {
                    // The page depends on connectivity: no network when disconnected, and blocked
                    // when a connection exists but the request quit.
                    if (!TaltevoApp.getNetHelper().isConnected) {
                        uiProgress.networkNo()
                    } else {
                        uiProgress.networkblocked()
                    }
                }
                
            }

            else -> {        }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // An arguments bundle without the key gives 0 from getLong.
        appId = if (arguments == null) 0 else requireArguments().getLong("appId")
        // The list is appended to on each onCreate call.
        typeDescriptions.add(ExceptionType.ALL.description)
        typeDescriptions.add(ExceptionType.STRANGER.description)
        typeDescriptions.add(ExceptionType.CROWD.description)

        periodDescriptions.add(PeriodType.RECENT_7_DAYS.description)
        periodDescriptions.add(PeriodType.RECENT_30_DAYS.description)
        periodDescriptions.add(PeriodType.BEFORE_30_DAYS.description)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BridetiaAdminMonitorExceptionReminderFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroy() {
        // Any open popup is dismissed before its reference is dropped, so none outlives the
        // fragment.
        super.onDestroy()
        if (typePopupWindow != null) {
            if (typePopupWindow!!.isShowing) {
                typePopupWindow!!.dismiss()
            }
            typePopupWindow = null
        }
        if (cameraFilterWindow != null) {
            if (cameraFilterWindow!!.isShowing) {
                cameraFilterWindow!!.dismiss()
            }
            cameraFilterWindow = null
        }
        if (timeSlotPopupWindow != null) {
            if (timeSlotPopupWindow!!.isShowing) {
                timeSlotPopupWindow!!.dismiss()
            }
            timeSlotPopupWindow = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, while the popups are handled in onDestroy.
        _binding = null
    }

    override fun onMenuClick(menuIndex: Int): Boolean {
        // Index 0 matches the menu added in onNavigationBarReady.
        if(menuIndex == 0) {
            //进入设置
            SettingActivity.actionActivity(requireContext())
            return true
        }
        return super.onMenuClick(menuIndex)
    }

    override fun todoAfterEmpty() {

    }

    // Scroll listener
    ///////////////////////////////////////////////
    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        //check if scrolling
        if (!isScrolling) {
            // Calls that arrive while no touch scroll has begun since the last idle state return
            // here.
            return
        }

        if (null != loadingFooter && loadingFooter!!.state == LoadingFooter.State.Loading || loadingFooter!!.state == LoadingFooter.State.TheEnd) {
            // While a page is loading, or once the end is reached, no further request is made.
            return
        }
        // Fires when the last visible row reaches the end and real rows exist beyond the header
        // and footer views; for example, 10 rows plus the footer give a total of 11, and first 5
        // with 6 visible gives 11 >= 11.
        if (firstVisibleItem + visibleItemCount >= totalItemCount
            && totalItemCount != 0
            && totalItemCount != binding.list.headerViewsCount + binding.list.footerViewsCount
            && adapter!!.getCount() > 0
        ) {
            // The footer is set to Loading before the request, so later scroll events return early
            // until the reply sets it to Idle or TheEnd.
            loadingFooter!!.state = LoadingFooter.State.Loading
            handler.listExceptionWarning(cameraIds,
                exceptionType,
                periodType,
                nextPageAnchor)
        }
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        when (scrollState) {
            AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> {
                isScrolling = false
            }
            AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> isScrolling = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress states cover the list inside the root container, which is why it starts in
        // loading before any request is made.
        uiProgress = UiProgress(context, this).attach(view.findViewById<ViewGroup>(R.id.root_container), binding.list)
        uiProgress.loading()

        binding.list.setShadowVisible(false)
        loadingFooter = LoadingFooter(context)
        // The footer is added before the adapter is set, as older ListView versions require, and
        // it is not selectable.
        binding.list.addFooterView(loadingFooter!!.view, null, false)
        binding.list.setOnScrollListener(this)

        adapter = ExceptionWarningAdapter(warningItems)
        binding.list.adapter = adapter
        binding.list.onItemClickListener = object : OnMildItemClickListener() {
            override fun onMildItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                val item = parent.getItemAtPosition(position)
                // The footer row and anything that is not a WarningItem are ignored.
                val warningItem = item as? WarningItem ?: return
                // Date header rows (type 0) do nothing; only warning rows with a dto open the
                // detail screen, passing the dto as JSON.
                if(warningItem.type == 1) {
                    var dto = warningItem.dto
                    if(dto != null) {
                        ExceptionDetailActivity.actionActivity(requireContext(),GsonHelper.toJson(dto))
                    }
                }
            }
        }
        binding.typeFilterContainer.setOnClickListener(filterClickListener)
        binding.cameraFilterContainer.setOnClickListener(filterClickListener)
        binding.timeSlotFilterContainer.setOnClickListener(filterClickListener)
    }
    
    override fun todoAfterError() {
        // Retrying from an error page runs the privilege check again, which restarts the camera
        // and warning loads.
        handler!!.checkMonitorPrivilege(appId,
            "exception")
    }

    override fun todoAfterNetworkBlocked() {
        // Same restart as after an error, triggered from the network-blocked page.
        handler.checkMonitorPrivilege(appId,
            "exception")
    }

    companion object {

        /**
         * The bundle is stored as-is; onCreate reads its "appId" long.
         */
        fun newInstance(arguments: Bundle?): ExceptionWarningFragment {
            val fragment = ExceptionWarningFragment()
            fragment.arguments = arguments
            return fragment
        }
   
    }

}
