/*
 * Abstract base for forum edit controls, tagged with a vote or link ItemType. Subclasses supply
 * their view and a validity check. Activity launches go to the host's OnRequest listener instead
 * of starting directly, and results return through onActivityResult, which does nothing by
 * default.
 */
package com.taltevo.android.vendor.modual.communityforum.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltevo.android.base.OnRequest

/**
 * 编辑控件基类;
 *
 * 公共方法的签名定义
 */
abstract class BaseEditerView(@ItemType type: Int) : OnRequest.OnRequestListener {

    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    annotation class ItemType {
        companion object {
            /** 投票 */
            const val VOTE_EDIT = 1

            /** 链接 */
            const val LINK_EDIT = 2
        }
    }

    internal var requestListener: OnRequest? = null

    open fun setOnEditViewRequest(listener: OnRequest?) {
        requestListener = listener
    }

    open fun startActivityForResult(intent: Intent?, requestCode: Int) {
        // With no listener set, the request is silently dropped, so setOnEditViewRequest must be
        // called before any launch.
        if (requestListener != null) {
            requestListener!!.onRequest(this, intent, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    abstract fun getView(inflater: LayoutInflater, parent: ViewGroup): View

    open val string: String?
        get() = ""

    abstract fun checkValid(): Boolean

    open fun destroy() {
    }
}
