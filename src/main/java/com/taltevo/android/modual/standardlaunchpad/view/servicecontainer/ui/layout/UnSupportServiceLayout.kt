package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.taltevo.android.R
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.utils.DensityUtils
import com.taltevo.rest.launchpadbase.ItemGroupDTO

/**
 * Stands for a widget style or content type this version cannot show: a plain notice.
 */
class UnSupportServiceLayout(
    fragment: BaseFragment,
    layoutInflater: LayoutInflater,
    itemGroup: ItemGroupDTO?,
    callback: Callback
) : BaseServiceLayout<TextView>(fragment, layoutInflater, itemGroup, callback) {

    override fun createView(): TextView {
        return TextView(context).apply {
            // 16dp is turned into pixels for the screen's density, then used on all four sides.
            val padding = DensityUtils.dp2px(context, 16f)
            setPadding(padding, padding, padding, padding)
            gravity = Gravity.CENTER
            setText(R.string.my_task_post_item_unsupport)
        }
    }

    /**
     * Nothing to bind: the notice text is fixed whatever items arrive.
     */
    override fun onBindData(items: List<String>) {
    }
}
