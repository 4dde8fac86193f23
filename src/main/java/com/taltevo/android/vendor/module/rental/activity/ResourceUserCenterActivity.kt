/*
 * Builds the user's own page for the rental module: cached avatar and nickname, a row of
 * order-category entries, and links to all orders and, when allowed, to meetings. onCreate reads
 * the resourceTypeId and isRelatedMeeting extras written by actionActivity and fills the profile
 * from UserInfoCache. It also adds one OrderItemHolder view per pair of entries in two parallel
 * resource arrays. The fixed views share mildClickListener, which dispatches on view id, while
 * each order entry carries its own listener that maps its array index to a bill status or to the
 * comment center. resourceTypeId is forwarded to every order and comment screen opened here.
 */
package com.taltevo.android.vendor.module.rental.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.router.Route
import com.taltevo.android.router.Router
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.user.profile.MyProfileEditorActivity
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.vendor.module.rental.databinding.ActivityResourceUserCenterBinding
import com.taltevo.customsp.rest.rentalv2.BillQueryStatus
import com.taltevo.officeauto.rest.meeting.MeetingSourceType
import com.taltevo.rest.user.user.UserInfo
import com.gyf.immersionbar.ImmersionBar

/**
 * 我的 页面
 */
class ResourceUserCenterActivity : BaseFragmentActivity() {

    private lateinit var binding: ActivityResourceUserCenterBinding
    private var userInfo: UserInfo? = null
    /**
     * Stays 0 when the extra is absent.
     */
    private var resourceTypeId = 0L
    /**
     * Read from the intent; together with OrganizationHelper.isPM() it decides whether tvMyMeeting
     * is shown.
     */
    private var isRelatedMeeting = false

    private val mildClickListener = object: MildClickListener() {
        override fun onMildClick(v: View?) {
            // A null view returns before dispatch, and ids other than the four below are ignored.
            when (v?.id ?: return) {
                R.id.circleImageView, R.id.tv_name-> {
                    MyProfileEditorActivity.actionActivity(this@ResourceUserCenterActivity)
                }
                R.id.tv_my_order-> {
                    ReservationRecordActivity.actionActivity(this@ResourceUserCenterActivity, resourceTypeId)
                }
                R.id.tv_my_meeting-> {
                    // Opens the meeting reservation route by path, passing the current
                    // organization id and the RENTAL source type code as parameters.
                    Router.open(
                        Route.Builder(this@ResourceUserCenterActivity)
                            .path("zl://meeting-reservation/index")
                            .withParam("organizationId", OrganizationHelper.getOrganizationId())
                            .withParam("sourceType", MeetingSourceType.RENTAL.code)
                            .build()
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResourceUserCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        // A null intent or missing extras fall back to 0 and false.
        resourceTypeId = intent?.getLongExtra(KEY_RESOURCE_TYPE_ID, 0L) ?: 0L
        isRelatedMeeting = intent?.getBooleanExtra(KEY_IS_RELATED_MEETING, false) ?: false

        title = ""
        navigationBar?.setShowDivider(false)
        navigationBar?.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))

        // With no cached user, the avatar url and nickname passed below are null.
        userInfo = UserInfoCache.getUserInfo()
        RequestManager.applyPortrait(binding.circleImageView, R.color.bg_transparent, R.drawable.user_avatar_icon, userInfo?.avatarUrl)
        binding.tvName.text = userInfo?.nickName

        // 添加订单分类入口
        val drawableIds = resources.obtainTypedArray(R.array.resource_user_center_order_drawable)
        // The typed array of drawables is read in step with this title array and recycled once the
        // loop ends.
        val titles = resources.getStringArray(R.array.resource_user_center_order_title)
        // One params object with weight 1 is shared by every entry, so each entry gets an equal
        // share of the row's spare width.
        val layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = 1f
        }
        // Entries are added only when both arrays have the same length; otherwise the row stays
        // empty. Index i becomes the entry's type, so index 1 opens reservations filtered by
        // UNPAY.
        if (drawableIds.length() == titles.size) {
            for (i in titles.indices) {
                val holder = OrderItemHolder(i, drawableIds.getResourceId(i, 0), titles[i])
                binding.orderItems.addView(holder.mRoot, layoutParams)
            }
        }
        drawableIds.recycle()

        binding.tvMyMeeting.visibility =
            if (isRelatedMeeting && OrganizationHelper.isPM()) View.VISIBLE else View.GONE

        binding.circleImageView.setOnClickListener(mildClickListener)
        binding.tvName.setOnClickListener(mildClickListener)
        binding.tvMyOrder.setOnClickListener(mildClickListener)
        binding.tvMyMeeting.setOnClickListener(mildClickListener)
    }

    /**
     * type is the entry's array index and decides where a click leads; iconRes and title fill the
     * inflated layout.
     */
    inner class OrderItemHolder(
        type: Int?,
        @DrawableRes
        iconRes: Int,
        title: String
    ) {
        /**
         * Inflated with no parent; layout params are applied when the view is added to orderItems.
         */
        var mRoot: View = layoutInflater.inflate(R.layout.item_resource_user_center_order, null)

        init {
            mRoot.findViewById<ImageView>(R.id.iv_image)!!.setImageResource(iconRes)
            mRoot.findViewById<TextView>(R.id.tv_title)!!.text = title
            mRoot.setOnClickListener(object: MildClickListener() {
                override fun onMildClick(v: View?) {
                    // Type 3 opens the comment center; 0, 1 and 2 map to the APPROVING, UNPAY and
                    // VALID bill status codes, and any other type passes a null status.
                    if (type == 3) {
                        CommentCenterActivity.actionActivity(this@ResourceUserCenterActivity, resourceTypeId)
                    } else {
                        val orderStatus = if (type == 0) {
                            BillQueryStatus.APPROVING.code
                        } else if (type == 1) {
                            BillQueryStatus.UNPAY.code
                        } else if (type == 2) {
                            BillQueryStatus.VALID.code
                        } else {
                            null
                        }
                        ReservationRecordActivity.actionActivity(this@ResourceUserCenterActivity, resourceTypeId, orderStatus)
                    }
                }
            })
        }
    }

    companion object {
        const val KEY_RESOURCE_TYPE_ID = "resourceTypeId"
        const val KEY_IS_RELATED_MEETING = "isRelatedMeeting"
        @JvmStatic
        fun actionActivity(context: Context?, resourceTypeId: Long?, isRelatedMeeting: Boolean) {
            if (context == null) return
            val intent = Intent()
            intent.setClass(context, ResourceUserCenterActivity::class.java)
            if (resourceTypeId != null) {
                intent.putExtra(KEY_RESOURCE_TYPE_ID, resourceTypeId)
            }
            intent.putExtra(KEY_IS_RELATED_MEETING, isRelatedMeeting)
            context.startActivity(intent)
        }
    }

}
