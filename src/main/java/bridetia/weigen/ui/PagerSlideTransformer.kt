/*
 * Shifts each ViewPager2 page along the scroll axis in proportion to its position, so that the
 * neighbouring pages show at the edges. The mode chosen at construction picks a helper, and both
 * helpers compute the same translation.
 */
package bridetia.weigen.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

/**
 * [androidx.viewpager2.widget.ViewPager2.PageTransformer] that shifts each page against its
 * position so that the neighbouring pages show at the sides.
 * Mode 0 serves the config test screen, any other mode the QR code gallery.
 */

class PagerSlideTransformer(
    private val pageMargin: Int,
    private val pageOffset: Int,
    private val mode: Int
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {

        when (mode) {
            0 -> slideConfigTestPage(page, position)
            else -> slideGalleryPage(page, position)
        }

    }

    private fun slideConfigTestPage(page: View, position: Float) {
        // ViewPager2 holds pages in an inner RecyclerView, so the grandparent is the pager. Any
        // other parent makes this cast throw.
        val viewPager = page.parent.parent as ViewPager2
        // Example: margin 20 and offset 40 give a step of -80, so position 1 shifts by -80 px and
        // position -1 by +80.
        val offset = position * -(2 * pageMargin + pageOffset)
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // Right-to-left layouts flip the sign so that pages move toward the mirrored side.
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            // Vertical pagers use Y with no layout-direction check.
            page.translationY = offset
        }
    }

    private fun slideGalleryPage(page: View, position: Float) {
        val viewPager = page.parent.parent as ViewPager2
        val offset = position * -(2 * pageMargin + pageOffset)
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }

}
