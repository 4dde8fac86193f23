/*
 * Builds a horizontal row that holds one AccountBlockListItemView for each showable setting in the
 * list. initView makes the root a full-width LinearLayout with 16dp side padding. Each refresh
 * clears the row and rebuilds it from the current list, giving every item an equal share of the
 * width. The visible flag ends up true only if at least one item was added.
 */
package com.taltevo.android.user.account.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.taltevo.android.utils.DensityUtils
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.personal_center.PersonalCenterSettingDTO

class AccountBlockListView(activity: Activity, container: ViewGroup, visible: Boolean, index: Int) :
    AccountBaseView<List<PersonalCenterSettingDTO>>(
        activity,
        container,
        visible,
        index
    ) {
    override fun initView() {
        val linearLayout = LinearLayout(activity)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayout.setPadding(DensityUtils.dp2px(activity, 16f), 0, DensityUtils.dp2px(activity, 16f), 0)
        rootView = linearLayout as View
    }

    override fun refresh() {
        // A null or empty list hides the row and marks it not visible.
        if (data == null || data!!.isEmpty()) {
            rootView.visibility = View.GONE
            visible = false
            return
        }
        rootView.visibility = View.VISIBLE
        val container: LinearLayout = rootView as LinearLayout
        // Old items are dropped so repeated refreshes do not stack duplicates.
        container.removeAllViewsInLayout()
        for (dto in data!!) {
            // Unknown codes and any value other than TRUE are skipped.
            val showable = TrueOrFalseFlag.fromCode(dto.showable) ?: continue
            if (showable != TrueOrFalseFlag.TRUE) {
                continue
            }
            // A fresh item view is made on every refresh, with visible false and index 0.
            val itemView: AccountBaseView<PersonalCenterSettingDTO> = AccountBlockListItemView(activity, container, false, 0)
            itemView.update(dto)
            // Width 0 with weight 1 splits the padded width equally, so three items each take a
            // third.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1.0f
            container.addView(itemView.view, params)
        }
        // If every entry is skipped, visible becomes false, yet the root stays VISIBLE.
        visible = container.childCount > 0
    }
}
