/*
 * Shows one personal-center setting as a clickable block with an icon, a title and a numeric badge
 * on the icon. initView inflates the layout, attaches the badge, sends clicks to tracking and then
 * to DispatchRunnable, and registers with EventBus; the register is undone when the root is
 * detached from the window. refresh hides the block unless its showable flag is TRUE, then sets
 * the icon and title, and fills the badge only once a treasure response is held. Each treasure
 * event replaces that response and calls refresh again, so the badge follows the latest event.
 */
package com.taltevo.android.user.account.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltevo.android.R
import com.taltevo.android.databinding.LayoutAccountBlockViewBinding
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.sdk.widget.BadgeDotView
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.user.account.AccountTrackUtils
import com.taltevo.android.user.account.DispatchRunnable
import com.taltevo.android.user.account.GetUserTreasureEvent
import com.taltevo.android.user.account.config.AccountConfigType
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.personal_center.PersonalCenterSettingDTO
import com.taltevo.rest.user.GetUserTreasureNewResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountBlockListItemView(
    activity: Activity,
    container: ViewGroup?,
    visible: Boolean,
    index: Int
): AccountBaseView<PersonalCenterSettingDTO>(
    activity,
    container,
    visible,
    index
) {
    private lateinit var dotView: BadgeDotView
    private lateinit var binding: LayoutAccountBlockViewBinding
    /**
     * Latest treasure counts, null until the first event arrives; while it is null, refresh does
     * not touch the badge.
     */
    private var treasureResponse: GetUserTreasureNewResponse? = null

    override fun initView() {
        // 注册eventbus
        EventBus.getDefault().register(this)
        // Inflated without attaching to the container, so whoever holds this view must add the
        // root itself.
        binding = LayoutAccountBlockViewBinding.inflate(LayoutInflater.from(activity), container, false)
        rootView = binding.root as View

        dotView = BadgeDotView(activity)
        dotView.setOffset(2, 8, 2, 0)
        dotView.setTargetView(binding.icon)
        binding.icon.setTag(dotView)

        binding.blockContent.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // The tracked label is the title text set by the last refresh.
                AccountTrackUtils.trackHorizontalItemClick(binding.tvTitle.text.toString())
                DispatchRunnable(this@AccountBlockListItemView).run()
            }
        })

        // 从窗口移除时解绑eventbus
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(v: View?) {

            }

            override fun onViewDetachedFromWindow(v: View?) {
                EventBus.getDefault().unregister(this@AccountBlockListItemView)
            }
        })
    }

    override fun refresh() {
        // A missing or unknown showable code counts as FALSE, so the block is hidden.
        val showable = TrueOrFalseFlag.fromCode(data?.showable)?: TrueOrFalseFlag.FALSE
        if (showable == TrueOrFalseFlag.FALSE) {
            rootView.visibility = View.GONE
            return
        }
        rootView.visibility = View.VISIBLE
        // Only ORDER and COUPON get their own local drawable; POINT, INVOICE and other types keep
        // the grey default.
        var portraitUri = R.drawable.bg_default_grey
        when(AccountConfigType.fromCode(data!!.type)){
            AccountConfigType.ORDER -> {
                portraitUri = R.drawable.user_order_icon
            }
            AccountConfigType.COUPON -> {
                portraitUri = R.drawable.user_coupon_icon
            }
            else -> {
            }
        }
        RequestManager.applyPortrait(binding.icon, portraitUri, data!!.iconUrl)
        binding.tvTitle.text = data!!.name

        // Each known type reads its own counter, a null counter becomes 0, and unknown types show
        // 0.
        treasureResponse?.also { treasureResponse ->
            val count: Long = when (AccountConfigType.fromCode(data!!.type)) {
                AccountConfigType.ORDER -> {
                    treasureResponse.order ?: 0
                }
                AccountConfigType.COUPON -> {
                    treasureResponse.coupon ?: 0
                }
                AccountConfigType.POINT -> {
                    treasureResponse.point ?: 0
                }
                AccountConfigType.INVOICE -> {
                    treasureResponse.invoice ?: 0
                }
                else -> {
                    0
                }
            }

            dotView.setCount(count.toInt())
            // 根据数字位数调整左右偏移
            if (count > 9) {
                dotView.setOffset(12, 8, 12, 0)
            } else {
                dotView.setOffset(7, 8, 7, 0)
            }
            dotView.setDotMode(BadgeDotView.DotMode.DEFAULT_NUM)
        }
    }

    /**
     * Delivered on the main thread because refresh changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetUserTreasureEvent(event: GetUserTreasureEvent?) {
        if (event == null) return
        // A non-null event that carries a null response clears the stored counts, but the badge
        // keeps its last count.
        treasureResponse = event.treasureResponse
        refresh()
    }
}
