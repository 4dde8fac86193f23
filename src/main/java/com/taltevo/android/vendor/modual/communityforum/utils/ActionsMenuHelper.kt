package com.taltevo.android.vendor.modual.communityforum.utils

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.ads.TaggedClickListener
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.modual.communityforum.activity.DynamicEditActivity
import com.taltevo.android.vendor.modual.communityforum.activity.ForumDetailActivity
import com.taltevo.android.vendor.modual.communityforum.activity.VoteEditActivity
import com.taltevo.android.vendor.modual.communityforum.bean.CommunityCommand
import com.taltevo.android.vendor.modual.communityforum.rest.ListPostsTypeRequest
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.customsp.rest.customsp.forum.ForumPostsListPostsTypeRestResponse
import com.taltevo.customsp.rest.forum.enums.PostsTypeEnum
import com.taltevo.customsp.rest.forum.vo.PostsTypeVO
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.rest.RestResponseBase

/**
 * The forum's publish button, laid over the bottom end of the given container. It loads the post
 * types the forum allows (into ActionsMenuInstance) and shows itself when there are any; a tap
 * opens the menu of those types (TaggedClickListener), and a pick opens the editor of that type.
 */
class ActionsMenuHelper(private val fragment: Fragment, container: ViewGroup, appId: Long) : RestCallback {

    companion object {
        /**
         * Opens the detail screen of a post; isInputComment opens it with the comment input up.
         */
        @JvmStatic
        @JvmOverloads
        fun toDetailActivity(activity: Activity, post: PostsVO?, isInputComment: Boolean = false) {
            // A null post opens nothing.
            val vo = post ?: return
            // Uses GenericDataHelper.appId rather than a helper's mAppId, because this method is
            // static.
            ForumDetailActivity.actionActivity(activity, GenericDataHelper.appId, vo.id, vo.title, vo.type, isInputComment)
        }
    }

    @JvmField
    val activity: Activity = fragment.requireActivity()

    @JvmField
    val mBtnAction: FloatingActionButton = FloatingActionButton(container.context)

    /** The menu list shown in the popup. */
    @JvmField
    val rvViewLayout: ListView = ListView(container.context)

    @JvmField
    var popupWindow: PopupWindow? = null

    /** The post types of the forum, as loaded by getPostsConfRequest. */
    @JvmField
    val menuData: ActionsMenuInstance = ActionsMenuInstance.getInstance()

    var mAppId: Long = appId

    init {
        mBtnAction.setImageResource(android.R.drawable.ic_input_add)
        // The margin is also the menu row padding, e.g. 16dp at density 2 is 32px, giving rows
        // 32px sides and 16px top and bottom.
        val margin = DensityUtils.dp2px(container.context, 16f)
        // The params must match the parent's type; both kinds carry the gravity that pins the
        // button to the bottom end.
        val params: ViewGroup.MarginLayoutParams = if (container is CoordinatorLayout) {
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM or Gravity.END
            }
        } else {
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END)
        }
        params.setMargins(margin, margin, margin, margin)
        container.addView(mBtnAction, params)
        // Hidden until the post types are known.
        mBtnAction.visibility = View.GONE
        mBtnAction.setOnClickListener(TaggedClickListener(this))

        rvViewLayout.setBackgroundColor(Color.WHITE)
        // Each call reads postTypes() afresh, so notifyDataSetChanged after a load is enough to
        // show new types.
        rvViewLayout.adapter = object : BaseAdapter() {
            override fun getCount(): Int = postTypes().size

            override fun getItem(position: Int): Any = postTypes()[position]

            override fun getItemId(position: Int): Long = position.toLong()

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A recycled row is reused only if it is a TextView, which every row built here
                // is.
                val view = convertView as? TextView ?: TextView(parent.context).apply {
                    setPadding(margin, margin / 2, margin, margin / 2)
                }
                view.text = ForumUtils.getPostTypeName(postTypes()[position].type)
                return view
            }
        }
        // The load starts at construction, and the button stays hidden until onRestComplete finds
        // types.
        getPostsConfRequest()
    }

    /** The publishable types (dynamic and vote) of the menu data, in menu order. */
    fun postTypes(): List<PostsTypeVO> = ForumUtils.getPostsListPostsType(menuData.serviceTypeDTOS)

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        rvViewLayout.onItemClickListener = listener
    }

    fun setVisible(visible: Boolean) {
        mBtnAction.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Loads the post types of the current community and mAppId, then shows or hides the button. */
    fun getPostsConfRequest() {
        // The community id is read at call time, so a reload after switching communities asks for
        // the new one.
        val request = ListPostsTypeRequest(activity, CommunityCommand(GenericDataHelper.getCurrentCommunityId(), mAppId))
        request.restCallback = this
        RestRequestManager.addRequest(request.call(), this)
    }

    override fun onRestComplete(request: RestRequestBase, response: RestResponseBase): Boolean {
        // The types must be replaced before the adapter refresh, because the adapter reads them
        // through postTypes().
        menuData.serviceTypeDTOS = (response as ForumPostsListPostsTypeRestResponse).response
        (rvViewLayout.adapter as BaseAdapter).notifyDataSetChanged()
        // Only publishable types count, so a forum whose types are all of other kinds keeps the
        // button hidden.
        setVisible(postTypes().isNotEmpty())
        return true
    }

    /**
     * On error the button keeps its current visibility, which is hidden before the first load
     * succeeds.
     */
    override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String?): Boolean = false

    override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState?) {
    }

    /** Opens the editor of the menu's type at position; publishing needs a login. */
    fun openEditor(position: Int) {
        // The menu closes before the login check, so it is gone even when no editor opens.
        popupWindow?.dismiss()
        if (!AccessController.verify(activity, Access.AUTH)) {
            return
        }
        // Only the vote type opens the vote editor; every other type opens the dynamic editor.
        if (postTypes()[position].type == PostsTypeEnum.VOTE.type) {
            VoteEditActivity.actionActivity(activity)
        } else {
            DynamicEditActivity.actionActivity(activity)
        }
    }

    /** Dims the window behind the open menu (0.5) and restores it (1.0). */
    fun setWindowAlpha(alpha: Float) {
        val window = activity.window
        val attributes = window.attributes
        attributes.alpha = alpha
        // The new alpha takes effect only once the changed attributes are set back on the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = attributes
    }

    fun setBackgroundAlpha(alpha: Float) {
        setWindowAlpha(alpha)
    }
}
