/*
 * Keeps the image viewer popup's source view in step with the shown image. When the viewer moves
 * to a position, the child at that index in the NineGridView holding imageView becomes the popup's
 * source view. Positions with no matching child are skipped.
 */
package com.taltevo.android.modual.mine.adapter

import android.view.View
import android.widget.ImageView
import com.taltevo.android.sdk.widget.ninegridview.NineGridView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

/**
 * 更新ImageView位置
 */
class ImageSrcViewUpdater(
    private val imageView: View,
    private val type: Int
) :
    OnSrcViewUpdateListener {

    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        when (type) {
            0 -> {
                // imageView must sit directly inside a NineGridView, or this cast throws a
                // ClassCastException.
                val neNineGridView = imageView.parent as NineGridView
                // getChildAt returns null for an index outside the grid's children, such as
                // position 9 in a grid of 3, so nothing is updated then.
                if (neNineGridView.getChildAt(position) != null) {
                    popupView.updateSrcView(neNineGridView.getChildAt(position) as ImageView)
                }
            }
            else -> {
                // Runs the same lookup as the type 0 branch: the parent must be a NineGridView,
                // and the child at position must be an ImageView.
                val neNineGridView = imageView.parent as NineGridView
                if (neNineGridView.getChildAt(position) != null) {
                    popupView.updateSrcView(neNineGridView.getChildAt(position) as ImageView)
                }
            }
        }
    }
}
