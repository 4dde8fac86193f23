/*
 * Lets one LiveData Observer serve many screens. The constructor overload a caller picks stores an
 * integer tag and the screen object; onChanged switches on that tag, casts the target and the
 * emitted value to the types that branch expects, and updates that screen's views, adapters or
 * progress state. Most branches that receive a Result follow one pattern: on success they fill an
 * adapter or choose a child fragment and mark loading done. On failure, an ErrorInfo code of -3 or
 * -1 selects the blocked or no-network state, and any other code shows a load error. Paged lists
 * use the view model's page anchor to choose between replacing and appending items. The observer
 * keeps no state beyond the tag and target, so each emission is handled on its own.
 */
package com.taltevo.android.modual.standardlaunchpad.layoutmanagement

import android.graphics.Color
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltevo.bridetia.rest.bridetia.FaceSyncStatus
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyNewRestResponse
import com.taltevo.bridetia.rest.bridetia.SyncUserCardResponse
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedAddressRestResponse
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.utils.NetHelper
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.address.model.EMPTY
import com.taltevo.android.vendor.modual.address.model.SUCCESS
import com.taltevo.android.vendor.modual.address.model.transferListMode
import com.taltevo.android.vendor.modual.address.repository.SwitchAddressMMKV
import com.taltevo.android.vendor.modual.address.ui.activity.SaasInitSwitchAddressActivity
import com.taltevo.android.vendor.modual.address.ui.fragment.BaseSwitchAddressFragment
import com.taltevo.android.vendor.modual.address.ui.fragment.all.base.BaseSwitchAllCommunityFragment
import com.taltevo.android.vendor.modual.address.ui.fragment.auth.SaasInitSwitchAuthMethodFragment
import com.taltevo.android.vendor.modual.address.ui.fragment.common.SaasInitSwitchCommonAddressFragment
import com.taltevo.android.vendor.modual.address.viewmodel.common.base.BaseSwitchCommonAddressViewModel
import com.taltevo.android.vendor.modual.card.SmartCardSettingV2Activity
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.BridetiaChooseSceneActivity
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.FaceManageActivity
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500Activity
import com.taltevo.android.vendor.module.bridetia.admin.alarm.CaptureRecordActivity
import com.taltevo.android.vendor.module.bridetia.admin.alarm.SearchResidentActivity
import com.taltevo.android.vendor.module.bridetia.admin.alarm.SearchVisitorActivity
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorByLabelActivity
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SettingActivity
import com.taltevo.android.vendor.module.bridetia.main.face.ShotFaceActivity
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceNotUploadedPanelFragment
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceProcessingPanelFragment
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceUploadedPanelFragment
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteSuccessFragment
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotUploadedFragment
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceTimeoutFragment
import com.taltevo.android.vendor.module.bridetia.main.face.style.ProtocolUrlSpan
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthActivity
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaKey
import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeFragment
import com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity
import com.taltevo.android.vendor.module.bridetia.main.setting.OpenDoorRecordActivity
import com.taltevo.android.vendor.module.bridetia.main.setting.SearchOpenDoorActivity
import com.taltevo.android.vendor.module.bridetia.main.setting.SearchTempAuthActivity
import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordActivity
import com.taltevo.android.vendor.module.bridetia.UtilsKt.getHtmlText
import com.taltevo.android.vendor.module.meeting.activity.MeetingAskForLeaveApplyActivity
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingDetailActivity
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.group.GroupMemberStatus
import com.taltevo.rest.module.ListUserRelatedCategoryProjectByModuleId2RestResponse
import com.taltevo.rest.portal.GetAddressModeRestResponse
import errors.ErrorInfo
import org.apache.commons.collections4.CollectionUtils
import timber.log.Timber

/**
 * The primary constructor is private, so the only way to build one is a typed overload below, and
 * that overload fixes the pairing between tag and target class that every cast in onChanged relies
 * on; type and target are exposed as plain Java fields.
 */
class ResultObserver<T> private constructor(@JvmField val type: Int, @JvmField val target: Any) : Observer<T> {

    /**
     * Tag 16 wraps a bare TextView rather than a screen, and its branch only reads a Boolean from
     * the observed value.
     */
    constructor(tvSupportDoors: TextView) : this(16, tvSupportDoors)

    /**
     * Each overload maps one screen class to a distinct tag; the tags are not in declaration order
     * (16 sits between 15 and 17), so look up a branch by its number, not by its position.
     */
    constructor(fragment: LaunchPadAppearanceSettingFragment) : this(0, fragment)

    constructor(activity: SaasInitSwitchAddressActivity) : this(1, activity)

    constructor(fragment: BaseSwitchAddressFragment) : this(2, fragment)

    constructor(fragment: BaseSwitchAllCommunityFragment) : this(3, fragment)

    constructor(viewModel: BaseSwitchCommonAddressViewModel) : this(4, viewModel)

    constructor(activity: SmartCardSettingV2Activity) : this(5, activity)

    constructor(activity: BridetiaChooseSceneActivity) : this(6, activity)

    constructor(activity: FaceManageActivity) : this(7, activity)

    constructor(activity: Bridetia500Activity) : this(8, activity)

    constructor(activity: CaptureRecordActivity) : this(9, activity)

    constructor(activity: SearchResidentActivity) : this(10, activity)

    constructor(activity: SearchVisitorActivity) : this(11, activity)

    constructor(activity: SearchMonitorByLabelActivity) : this(12, activity)

    constructor(activity: SettingActivity) : this(13, activity)

    constructor(activity: ShotFaceActivity) : this(14, activity)

    constructor(fragment: FaceProcessingPanelFragment) : this(15, fragment)

    /**
     * Tag 17 belongs to FaceUploadedPanelFragment because 16 was already taken by the TextView
     * overload above.
     */
    constructor(fragment: FaceUploadedPanelFragment) : this(17, fragment)

    constructor(fragment: FaceDeleteSuccessFragment) : this(18, fragment)

    constructor(fragment: FaceNotUploadedFragment) : this(19, fragment)

    constructor(fragment: FaceTimeoutFragment) : this(20, fragment)

    constructor(activity: ICCardAuthActivity) : this(21, activity)

    constructor(fragment: QRCodeFragment) : this(22, fragment)

    constructor(activity: BridetiaSettingActivity) : this(23, activity)

    constructor(activity: OpenDoorRecordActivity) : this(24, activity)

    constructor(activity: SearchOpenDoorActivity) : this(25, activity)

    constructor(activity: SearchTempAuthActivity) : this(26, activity)

    constructor(activity: TempAuthRecordActivity) : this(27, activity)

    constructor(activity: MeetingAskForLeaveApplyActivity) : this(28, activity)

    /**
     * Tag 29 has no branch of its own; onChanged handles it in the final else, which any tag not
     * matched earlier also reaches.
     */
    constructor(activity: OAMeetingDetailActivity) : this(29, activity)

    /**
     * Each branch casts t to the value type its screen's LiveData carries; a mismatch between the
     * observed LiveData and the constructor used would fail at one of these casts.
     */
    override fun onChanged(t: T) {
        when (type) {
            0 -> {
                //LaunchPadAppearanceSettingFragment
                (target as LaunchPadAppearanceSettingFragment).apply {
                    // Only 1 and 2 select a style button; any other value leaves both buttons
                    // unchanged.
                    when (t as Int) {
                        1 -> {
                            firstStyleButton.isChecked = true
                        }
                        2 -> {
                            secondStyleButton.isChecked = true
                        }
                    }
                }
            }
            1 -> {
                // SaasInitSwitchAddressActivity
                (target as SaasInitSwitchAddressActivity).apply {

                    // A null Result fails the isFailure check below and drops into the else
                    // branch, where exceptionOrNull on null yields null and no when branch
                    // matches, so nothing happens.
                    val r = t as Result<PersonGetUserRelatedAddressRestResponse>?
                    if (r?.isFailure == false) {
                        val addressResponse = r.getOrNull()

                        val address = addressResponse?.response?.address
                        //过滤掉已退出的企业
                        val addressFiltered = if (addressResponse != null && addressResponse.response != null && address != null) {
                            // Keeps only entries whose memberStatus equals the ACTIVE code, so an
                            // address list whose entries all have another status counts as empty
                            // below.
                            address.filter { it?.memberStatus == GroupMemberStatus.ACTIVE.code }
                        } else {
                            null
                        }
                        // With no active address, the user is sent to the auth-method fragment;
                        // otherwise to the common-address fragment. Both receive the activity's
                        // callback before being added.
                        val fragment = if (addressFiltered.isNullOrEmpty()) {
                            (supportFragmentManager.fragmentFactory.instantiate(classLoader, SaasInitSwitchAuthMethodFragment::class.java.name) as SaasInitSwitchAuthMethodFragment)
                                .also { it.activityCallback = activityCallback }
                        } else {
                            (supportFragmentManager.fragmentFactory.instantiate(classLoader, SaasInitSwitchCommonAddressFragment::class.java.name) as SaasInitSwitchCommonAddressFragment)
                                .also { it.activityCallback = activityCallback }
                        }

                        // allowStateLoss lets the commit go through even if the result arrives
                        // after the activity saved its state; the back-stack entry lets Back
                        // remove the added fragment.
                        supportFragmentManager.commit(allowStateLoss = true) {
                            add(com.taltevo.android.R.id.fl_content, fragment)
                            addToBackStack(null)
                        }

                        uiProgress.loadingSuccess()

                    } else {
                        // Only ErrorInfo failures change the progress view; other exception types
                        // leave it in its current state.
                        r?.exceptionOrNull().let {
                            when (it) {
                                is ErrorInfo -> {
                                    when (it.code) {
                                        -3 -> uiProgress.networkblocked()
                                        -1 -> uiProgress.networkNo()
                                        else -> uiProgress.error(it.message, getString(com.taltevo.android.R.string.button_retry))
                                    }
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                (target as BaseSwitchAddressFragment).apply {

                    // Falls back to the mode stored in SwitchAddressMMKV when the result is null,
                    // failed, or carries no addressMode, so a failed request still yields a usable
                    // mode.
                    val mode = transferListMode((t as Result<GetAddressModeRestResponse>?)?.getOrNull()?.response?.addressMode ?: SwitchAddressMMKV.getListMode())

                    // Restyling happens only on a real change, so repeated emissions of the same
                    // mode do not rebuild the adapter or background.
                    if (mode != adapterStyle) {
                        adapterStyle = mode
                        onUpdateAdapterStyle()
                        onChangeBackground()
                    }
                }
            }
            3 -> {
                (target as BaseSwitchAllCommunityFragment).apply {
                    // The element type is erased here; the adapter receives the list as it is.
                    val list = t as List<Nothing>?
                    if (!list.isNullOrEmpty()) {
                        uiProgress.loadingSuccess()
                    } else {
                        // An empty or null list while offline shows the no-network state and
                        // returns before the adapter or onDataLoaded is touched. When online, an
                        // empty list still goes to the adapter and onDataLoaded, and the progress
                        // state is left as it was.
                        if (!NetHelper.isNetworkConnected(requireContext())) {
                            uiProgress.networkNo()
                            return
                        }
                    }

                    adapter.setList(list)

                    onDataLoaded()
                }
            }
            4 -> {
                (target as BaseSwitchCommonAddressViewModel).apply {
                    // The emitted value is ignored; the emission only triggers a rebuild of models
                    // from the view model's own data via onCombineData.
                    authenticated = false
                    models.clear()
                    onCombineData()
                    // The same models list instance is published to data, so observers see the
                    // freshly combined contents.
                    data.value = models
                    // An empty result is reported as EMPTY only after isAllRequestCompleted is
                    // true, so while other requests are pending the progress state stays as is.
                    if (models.isEmpty()) {
                        if (isAllRequestCompleted()) updateUiProgressState(EMPTY)
                    } else {
                        updateUiProgressState(SUCCESS)
                    }
                }

            }

            5 -> {
                (target as SmartCardSettingV2Activity).apply {
                    cardList.clear()
                    // t must be non-null here, since the cast to List has no nullable form; the
                    // previous cards are discarded first.
                    cardList.addAll((t as List<Nothing>))
                    // The first card becomes selected only when the list has items; an empty list
                    // leaves selectedCard as it was.
                    if (CollectionUtils.isNotEmpty(cardList)) {
                        selectedCard = cardList[0]
                        showSelectedCard()
                    }
                }

            }

            6 -> {
                (target as BridetiaChooseSceneActivity).apply {
                    var r = t as Result<ListUserRelatedCategoryProjectByModuleId2RestResponse>?
                    if (r?.isFailure == false) {
                        // A success without a payload or without a response returns early and
                        // leaves the progress view untouched.
                        val projectResponse = (r.getOrNull() ?: return) as ListUserRelatedCategoryProjectByModuleId2RestResponse?
                        if (projectResponse?.response == null) {
                            return
                        }
                        val projects = projectResponse.response?.dtos
                        if (!projects.isNullOrEmpty()) {
                            // filteredProjects is cleared and refilled, while allProjects is only
                            // appended to, so allProjects keeps every project from every
                            // successful emission.
                            filteredProjects.clear()
                            filteredProjects.addAll(projects)
                            allProjects.addAll(projects)
                            adapter.notifyDataSetChanged()
                            progress.loadingSuccess()
                        } else {
                            // A non-null response with a null or empty dtos list counts as an
                            // empty scene list, not an error.
                            progress.loadingSuccessButEmpty(getString(R.string.bridetia_empty_project_tips))
                        }
                    } else {
                        val err = r?.exceptionOrNull()
                        Timber.i("%s, %s", err?.message, err?.cause?.message)
                        // Failures that are not ErrorInfo are only logged, and the progress view
                        // stays as it was.
                        if (err is ErrorInfo) {
                            when (err.code) {
                                -3 -> progress.networkblocked()
                                -1 -> {
                                    progress.networkNo()
                                }
                                else -> {
                                    progress.error(getString(R.string.load_data_error_2))
                                }
                            }
                        }
                    }
                }
            }
            7 -> {
                (target as FaceManageActivity).apply {
                    // A non-empty string both shows the notice and becomes the data handed to its
                    // click listener; null or "" hides the notice.
                    val data = t as String?
                    if (data != null && data.isNotEmpty()) {
                        binding.tvActiveNotice.visibility = View.VISIBLE
                        binding.tvActiveNotice.setOnClickListener(
                            FaceManageActivity.FaceManageActiveNoticeClickListener(this, data)
                        )
                    } else {
                        binding.tvActiveNotice.visibility = View.GONE
                    }
                }
            }
            8 -> {
                (target as Bridetia500Activity).apply {
                    // Same rule as tag 7: the string both shows the notice and feeds its click
                    // listener, and null or "" hides it.
                    val data = t as String?
                    if (data != null && data.isNotEmpty()) {
                        binding.tvActiveNotice.visibility = View.VISIBLE
                        binding.tvActiveNotice.setOnClickListener(
                            Bridetia500Activity.Bridetia500ActiveNoticeClickListener(
                                this,
                                data
                            )
                        )
                    } else {
                        binding.tvActiveNotice.visibility = View.GONE
                    }
                }
            }
            9 -> {
                (target as CaptureRecordActivity).apply {
                    var r = t as Result<List<Nothing>>?
                    if (r?.isFailure == false) {
                        Timber.i(r.getOrNull().toString())
                        // The whole result replaces the adapter contents and load-more is closed
                        // at once, so this list is treated as a single page.
                        adapter.setNewItems(r.getOrNull())
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        uiProgress.loadingSuccess()
                    } else {
                        val err = r?.exceptionOrNull()
                        Timber.i("%s, %s", err?.message, err?.cause?.message)
                        if (err is ErrorInfo) {
                            when (err.code) {
                                -3 -> uiProgress.networkblocked()
                                -1 -> uiProgress.networkNo()
                                else -> if (adapter.itemCount == 0) {
                                    uiProgress.error(getString(R.string.load_data_error_2))
                                } else {
                                    binding.smartRefreshLayout.finishLoadMore(false)
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                (target as SearchResidentActivity).apply {
                    var r = t as Result<List<Nothing>>?
                    if (r?.isFailure == false) {
                        Timber.i(r.getOrNull().toString())
                        val relatedUsers = r.getOrNull()
                        // A null list shows the not-found placeholder, while an empty but non-null
                        // list goes to the adapter and still ends in loadingSuccess.
                        if (relatedUsers != null) {
                            adapter.setNewItems(relatedUsers)
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            progress.loadingSuccess()
                        } else {
                            progress.loadingSuccessButEmpty("没有找到相关结果")
                        }
                    } else {
                        val err = r?.exceptionOrNull()
                        Timber.i("%s, %s", err?.message, err?.cause?.message)
                        if (err is ErrorInfo) {
                            when (err.code) {
                                -3 -> progress.networkblocked()
                                -1 -> progress.networkNo()
                                else -> if (adapter.itemCount == 0) {
                                    progress.error(getString(R.string.load_data_error_2))
                                } else {
                                    binding.smartRefreshLayout.finishLoadMore(false)
                                }
                            }
                        }
                    }
                }
            }
            11 -> {
                (target as SearchVisitorActivity).apply {
                    var r = t as Result<List<Nothing>>?
                    if (r?.isFailure == false) {
                        Timber.i(r.getOrNull().toString())
                        val relatedUsers = r.getOrNull()
                        // Same split as tag 10: null gives the not-found placeholder, and an empty
                        // non-null list is shown as a successful empty list.
                        if (relatedUsers != null) {
                            adapter.setNewItems(relatedUsers)
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            progress.loadingSuccess()
                        } else {
                            progress.loadingSuccessButEmpty("没有找到相关结果")
                        }
                    } else {
                        val err = r?.exceptionOrNull()
                        Timber.i("%s, %s", err?.message, err?.cause?.message)
                        if (err is ErrorInfo) {
                            when (err.code) {
                                -3 -> progress.networkblocked()
                                -1 -> progress.networkNo()
                                else -> if (adapter.itemCount == 0) {
                                    progress.error(getString(R.string.load_data_error_2))
                                } else {
                                    binding.smartRefreshLayout.finishLoadMore(false)
                                }
                            }
                        }
                    }
                }
            }
            12 -> {
                (target as SearchMonitorByLabelActivity).apply {
                    val list = t as List<Nothing>?
                    if (!list.isNullOrEmpty()) {
                        adapter.setNewItems(list)
                        binding.tips.visibility = View.VISIBLE
                    } else {
                        binding.tips.visibility = View.GONE
                    }
                }
            }
            13 -> {
                (target as SettingActivity).apply {
                    val switchStatus = t as String?

                    binding.switchWarning.setOnCheckedChangeListener(null)
                    if (!Utils.isNullString(switchStatus)) {
                        // Only the exact string "1" checks the switch; any other value that passes
                        // the check unchecks it, and a value Utils.isNullString rejects leaves it
                        // as it was.
                        binding.switchWarning.isChecked = "1" == switchStatus
                    }
                    binding.switchWarning.setOnCheckedChangeListener(this)
                }

            }
            14 -> {
                (target as ShotFaceActivity).apply {
                    // The emitted value is not read; any emission just ends the progress
                    // indicator.
                    hideProgress()
                }
            }
            15 -> {
                (target as FaceProcessingPanelFragment).apply {
                    val community = t as Byte?
                    Timber.i("community: $community")
                    // The current photo DTO is serialized once and passed under the "data" key to
                    // whichever panel comes next.
                    val dataJson = GsonHelper.toJson(communityViewMode.facialRecognitionPhotoByUserDTO)
                    // The byte must be non-null. NO_FACE moves to the not-uploaded panel and
                    // HAS_FACE to the uploaded panel, while every other status opens a new
                    // processing panel, so processing repeats with a fresh instance.
                    when (FaceSyncStatus.fromCode(community!!)) {
                        FaceSyncStatus.NO_FACE -> {
                            actionNextPanel(FaceNotUploadedPanelFragment.newBuilder(bundleOf("data" to dataJson)))

                        }
                        FaceSyncStatus.HAS_FACE -> {
                            actionNextPanel(FaceUploadedPanelFragment.newBuilder(bundleOf("data" to dataJson)))
                        }
                        else -> {
                            actionNextPanel(FaceProcessingPanelFragment.newBuilder(bundleOf("data" to dataJson)))
                        }
                    }
                }
            }
            16 -> {
                (target as TextView).apply {
                    var isSupportAuth = t as Boolean?
                    if (isSupportAuth == true) {
                        setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.bridetia_warning,0)
                    }
                }

            }
            17 -> {
                (target as FaceUploadedPanelFragment).apply {
                    // The value is ignored; any emission hides progress, refreshes the view model
                    // with true and closes the dialog, in that order.
                    hideProgress()
                    viewModel.refresh(true)
                    closeDialog()
                }
            }
            18 -> {
                (target as FaceDeleteSuccessFragment).apply {
                    var url = t as String?
                    if (!Utils.isNullString(url)) {

                        val span = SpannableString("查看人脸上传隐私协议")
                        val color = ContextCompat.getColor(requireContext(), R.color.sdk_color_106)
                        // Colours characters 0 to 2 (the first two) of the label; the click target
                        // is the whole TextView, not the coloured part.
                        span.setSpan(
                            ForegroundColorSpan(color),
                            0,
                            2,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        binding!!.privacyAgreementContainer.tvFaceAgreement.setText(span)
                        // Clicking opens the URL through UrlHandler.redirect with the fragment's
                        // context at click time.
                        binding!!.privacyAgreementContainer.tvFaceAgreement.setOnClickListener(
                            View.OnClickListener { UrlHandler.redirect(requireContext(), url) }
                        )
                    } else {
                        binding!!.privacyAgreementContainer.tvFaceAgreement.visibility = View.GONE
                    }
                }
            }
            19 -> {
                (target as FaceNotUploadedFragment).apply fragment@{
                    var url = t as String?
                    binding!!.apply {
                        if (!Utils.isNullString(url)) {
                            tvFaceAgreement.visibility = View.VISIBLE
                            checkbox.visibility = View.VISIBLE
                            tvFaceAgreement.setText(getHtmlText(
                                this@fragment,
                                R.string.bridetia_face_privacy
                            ))

                            // 为了实现点击效果
                            tvFaceAgreement.setMovementMethod(LinkMovementMethod.getInstance())
                            tvFaceAgreement.setHighlightColor(Color.TRANSPARENT)

                            // 获取 TextView 的文本内容
                            val currentText = tvFaceAgreement.getText()
                            if (currentText is Spannable) {
                                // 获取所有 URLSpan
                                val spans = currentText.getSpans(
                                    0,
                                    currentText.length,
                                    URLSpan::class.java
                                )
                                // Span positions are read from currentText, not from this copy,
                                // because clearSpans removes every span from the copy, styling
                                // included.
                                val spannableString = SpannableStringBuilder(currentText)
                                // 清除原有的 URLSpan
                                spannableString.clearSpans()
                                // Each URLSpan range from the HTML text gets a ProtocolUrlSpan
                                // pointing at the observed URL, so the link target comes from url
                                // rather than from the resource's href.
                                for (span in spans) {
                                    // 创建自定义的 ProtocolUrlSpan
                                    val protocolUrlSpan =
                                        ProtocolUrlSpan(requireContext(), url!!)
                                    spannableString.setSpan(
                                        protocolUrlSpan,
                                        currentText.getSpanStart(span),
                                        currentText.getSpanEnd(span),
                                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                    )
                                }
                                tvFaceAgreement.setText(spannableString)
                            }
                        } else {
                            // With no URL, both the agreement text and its checkbox are hidden
                            // together.
                            tvFaceAgreement.visibility = View.GONE
                            checkbox.visibility = View.GONE
                        }
                    }
                }
            }
            20 -> {
                (target as FaceTimeoutFragment).apply {
                    var url = t as String?
                    if (!Utils.isNullString(url)) {

                        val span = SpannableString("查看人脸上传隐私协议")
                        val color = ContextCompat.getColor(requireContext(), R.color.sdk_color_106)
                        span.setSpan(
                            ForegroundColorSpan(color),
                            0,
                            2,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        binding!!.privacyAgreementContainer.tvFaceAgreement.setText(span)
                        binding!!.privacyAgreementContainer.tvFaceAgreement.setOnClickListener(
                            View.OnClickListener { UrlHandler.redirect(requireContext(), url) }
                        )
                    } else {
                        binding!!.privacyAgreementContainer.tvFaceAgreement.visibility = View.GONE
                    }
                }
            }
            21 -> {
                (target as ICCardAuthActivity).apply {
                    var r = t as SyncUserCardResponse?
                    if (r?.errorCode != null && r.errorCode!!.toInt() == TrueOrFalseFlag.TRUE.code?.toInt()) {
                        // A non-empty server message is preferred over the built-in success text.
                        if (r.errorMsg != null && r.errorMsg!!.length > 0) {
                            showTopTip(r.errorMsg!!)
                        } else {
                            showTopTip(R.string.bridetia_update_status_success)
                        }
                        // Hiding the sync button after success keeps the user from syncing the
                        // same card again.
                        binding.btnSync.visibility = View.GONE
                    }
                }
            }
            22 -> {
                (target as QRCodeFragment).apply {
                    var r = t as Result<ListDoorAccessQRKeyNewRestResponse>?
                    Timber.i(r.toString())
                    if (r?.isFailure == false) {
                        val data = r.getOrNull()
                        // A success whose response is null, or whose payload prints as "{}", is
                        // skipped without touching the progress view.
                        if (data?.response != null && data.toString() != "{}") {
                            val dataList = ArrayList<Any>()
                            // Keys are gathered in a fixed order: wgMixKey, mixKey, then topKeys,
                            // then keys. That order is the order the child fragments receive.
                            if (data.response.wgMixKey != null) {
                                dataList.add(data.response.wgMixKey)
                            }
                            if (data.response.mixKey != null) {
                                dataList.add(data.response.mixKey)
                            }
                            if (!data.response.topKeys.isNullOrEmpty()) {
                                dataList.addAll(data.response.topKeys)
                            }
                            if (!data.response.keys.isNullOrEmpty()) {
                                dataList.addAll(data.response.keys)
                            }

                            val size = dataList.size
                            // No keys shows the empty hint only on the first page; on later pages
                            // the existing display is kept.
                            if (size == 0) {
                                if (viewModel.isFirstPage) {
                                    uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_qr_empty_hint))
                                }
                            } else if (size in 1..4) {
                                viewModel.setIsGallery(true)
                                val transaction =
                                    childFragmentManager.beginTransaction()
                                transaction.replace(R.id.content_container, qrGalleryFragment.value)
                                transaction.commitAllowingStateLoss()
                                uiProgress.loadingSuccess()
                                //设置成最大亮度
                                try {
                                    // The current system brightness is saved into count before the
                                    // screen is raised; if the setting is missing, count keeps its
                                    // previous value.
                                    count = Settings.System.getInt(
                                        context?.contentResolver,
                                        Settings.System.SCREEN_BRIGHTNESS
                                    )
                                } catch (e: Settings.SettingNotFoundException) {
                                    e.printStackTrace()
                                }
                                // Brightness is raised only on the gallery path; the list path
                                // leaves it as it is.
                                setBrightness(255f)
                            } else {
                                viewModel.setIsGallery(false)
                                val transaction =
                                    childFragmentManager.beginTransaction()
                                transaction.replace(R.id.content_container, qrListFragment.value)
                                transaction.commitAllowingStateLoss()
                                uiProgress.loadingSuccess()
                            }
                        }
                    } else {
                        val err = r?.exceptionOrNull()
                        Timber.i("%s, %s", err?.message, err?.cause?.message)
                        if (err is ErrorInfo) {
                            when (err.code) {
                                -3 -> uiProgress.networkblocked()
                                -1 -> {
                                    uiProgress.networkNo()
                                }
                                else -> {
                                    uiProgress.error(getString(R.string.load_data_error_2))
                                }
                            }
                        }
                    }
                }
            }
            23 -> {
                (target as BridetiaSettingActivity).apply {
                    val mBridetiaKey = t as BridetiaKey?
                    if (CollectionUtils.isNotEmpty(mBridetiaKey!!.doorAuthLiteDTOs)) {
                        doorAuths.addAll(mBridetiaKey.doorAuthLiteDTOs)
                    }
                }
            }
            24 -> {
                (target as OpenDoorRecordActivity).apply {
                    var r = t as Result<List<Nothing>>?

                    if (r?.isFailure == false) {
                        val l = r.getOrNull()
                        if (!l.isNullOrEmpty()) {
                            // A null page anchor means the first page, whose items replace the
                            // list; any other anchor appends the page to what is shown.
                            if (viewModel.pageAnchor == null) {
                                adapter.setNewItems(l)

                                if (adapter.itemCount == 0) {
                                    uiProgress.loadingSuccessButEmpty()
                                } else {
                                    uiProgress.loadingSuccess()
                                }
                            } else {
                                adapter.addData(l)
                            }

                            // isLoadMore decides whether the footer stays ready for another page
                            // or reports that no more data exists.
                            if (viewModel.isLoadMore()) {
                                binding.smartRefreshLayout.finishLoadMore()
                            } else {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            // An empty or null page shows the empty placeholder even when it is a
                            // later page and earlier rows are on screen.
                            uiProgress.loadingSuccessButEmpty()
                        }
                    } else {
                        val err = r?.exceptionOrNull()
                        Timber.i("%s, %s", err?.message, err?.cause?.message)
                        if (err is ErrorInfo) {
                            Timber.i("%s, %s", err.code, err.message)

                            when (err.code) {

                                -3 -> uiProgress.networkblocked()

                                -1 -> uiProgress.networkNo()

                                else ->
                                    if (adapter.itemCount == 0) {
                                        uiProgress.error(getString(R.string.load_data_error_2))
                                    } else {
                                        binding.smartRefreshLayout.finishLoadMore(false)
                                    }
                            }
                        }
                    }
                }
            }
            25 -> {
                (target as SearchOpenDoorActivity).apply {
                    var r = t as Result<List<Nothing>>?
                    // Ends a pull-to-refresh, which reloads from the first page, whatever the result.
                    binding.smartRefreshLayout.finishRefresh()

                    if (r?.isFailure == false) {
                        val l = r.getOrNull()
                        if (!l.isNullOrEmpty()) {
                            // Same anchor rule as tag 24: replace on the first page, append
                            // otherwise.
                            if (viewModel.pageAnchor == null) {
                                adapter.setNewItems(l)
                            } else {
                                adapter.addData(l)
                            }

                            if (viewModel.isLoadMore()) {
                                binding.smartRefreshLayout.finishLoadMore()
                            } else {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            }
                            // loadingSuccess is called after every non-empty page, including
                            // appended ones.
                            uiProgress.loadingSuccess()
                        } else {
                            // An empty or null page shows the empty-result placeholder even when
                            // earlier rows are on screen.
                            uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_empty_result))
                        }
                    } else {
                        val err = r?.exceptionOrNull()
                        Timber.i("%s, %s", err?.message, err?.cause?.message)
                        if (err is ErrorInfo) {
                            when (err.code) {
                                -3 -> uiProgress.networkblocked()
                                -1 -> uiProgress.networkNo()
                                else ->
                                    if (adapter.itemCount == 0) {
                                        uiProgress.error(getString(R.string.load_data_error_2))
                                    } else {
                                        binding.smartRefreshLayout.finishLoadMore(false)
                                    }
                            }
                        }
                    }
                }
            }
            26 -> {
                (target as SearchTempAuthActivity).apply {
                    var r = t as Result<List<Nothing>>?

                    if (r?.isFailure == false) {
                        val l = r.getOrNull()
                        if (!l.isNullOrEmpty()) {
                            // Same paging rule as tag 24, read through getPageAnchor.
                            if (viewModel.getPageAnchor() == null) {
                                adapter.setNewItems(l)
                            } else {
                                adapter.addData(l)
                            }

                            if (viewModel.isLoadMore()) {
                                binding.smartRefreshLayout.finishLoadMore()
                            } else {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            }

                            // The empty check runs after the adapter update, so it reflects the
                            // total rows shown, not just this page.
                            if (adapter.itemCount == 0) {
                                uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_empty_result))
                            } else {
                                uiProgress.loadingSuccess()
                            }
                        } else {
                            uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_empty_result))
                        }
                    } else {
                        val err = r?.exceptionOrNull()
                        Timber.i("%s, %s", err?.message, err?.cause?.message)
                        if (err is ErrorInfo) {
                            when (err.code) {

                                -3 -> uiProgress.networkblocked()
                                -1 -> uiProgress.networkNo()
                                else ->
                                    if (adapter.itemCount == 0) {
                                        uiProgress.error(getString(R.string.load_data_error_2))
                                    } else {
                                        binding.smartRefreshLayout.finishLoadMore(false)
                                    }
                            }
                        }
                    }
                }
            }
            27 -> {
                (target as TempAuthRecordActivity).apply {
                    var r = t as Result<List<Nothing>>?

                    if (r?.isFailure == false) {
                        val logs = r.getOrNull()

                        // The placeholder wording depends only on whether authType is set; it is
                        // chosen before the result is examined so both empty paths share it.
                        val emptyPlaceholder = if (authType != null) {
                            getString(R.string.bridetia_empty_temp_auth_record_placeholder)
                        } else {
                            getString(R.string.bridetia_empty_auth_record_placeholder)
                        }

                        if (!logs.isNullOrEmpty()) {
                            // Same paging rule as tag 26: a null anchor replaces the list, any
                            // other anchor appends.
                            if (viewModel.getPageAnchor() == null) {
                                adapter.setNewItems(logs)
                            } else {
                                adapter.addData(logs)
                            }

                            if (viewModel.isLoadMore()) {
                                binding.smartRefreshLayout.finishLoadMore()
                            } else {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            }

                            if (adapter.itemCount == 0) {
                                uiProgress.loadingSuccessButEmpty(emptyPlaceholder)
                            } else {
                                uiProgress.loadingSuccess()
                            }
                        } else {
                            uiProgress.loadingSuccessButEmpty(emptyPlaceholder)
                        }
                    } else {
                        val err = r?.exceptionOrNull()
                        Timber.i("%s, %s", err?.message, err?.cause?.message)
                        if (err is ErrorInfo) {
                            when (err.code) {

                                -3 -> uiProgress.networkblocked()
                                -1 -> uiProgress.networkNo()
                                else ->
                                    if (adapter.itemCount == 0) {
                                        uiProgress.error(getString(R.string.load_data_error_2))
                                    } else {
                                        binding.smartRefreshLayout.finishLoadMore(false)
                                    }
                            }
                        }
                    }
                }
            }
            28 -> {
                (target as MeetingAskForLeaveApplyActivity).apply {
                    // The value is ignored; each emission starts a pull-to-refresh as if the user
                    // had pulled.
                    binding.smartRefreshLayout.autoRefresh()
                }
            }
            else -> {
                (target as OAMeetingDetailActivity).apply {
                    // Reached for tag 29 (OAMeetingDetailActivity); the value is ignored and the
                    // leave records are reloaded.
                    loadAskForLeaveRecords()
                }
            }
        }
    }
}

// The adapters take a mutable list; the observed list is handed over as it is.
private fun <T> BaseQuickAdapter<T, *>.setNewItems(items: List<T>?) {
    // A null list is passed through as null, and a non-null list is passed as the same instance,
    // not copied.
    setNewInstance(items as MutableList<T>?)
}
