/*
 * Toggles a post's favourite on click: nothing happens without a post or without passing the AUTH
 * check, otherwise the holder's handler deletes or adds the favourite.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter.holder

import android.view.View

import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.rest.common.TrueOrFalseFlag

internal class BaseHolderFindbyfunctionsClosure(private val holder: BaseHolder) : (View) -> Unit {

    /**
     * holder.mPost有可能为空
     */
    override fun invoke(it: View) {
        if (holder.mPost == null) {
            return
        }

        if (!AccessController.verify(holder.mActivity, Access.AUTH)) {
            return
        }

        // Any flag other than the TRUE code, including a null flag, counts as not favourited and
        // leads to adding.
        if (holder.mPost?.favoriteFlag != null && holder.mPost?.favoriteFlag?.toInt() == TrueOrFalseFlag.TRUE.code?.toInt()) {
            holder.handler.deleteFavourite(holder.mPost!!)
        } else {
            holder.handler.addFavourite(holder.mPost!!)
        }

    }
}
