/*
 * A navigation-bar message button: an icon container inflated into this FrameLayout, with a
 * BadgeDotView attached to its badge holder. Clicking the container opens SessionFragment and logs
 * a navigation click. update() reads the unread counts from the user message app and then sizes
 * the container and the badge. Nothing in this class calls update(), so the badge changes only
 * when a caller calls it.
 */
package com.taltevo.android.vendor.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.FragmentLaunch
import com.taltevo.android.message.session.SessionFragment
import com.taltevo.android.sdk.widget.BadgeDotView
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.statistics.StatisticsUtils
import com.taltevo.android.utils.DensityUtils

class MessageMenuView(context: Context) : FrameLayout(context) {

    private val badgeDotView: BadgeDotView = BadgeDotView(context)
    private val container: View
    private var icon: ImageView
    private val iconSize: Int
    private val badgeHolder: View

    init {
        container = LayoutInflater.from(context)
                .inflate(R.layout.layout_message_alter_provider, this, false)
        iconSize = resources
                .getDimensionPixelSize(R.dimen.zl_navigation_bar_icon_size)
        // The container starts as a centered square of iconSize; update() later widens it to make
        // room for a number.
        val layoutParams = LayoutParams(iconSize, iconSize)

        layoutParams.gravity = Gravity.CENTER
        container.layoutParams = layoutParams

        addView(container)
        // The non-null assertions require the inflated layout to contain badge_holder and icon, or
        // construction throws.
        badgeHolder = container.findViewById<View>(R.id.badge_holder)!!
        badgeDotView.setOffset(0, 0, 0, 0)
        badgeDotView.setTargetView(badgeHolder)
        icon = container.findViewById<ImageView>(R.id.icon)!!
        container.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                FragmentLaunch.launch(context, SessionFragment::class.java)
                StatisticsUtils.logNavigationClick("消息")
            }
        })

    }

    fun getIcon(): Drawable? {
        return icon.drawable
    }

    fun setIcon(resource: Int) {
        icon.setImageResource(resource)
    }

    fun setIcon(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }

    /**
     * For example, with 0 unmuted unread and 3 in total, the width stays iconSize and a plain dot
     * shows. With 5 unmuted and 12 in total, the width becomes iconSize plus 15dp, the offsets are
     * 10,5,10,5, and the count is shown as a number.
     */
    fun update() {
        val unreadCount: Int = TaltevoApp.getUserMessageApp().getUnreadCount()
        val unreadCountWithoutMuteNotice: Int = TaltevoApp.getUserMessageApp().unreadCountWithoutMuteNotice
        badgeDotView.setCount(unreadCount)

        val layoutParams = container.layoutParams
        if (unreadCountWithoutMuteNotice == 0) {
            // The width is reset because an earlier update may have widened the container for a
            // number.
            layoutParams.width = iconSize
            container.setLayoutParams(layoutParams);
            if (unreadCount == 0) {
                badgeDotView.hide()
            } else {
                // Offsets are reset to zero because the numeric branch may have changed them on an
                // earlier update.
                badgeDotView.setOffset(0, 0, 0, 0)
                badgeDotView.setDotMode(BadgeDotView.DotMode.DEFAULT)
            }
        } else {
            // The extra width and the offsets depend on the total unread count, not on the unmuted
            // count that chose this branch.
            if (unreadCount > 9) {
                layoutParams.width = iconSize + DensityUtils.dp2px(context, 15f);
                badgeDotView.setOffset(10, 5, 10, 5)
            } else {
                layoutParams.width = iconSize + DensityUtils.dp2px(context, 10f);
                badgeDotView.setOffset(3, 5, 3, 5)
            }
            container.setLayoutParams(layoutParams);
            badgeDotView.setDotMode(BadgeDotView.DotMode.DEFAULT_NUM)
        }

    }
}
