/*
 * Half-height panel that summarizes one rental order. onCreate reads a title and a JSON order from
 * the arguments. initViews then fills the meeting name and orderer, and shows the meeting-name
 * rows only for the PM_ADMIN scene. newBuilder fixes the panel class and its height range in
 * pixels.
 */
package com.taltevo.android.vendor.module.rental.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO
import com.taltevo.customsp.rest.rentalv2.SceneType

class ReserveOrderSimpleInfoFragment : BasePanelHalfFragment() {

    private lateinit var mTvMeetingName: TextView
    private lateinit var mTvOrderPeople: TextView
    private lateinit var flContainer: FrameLayout

    /**
     * Copied from the parsed order during initViews.
     */
    var rentalUid: Long? = null

    lateinit var mGroupMeetingName: Group
    var title: String? = null
    /**
     * Holds the scene string, cut back to the text before its first comma, or "" if the order has
     * none.
     */
    internal var scene: String? = ""
    /**
     * Set in onCreate, which must run before initViews reads it.
     */
    internal lateinit var rentalOrderDTO: RentalOrderDTO

    private lateinit var layoutContent: View

    override fun createTitleView(): PanelTitleView {
        val titleViewBuilder: PanelTitleView.Builder =
            PanelTitleView.Builder(activity)
        titleViewBuilder.setTitle(title)
        return titleViewBuilder.createTitleView()
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reserve_order_simple_info
    }

    override fun initViews() {
        mGroupMeetingName = findViewById(R.id.group_meeting_name) as Group
        mTvMeetingName = findViewById(R.id.tv_meeting_name) as TextView
        mTvOrderPeople = findViewById(R.id.tv_order_people) as TextView
        flContainer = findViewById(R.id.fl_container) as FrameLayout
        layoutContent = findViewById(R.id.layout_content)

        // These three ids are shown and hidden together through the group's visibility.
        mGroupMeetingName.referencedIds =
            intArrayOf(R.id.tv_meeting_name_title, R.id.tv_meeting_name, R.id.view3)
        // Sets a minimum view height of 138 dp, converted to pixels.
        view?.minimumHeight = StaticUtils.dpToPixel(138)

        //详情信息
        rentalUid = rentalOrderDTO.rentalUid
        //会议名称
        if (rentalOrderDTO.meetingName != null) {
            // Falls back to the site name, then to an empty string, when the order has no meeting
            // name.
            mTvMeetingName.text = rentalOrderDTO.meetingName
        } else {
            mTvMeetingName.text = rentalOrderDTO.siteName ?: ""
        }
        //名称
        if (rentalOrderDTO.userName != null) mTvOrderPeople.text = rentalOrderDTO.userName

        //订单场景
        scene = rentalOrderDTO.scene ?: ""
        // Example: "a,b" becomes "a". A scene without a comma is kept as is.
        if (scene.toString().contains(",")) {
            // keep only the part before the comma
            scene =
                scene?.subSequence(0, if (scene == null) 0 else scene!!.indexOf(",")).toString()
        }
        when {
            scene.equals(SceneType.PM_ADMIN.code) -> {
                mGroupMeetingName.visibility = View.VISIBLE
            }
            else -> {
                mGroupMeetingName.visibility = View.GONE
                // This clearing is overridden below, so the orderer row gets a click listener in
                // every branch.
                mTvOrderPeople.setOnClickListener(null)
            }
        }
        // Focus goes to the orderer field here, and again on onPanelShown and onResume.
        mTvOrderPeople.requestFocus()
        mTvOrderPeople.setOnClickListener(DispatchClickListener(this))
    }

    override fun onPanelShown() {
        mTvOrderPeople.requestFocus() //焦点
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(KEY_TITLE, "")
        val data = arguments?.getString(KEY_DATA, "") ?: ""
        // Missing arguments give "", which is passed to the JSON parser unchanged.
        rentalOrderDTO = GsonHelper.fromJson(data, RentalOrderDTO::class.java)
    }

    override fun onResume() {
        super.onResume()
        mTvOrderPeople.requestFocus() //焦点
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_DATA = "data"

        @JvmStatic
        fun newBuilder(bundle: Bundle?): Builder {
            val builder = Builder()
            bundle?.let {
                builder.setPanelArguments(it)
            }
            // The panel class is identified by its qualified name, which must match this class.
            builder.setPanelClassName(ReserveOrderSimpleInfoFragment::class.qualifiedName)

            //修改高度
            builder.setMaxHeight(DensityUtils.dp2px(ModuleApplication.getContext(), 320f))
            builder.setMinHeight(DensityUtils.dp2px(ModuleApplication.getContext(), 85f))
            return builder
        }
    }
}
