/*
 * Click callback for the flow-case done button that finishes its activity, whatever view fired it.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.view.View

/**
 * <p>点击完成按钮关闭页面</p>
 */
internal class ForumFlowCaseClickListener(private val activity: ForumFlowCaseActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.finish()
    }
}
