/*
 * Adapts one object to many listener, callback and background-job interfaces. Each secondary
 * constructor stores its argument as target with a fixed integer kind, and each interface method
 * casts target back to the type it expects and works on that object's members. Where one interface
 * serves two target types, the method branches on kind and its else branch casts to the second
 * type. A dispatcher must therefore be built with the constructor that matches the interface it is
 * registered under, or the cast fails. Most handlers change the target's adapters and views, fill
 * caches or post EventBus events.
 */
package com.taltevo.android.oa.contacts.activity.debug

import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedAddressRestResponse
import com.taltevo.android.R
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.cache.AddressCache
import com.taltevo.android.cache.CommunityCache
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.core.threadpool.Future
import com.taltevo.android.developer.DeveloperOptionsActivity
import com.taltevo.android.forum.utils.PostImageLoader
import com.taltevo.android.modual.mine.adapter.ImageSrcViewUpdater
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutController
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper
import com.taltevo.android.oa.contacts.bean.OAContactsSelected
import com.taltevo.android.oa.contacts.bean.OAIndexBarBean
import com.taltevo.android.oa.contacts.fragment.SwitchGenderPanelFragment
import com.taltevo.android.oa.contacts.view.OAContactsModule
import com.taltevo.android.oa.filemanager.fragment.FileManagerIndexFragment
import com.taltevo.android.oa.filemanager.utils.FileManagerCacheUtil
import com.taltevo.android.oa.goodsreceive.activity.GoodSearchActivity
import com.taltevo.android.oa.goodsreceive.fragment.CommonSelectFragment
import com.taltevo.android.oa.goodsreceive.model.bean.CommonSelectDto
import com.taltevo.android.oa.material.fragment.MaterialEditFragment
import com.taltevo.android.oa.multicheck.activity.BaseFormMultiSelectListActivity
import com.taltevo.android.oa.workreport.adapter.OAWorkReportChooseListAdapter
import com.taltevo.android.oa.workreport.view.filter.WorkReportContactsChooseFilter
import com.taltevo.android.router.Router
import com.taltevo.android.scan.upload.FileUploadActivity
import com.taltevo.android.sdk.widget.navigation.MenuGroupPopupView
import com.taltevo.android.sdk.widget.navigation.ZlMenuItem
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment
import com.taltevo.android.sdk.zlcamera.ZlCameraCaptureFragment
import com.taltevo.android.support.qrcode.CaptureActivity
import com.taltevo.android.support.qrcode.ZlBaseCaptureActivity
import com.taltevo.android.user.account.LogonFragment
import com.taltevo.android.user.profile.Gender
import com.taltevo.android.user.profile.MyProfileEditorActivity
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.custom.gangwanoneplus.LaunchPadForGangWanOneFragment
import com.taltevo.android.vendor.custom.innoplus.ContinuousNestedScrollLaunchpadForInnoPlusFragment
import com.taltevo.android.vendor.custom.innoplus.ContinuousNestedScrollLaunchpadForInnoPlusFragmentOnLaunchpadDataListenerClosure1x4
import com.taltevo.android.vendor.main.fragment.container.OpaqueNavigatorLaunchpadFragment
import com.taltevo.android.vendor.modual.address.event.AddressEvent
import com.taltevo.android.vendor.modual.address.rest.GetUserRelatedAddressRequest
import com.taltevo.android.vendor.modual.address.rest.ListAllCommunitiesWithAggregationRequest
import com.taltevo.android.vendor.modual.card.SmartCardFragment
import com.taltevo.android.vendor.modual.card.SmartCardTrackUtils
import com.taltevo.android.vendor.modual.communityforum.activity.DynamicEditActivity
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity
import com.taltevo.android.vendor.modual.communityforum.adapter.MyForumAdapter
import com.taltevo.officeauto.rest.filemanagement.ListFileCatalogResponse
import com.taltevo.rest.community.ListAllCommunitiesWithAggregationRestResponse
import com.taltevo.rest.contentserver.UploadFileInfo
import com.taltevo.rest.user.SmartCardHandlerItem
import com.google.android.material.appbar.AppBarLayout
import com.google.zxing.Result
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * 根据 kind 将各类监听回调分发给对应的目标对象
 */
class ListenerDispatcher private constructor(
        val kind: Int,
        val target: Any
) : com.taltevo.android.oa.contacts.adapter.OAContactsMultiSelectedAdapter.OnDeleteClickListener, com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener, com.taltevo.android.sdk.widget.picker.wheel.WheelView.OnItemSelectedListener, com.taltevo.android.oa.contacts.view.IndexBar.OnIndexChangedListener, com.taltevo.android.core.threadpool.ThreadPool.Job<Any?>, com.taltevo.android.core.threadpool.FutureListener<Any?>, com.taltevo.android.oa.goodsreceive.adapter.holder.GoodsSelectHolder.OnItemClickListener, com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView.OnSearchBarClickListener, com.taltevo.android.oa.workreport.adapter.OAWorkReportChooseListAdapter.OnItemDeleteClickListener, com.taltevo.android.oa.workreport.adapter.OAWorkReportChooseListAdapter.OnAddContactsClickListener, com.taltevo.android.scan.upload.UploadFileInfoAdapter.OnCheckedChangeListener, com.chad.library.adapter.base.listener.OnItemClickListener, com.taltevo.android.sdk.widget.panel.base.PanelTitleView.OnClickNavigatorListener, com.taltevo.android.utils.PermissionUtils.RequestCallBack, com.taltevo.android.support.qrcode.docking.hongkun.HongKunScanPayProcessor.OnProcessListener, com.taltevo.android.sdk.widget.explosionfield.ExplosionCallback, com.taltevo.android.sdk.widget.picker.PickerView.OnPositiveClickListener, com.taltevo.android.sdk.widget.ObservableNestedScrollView.OnScrollChangedListener, com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper.OnDataListener, com.taltevo.android.vendor.main.fragment.container.LucencyNavigatorLaunchpadFragment.Callback, com.taltevo.android.utils.KeyboardChangeListener.KeyBoardListener, com.taltevo.android.common.navigationbar.AppBarLayoutHelper.OnOffsetChangedListener, com.taltevo.android.sdk.widget.ninegridview.NineGridView.OnImageClickListener {

    // Each target type gets its own kind. The when branches below test only 0, 2, 5, 6, 7, 14 and
    // 24; every other kind either reaches an else branch or calls a method that has no branch.
    constructor(target: OAContactsDemoActivity) : this(0, target)
    constructor(target: OAContactsSelectResultActivity) : this(1, target)
    constructor(target: SwitchGenderPanelFragment.Callback) : this(2, target)
    constructor(target: SwitchGenderPanelFragment) : this(3, target)
    constructor(target: OAContactsModule) : this(4, target)
    // Kind 5 wraps a catalog list that run() writes into the file manager cache on a worker
    // thread.
    constructor(target: List<*>) : this(5, target)
    constructor(target: FileManagerIndexFragment) : this(6, target)
    constructor(target: GoodSearchActivity) : this(7, target)
    constructor(target: CommonSelectFragment) : this(8, target)
    constructor(target: MaterialEditFragment) : this(9, target)
    constructor(target: BaseFormMultiSelectListActivity<*, *>) : this(10, target)
    constructor(target: OAWorkReportChooseListAdapter) : this(11, target)
    constructor(target: WorkReportContactsChooseFilter) : this(12, target)
    constructor(target: FileUploadActivity) : this(13, target)
    constructor(target: MenuGroupPopupView) : this(14, target)
    constructor(target: BasePanelFragment) : this(15, target)
    constructor(target: ZlCameraCaptureFragment) : this(16, target)
    constructor(target: CaptureActivity) : this(17, target)
    constructor(target: ZlBaseCaptureActivity) : this(18, target)
    constructor(target: LogonFragment) : this(19, target)
    constructor(target: MyProfileEditorActivity) : this(20, target)
    constructor(target: LaunchPadForGangWanOneFragment) : this(21, target)
    constructor(target: ContinuousNestedScrollLaunchpadForInnoPlusFragment) : this(22, target)
    constructor(target: OpaqueNavigatorLaunchpadFragment) : this(23, target)
    // Kinds 24 and 25 wrap requests whose responses run() stores in the address and community
    // caches.
    constructor(target: GetUserRelatedAddressRequest) : this(24, target)
    constructor(target: ListAllCommunitiesWithAggregationRequest) : this(25, target)
    constructor(target: SmartCardFragment) : this(26, target)
    constructor(target: DynamicEditActivity) : this(27, target)
    constructor(target: TopicDetailActivity) : this(28, target)
    constructor(target: MyForumAdapter.ViewHolder) : this(29, target)


    // Kind 0 targets the demo activity; any other kind is cast to the select-result activity,
    // which also refreshes its selected-count label after the removal.
    override fun onDeleteClick(contactsSelected: OAContactsSelected, position: Int) {
        when (kind) {
            0 -> {
                (target as OAContactsDemoActivity).apply {
                    val data = adapter.list
                    if (data != null && !data.isEmpty()) {
                        // indexOf matches by equals. An entry that is no longer in the list gives
                        // -1 and nothing is removed, so a second click on the same contact does
                        // nothing.
                        val index = data.indexOf(contactsSelected)
                        if (index > -1) {
                            adapter.itemRemoved(index)
                        }
                    }
                }
            }
            else -> {
                (target as OAContactsSelectResultActivity).apply {
                    val data = adapter.list
                    if (data != null && !data.isEmpty()) {
                        val index = data.indexOf(contactsSelected)
                        if (index > -1) {
                            adapter.itemRemoved(index)
                        }
                    }
                    // The label shows the list size after removal through a format string; once
                    // the list is empty it switches to the fixed empty-state text.
                    if (!data.isEmpty()) {
                        selectedCountView.text = getString(R.string.oa_contacts_selected_format, data.size)
                    } else {
                        selectedCountView.setText(R.string.activity_oa_contacts_select_result_text_0)
                    }
                }
            }
        }
    }

    // Kind 2 hands the stored callback to whichever gender panel is being shown; any other kind
    // forwards to MaterialEditFragment's static handler.
    override fun onShowPanelFragment(fragment: BasePanelFragment?) {
        when (kind) {
            2 -> {
                (this.target as SwitchGenderPanelFragment.Callback).apply {
                    // The type check lets any other kind of panel pass through untouched, so only
                    // the gender panel receives the callback.
                    if (fragment is SwitchGenderPanelFragment) {
                        fragment.setCallback(this)
                    }
                }
            }
            else -> {
                MaterialEditFragment.onPanelFragmentShown(this.target as MaterialEditFragment, fragment)
            }
        }
    }

    override fun onItemSelected(position: Int) {
        // Forwards the wheel position unchanged to the gender panel's static selection handler.
        SwitchGenderPanelFragment.onGenderItemSelected(target as SwitchGenderPanelFragment, position)
    }

    override fun onIndexChanged(bean: OAIndexBarBean) {
        (target as OAContactsModule).apply {

            val position = bean.position

            // First jumps the tapped index entry to the top of the list, so its view gets laid out
            // before the centring step below.
            layoutManager.scrollToPositionWithOffset(position, 0)

            // After 200 ms the entry is re-scrolled so it sits centred in the padded visible
            // height, lowered by 26dp more. For example: visible 1000px, child 100px, density 2
            // gives extra 52px and an offset of (900 + 52) / 2 = 476px.
            recyclerView.postDelayed({
                // If the view at that position is still not laid out, the handler returns early
                // and the first scroll to offset 0 stays.
                val child = layoutManager.findViewByPosition(position) ?: return@postDelayed
                val visible = recyclerView.height - recyclerView.paddingTop - recyclerView.paddingBottom
                // When the child is taller than the visible area, no centring is done and it stays
                // top-aligned.
                if (visible >= child.height) {
                    val extra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, recyclerView.resources.displayMetrics)
                    val paddingTop = (((visible - child.height) + extra) / 2).toInt()
                    layoutManager.scrollToPositionWithOffset(position, paddingTop)
                }
            }, 200)
        }
    }

    // Worker-thread job. Kind 5 replaces the catalog cache, kind 24 the related-address cache, and
    // any other kind the community cache. The return value is always null.
    override fun run(jc: com.taltevo.android.core.threadpool.ThreadPool.JobContext?): Any? {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val catalogList = target as List<Nothing>
                // The old catalog is cleared before the insert, so the cache holds only the list
                // passed to this dispatcher.
                FileManagerCacheUtil.deleteCatalog()
                FileManagerCacheUtil.insertCatalogList(catalogList)
            }
            24 -> {
                val request = target as GetUserRelatedAddressRequest
                val responseBase = request.restResponse
                // With no response, the cache is left unchanged and no update event is posted.
                if (responseBase != null) {
                    val response = responseBase as PersonGetUserRelatedAddressRestResponse
                    AddressCache.deleteOldThenInsertNew(request.context, response.response?.address)
                    // The event is posted only after the cache write, so subscribers that read the
                    // cache see the new addresses.
                    EventBus.getDefault().post(AddressEvent.EVENT_UPDATE_RELATED_ADDRESS_LIST)
                }
            }
            else -> {
                val request = target as ListAllCommunitiesWithAggregationRequest
                val responseBase = request.restResponse
                if (responseBase != null) {
                    val response = responseBase as ListAllCommunitiesWithAggregationRestResponse
                    CommunityCache.deleteOldThenInsertNew(request.context, response.response?.communities)
                    EventBus.getDefault().post(AddressEvent.EVENT_UPDATE_ALL_COMMUNITY_LIST)
                }
            }
        }
        return null
    }

    // Kind 6 receives the cached catalog list for the file manager. Any other kind is cast to the
    // capture activity and receives a decode result.
    override fun onFutureDone(future: Future<Any?>) {
        when (kind) {
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val dirs = future.get() as List<Nothing>?
                val fragment = target as FileManagerIndexFragment
                // A null or empty list reports 0 to the completion listener. A non-empty one
                // reports 1 and then renders the catalogs.
                if (dirs != null && dirs.size > 0) {
                    if (fragment.requestCompleteListener != null) {
                        fragment.requestCompleteListener!!.onRequestComplete(1)
                    }
                    // Wraps the list in a ListFileCatalogResponse, so handleCatalogResponse
                    // receives the response type it takes.
                    val response = ListFileCatalogResponse()
                    response.catalogs = dirs
                    fragment.handleCatalogResponse(response)
                } else {
                    if (fragment.requestCompleteListener != null) {
                        fragment.requestCompleteListener!!.onRequestComplete(0)
                    }
                }
            }
            else -> {
                val activity = target as ZlBaseCaptureActivity
                // Hides the progress dialog before decoding. The future's value may be null and is
                // passed on as is.
                activity.hideProgressDialog()
                activity.handleDecode(future.get() as Result?, null)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            // Kind 14 reports the tapped menu item's id and title to the popup's select listener;
            // when no listener is set, the tap is ignored.
            14 -> {
                (target as MenuGroupPopupView).also {
                    val item = adapter.getItem(position) as ZlMenuItem
                    if (it.selectListener != null) {
                        it.selectListener!!.onSelect(item.id, item.title)
                    }
                }
            }
            else -> {
                (target as SmartCardFragment).also {
                    val item = adapter.data[position] as SmartCardHandlerItem
                    // A card item with an empty router URL redirects to a fixed placeholder page;
                    // otherwise the URL is opened through Router.
                    if (Utils.isNullString(item.routerUrl)) {
                        UrlHandler.redirect(it.context, "https://portal.example/mobile/static/stay_tuned/index.html")
                    } else {
                        Router.open(it.context, item.routerUrl)
                    }
                    // The click is tracked by title whichever way the item navigated.
                    SmartCardTrackUtils.trackOtherButtonClick(item.title)
                }
            }
        }
    }

    // Both branches keep single selection: every item is cleared, the tapped dto is marked, and
    // the list is reset and posted on EventBus.
    override fun onItemClick(dto: CommonSelectDto, position: Int) {
        when (kind) {
            7 -> {
                (target as GoodSearchActivity).also {
                    val isSelected = dto.isSelected
                    val data = it.selectAdapter.list
                    // In the search activity, tapping an item that is already selected does
                    // nothing. Otherwise the choice is posted and the screen closes.
                    if (!isSelected) {
                        // The adapter list and its items are asserted non-null; a null there
                        // throws.
                        for (item in data!!) {
                            item!!.isSelected = false
                        }
                        dto.isSelected = true
                        it.selectAdapter.setList(data)
                        EventBus.getDefault().post(dto)
                        it.finish()
                    }
                }
            }
            else -> {
                (target as CommonSelectFragment).also {
                    // Unlike the search activity, the fragment re-posts the dto even when it was
                    // already selected, and it stays open.
                    val data = it.selectAdapter.list
                    for (item in data!!) {
                        item!!.isSelected = false
                    }
                    dto.isSelected = true
                    it.selectAdapter.setList(data)
                    EventBus.getDefault().post(dto)
                }
            }
        }
    }

    override fun onSearchBarClick(v: View?) {
        @Suppress("UNCHECKED_CAST")
        (target as BaseFormMultiSelectListActivity<Any?, Any?>).also {
            // Passes the activity's own multi and selected lists back into setLists, so the lists
            // are rebuilt from their current contents.
            it.setLists(it.multiList, it.selectedList)
        }
    }

    override fun onItemDeleteClickListener(position: Int) {
        (target as OAWorkReportChooseListAdapter).also {
            // The item is removed before the refresh. The outer delete listener then gets the old
            // position, which now names the next item or is past the end.
            it.items.removeAt(position)
            it.notifyDataSetChanged()
            if (it.deleteListener != null) {
                it.deleteListener!!.onItemDeleteClickListener(position)
            }
        }
    }

    override fun onAddContactsClick() {
        (target as WorkReportContactsChooseFilter).also {
            val listener = it.chooseListener
            if (null != listener) {
                // Hands the adapter's current contact list to the choose listener, if one is set,
                // so it can start adding contacts.
                listener.onAddContactButtonClick(it.adapter.contactList)
            }
        }
    }

    override fun onCheckedChanged(isChecked: Boolean, info: UploadFileInfo?) {
        (target as FileUploadActivity).also {
            // Treats selectedFiles as a set: checking adds only if absent and unchecking removes
            // only if present, so repeated events leave no duplicates.
            if (isChecked) {
                if (!it.selectedFiles.contains(info)) {
                    it.selectedFiles.add(info)
                }
            } else if (it.selectedFiles.contains(info)) {
                it.selectedFiles.remove(info)
            }
            // The whole adapter is refreshed on every change. The adapter is asserted non-null.
            it.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onClick() {
        (target as BasePanelFragment).also {
            // Only a panel whose arguments carry isTopLevelPanel = true closes its dialog. Missing
            // arguments count as false and pop the back stack instead.
            if (it.arguments?.getBoolean("isTopLevelPanel") == true) {
                it.closeDialog()
            } else {
                it.parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onRequestDenied() {
        (target as ZlCameraCaptureFragment).also {
            // A denied permission finishes the host activity; when the fragment is detached,
            // nothing happens.
            it.activity?.apply { this.finish() }
        }
    }

    override fun onProcessDone() {
        val activity = target as CaptureActivity
        // Once the pay processor reports it is done, the scan screen is closed.
        activity.finish()
    }

    override fun onExplosionEnd() {
        // Opens developer options with the logon fragment's context when the explosion animation
        // ends.
        DeveloperOptionsActivity.action((target as LogonFragment).context)
    }

    // Maps the picked label to a gender code by comparing it with the male and female strings; any
    // other label maps to SECRET.
    override fun onClick(position: Int) {
        (target as MyProfileEditorActivity).also {
            val userInfo = it.userInfo
            if (userInfo != null) {
                // A missing stored gender counts as SECRET. So picking the third option when none
                // is stored changes nothing, while picking male stores MALE and calls
                // updateUserInfo.
                val oldGender = userInfo.gender ?: Gender.SECRET.code
                val newGender = it.genderPicker.getItem(position)
                var gender = Gender.SECRET.code
                if (it.getString(R.string.male) == newGender) {
                    gender = Gender.MALE.code
                } else if (it.getString(R.string.female) == newGender) {
                    gender = Gender.FEMALE.code
                }
                // The profile is updated only when the code changes, which avoids a save for a
                // repeated pick.
                if (gender != oldGender) {
                    userInfo.gender = gender
                    it.updateUserInfo()
                }
            }
        }
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        (target as LaunchPadForGangWanOneFragment).also {
            // Forwards the scroll to an outside listener first and then fades the toolbar by
            // vertical distance.
            it.scrollListener?.onLaunchPadScroll(scrollX, scrollY, oldScrollX, oldScrollY)
            // 渐变
            it.updateToolbarAlphaByDistance(scrollY)
        }
    }

    // Swaps in the launchpad layout held by the new helper. Whether the swap is immediate or
    // animated depends on whether the progress view reads 1 at that moment.
    override fun onDataLoadFinished(helper: StandardLaunchPadLayoutViewHelper?) {
        (target as ContinuousNestedScrollLaunchpadForInnoPlusFragment).also {
            it.onLaunchpadDataLoaded()
            // Progress is read once, outside the lock, and the same value picks the branch below.
            val progress = it.uiProgress?.progress
            synchronized(it) {
                if (progress != null && progress == 1) {
                    it.uiProgress?.loadingSuccess()
                }
            }
            // When progress is not 1 and the helper holds a different layout view, the old view
            // fades out over 500ms. The closure gets the fragment and the new helper when the
            // animation ends.
            if (progress == null || progress != 1) {
                if (helper != null) {
                    if (helper.launchPadLayoutView != it.layoutViewHelper?.launchPadLayoutView) {
                        // 旧布局淡出动画
                        val animation = AnimationUtils.loadAnimation(ModuleApplication.getContext(), R.anim.fade_out)
                        animation.duration = 500L
                        animation.setAnimationListener(ContinuousNestedScrollLaunchpadForInnoPlusFragmentOnLaunchpadDataListenerClosure1x4(it, helper))
                        it.layoutViewHelper?.launchPadLayoutView?.startAnimation(animation)
                    }
                }
            } else {
                // When progress is 1, the helper is asserted non-null. Under the fragment lock,
                // the old helper is destroyed, its view is removed and the new helper is adopted,
                // but only if the new view exists and differs from the old one.
                synchronized(it) {
                    if (helper!!.launchPadLayoutView != null) {
                        if (helper.launchPadLayoutView != it.layoutViewHelper?.launchPadLayoutView) {
                            it.layoutViewHelper?.onDestroy()
                            it.topView.removeView(it.layoutViewHelper?.launchPadLayoutView)
                            it.layoutViewHelper = helper
                        }
                    }
                }
                it.uiProgress?.apply {
                    // Sets the progress container's content to whichever layout view is current
                    // after the swap, and marks loading as done.
                    setContentView(it.layoutViewHelper?.launchPadLayoutView)
                    loadingSuccess()
                }
            }
        }
    }

    override fun onLayoutFinished(controller: StandardLaunchPadLayoutController) {
        (target as OpaqueNavigatorLaunchpadFragment).also {
            // Style values are copied before refreshTheme, so the theme and toolbar redraw with
            // the controller's appearance and corner radius.
            it.appearanceStyle = controller.appearanceStyle
            it.widgetCornersRadius = controller.widgetCornersRadius
            it.refreshTheme()
            it.updateToolbarStyle(it.toolbar, true)
        }
    }

    override fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
        (target as DynamicEditActivity).also {
            // Rotates the keyboard icon: 0 degrees when the keyboard is shown, 180 when it is
            // hidden.
            if (isShow) {
                it.binding.ivKeyboard.rotation = 0f
            } else {
                it.binding.ivKeyboard.rotation = 180f
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, slideRatioThreshold: Double, verticalOffset: Int) {
        (target as TopicDetailActivity).also {
            val totalScrollRange = appBarLayout.totalScrollRange
            // Pull-to-refresh is switched on only when the app bar is fully expanded; load-more
            // stays on.
            if (verticalOffset >= 0) {
                it.binding.smartRefreshLayout.setEnableRefresh(true)
            } else {
                it.binding.smartRefreshLayout.setEnableRefresh(false)
            }
            // The title and divider appear only when the bar is fully collapsed, that is when
            // |offset| equals totalScrollRange. loadPending records which state is showing, so the
            // navigation bar is touched only on a change.
            if (Math.abs(verticalOffset) != totalScrollRange) {
                if (it.loadPending) {
                    it.navigationBar.setShowDivider(false)
                    it.navigationBar.setTitle("")
                    it.loadPending = false
                }
            } else {
                if (!it.loadPending) {
                    it.navigationBar.setShowDivider(true)
                    it.navigationBar.setTitle(it.binding.llHeadContainer.tvTopicTitle.text.toString())
                    it.loadPending = true
                }
            }
            // Header alpha falls linearly with the scroll distance. With a threshold of 200 and an
            // offset of -50, the ratio is 0.25 and alpha is 0.75; from -200 onward alpha is 0. A
            // threshold of 0 always gives alpha 0.
            val realSlideRatio = Math.abs(verticalOffset).toDouble()
            var ratio = if (realSlideRatio >= slideRatioThreshold) 1f else (1.0f * realSlideRatio / slideRatioThreshold).toFloat()
            ratio = 1f - ratio
            it.binding.llHeadContainer.root.apply {
                alpha = ratio
            }
        }
    }

    override fun onImageClick(position: Int, clickedImageView: ImageView) {
        (target as MyForumAdapter.ViewHolder).also {
            val clickedView: ImageView = clickedImageView as ImageView
            // The nine-grid view's tag must hold the image list. The viewer opens at the tapped
            // position and shows a save button.
            val mockData = it.binding.nineGridView.tag as List<*>
            XPopup.Builder(clickedView.context)
                    .asImageViewer(clickedView, position, mockData, ImageSrcViewUpdater(clickedView, 1), PostImageLoader())
                    .isShowSaveButton(true)
                    .show()
        }
    }

}
