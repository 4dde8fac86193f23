package com.taltevo.android.vendor.modual.communityforum.utils

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.modual.communityforum.activity.DynamicEditActivity
import com.taltevo.android.vendor.modual.communityforum.activity.ForumDetailActivity
import com.taltevo.android.vendor.modual.communityforum.activity.VoteEditActivity
import com.taltevo.customsp.rest.forum.enums.PostsTypeEnum
import com.taltevo.customsp.rest.forum.vo.PostsVO

/**
 * The forum's publish button, laid over the bottom end of the list container: it offers the post
 * types the forum allows (ActionsMenuInstance) and opens the editor of the one picked.
 */
class ActionsMenuHelper(private val fragment: Fragment, container: FrameLayout, appId: Long) {

    companion object {
        /**
         * Opens the detail screen of a post; isInputComment opens it with the comment input up.
         */
        @JvmStatic
        @JvmOverloads
        fun toDetailActivity(activity: Activity, post: PostsVO?, isInputComment: Boolean = false) {
            val vo = post ?: return
            ForumDetailActivity.actionActivity(activity, GenericDataHelper.appId, vo.id, vo.title, vo.type, isInputComment)
        }
    }

    init {
        val button = FloatingActionButton(container.context)
        button.setImageResource(android.R.drawable.ic_input_add)
        val margin = DensityUtils.dp2px(container.context, 16f)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END)
        params.setMargins(margin, margin, margin, margin)
        container.addView(button, params)
        button.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: android.view.View) {
                showPublishMenu()
            }
        })
    }

    private fun showPublishMenu() {
        val activity = fragment.activity ?: return
        if (!AccessController.verify(activity, Access.AUTH)) {
            return
        }
        var types = ForumUtils.getPostsListPostsType(ActionsMenuInstance.getInstance().serviceTypeDTOS).mapNotNull { it.type }
        // Before the forum settings have loaded, both dynamic and vote are offered.
        if (types.isEmpty()) {
            types = listOf(PostsTypeEnum.DYNAMIC.type, PostsTypeEnum.VOTE.type)
        }
        if (types.size == 1) {
            openEditor(activity, types[0])
            return
        }
        val items = ArrayList<BottomDialogItem>()
        types.forEach { items.add(BottomDialogItem(it, ForumUtils.getPostTypeName(it))) }
        BottomDialog(activity, items, BottomDialog.OnBottomDialogClickListener { item ->
            if (types.contains(item.id)) {
                openEditor(activity, item.id)
            }
        }).show()
    }

    private fun openEditor(activity: Activity, type: Int) {
        if (type == PostsTypeEnum.VOTE.type) {
            VoteEditActivity.actionActivity(activity)
        } else {
            DynamicEditActivity.actionActivity(activity)
        }
    }
}
