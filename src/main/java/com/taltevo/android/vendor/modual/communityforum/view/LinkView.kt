/*
 * Shows a removable link row in an editor, made of a tinted icon, the link title and a delete
 * button. getView inflates once and then reuses the cached view, refreshing only the delete icon's
 * visibility. bindData fills the title and hides the row when the link is empty. Tapping delete
 * clears the title and hides the row, while tapping the row opens the stored link.
 */
package com.taltevo.android.vendor.modual.communityforum.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.taltevo.android.R
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.core.log.Utils
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.TintUtils

class LinkView (deleteHidden: Boolean) : BaseEditerView(2) {

    private var mView: View? = null
    private lateinit var mTvLinkTitle: TextView
    private lateinit var mIvDelete: ImageView

    var link: String? = ""

    var deleteHidden: Boolean = deleteHidden

    override fun getView(inflater: LayoutInflater, root: ViewGroup): View {
        if (mView == null) {
            mView = inflater.inflate(R.layout.community_forum_item_link, root, false)
            val imgLinkPoster = mView!!.requireViewById(R.id.img_link_poster) as ImageView
            imgLinkPoster.setImageDrawable(TintUtils.tintDrawableRes(root.context, R.drawable.icon_community_forum_list_link, R.color.selector_sdk_theme_color))
            mTvLinkTitle = mView!!.requireViewById(R.id.tv_link_title) as TextView
            mIvDelete = mView!!.requireViewById(R.id.iv_link_delete) as ImageView

            mIvDelete.setOnClickListener(mildClickListener)
            mView?.setOnClickListener(mildClickListener)
        }

        // Runs on every call, so a changed deleteHidden takes effect on the next getView;
        // INVISIBLE keeps the icon's space.
        mIvDelete.visibility = if (this.deleteHidden) View.INVISIBLE else View.VISIBLE

        return mView!!
    }

    fun bindData(linkTitle: String?, link: String?) {
        // The link is stored even before getView, but the title is applied only once the view
        // exists.
        this.link = link
        if (mView != null) {
            mTvLinkTitle.text = linkTitle
            setVisibility(!TextUtils.isEmpty(this.link))
        }
    }

    private val mildClickListener = object : MildClickListener() {
        override fun onMildClick(view: View?) {
            val isLinkDelete = view?.id == R.id.iv_link_delete
            when {
                isLinkDelete -> {
                    // Only the title is cleared; link keeps its value.
                    this@LinkView.mTvLinkTitle.text = ""
                    setVisibility(false)
                }
                view?.id == mView?.id && !Utils.isEmpty(link) -> UrlHandler.redirect(mView!!.context, link)
            }
        }
    }

    override fun checkValid(): Boolean {
        return true
    }

    fun setVisibility(visble: Boolean) {
        mView?.visibility = if (visble) View.VISIBLE else View.GONE
    }

}
