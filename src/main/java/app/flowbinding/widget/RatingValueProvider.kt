/*
 * Reads the bar's current rating each time it is invoked as a function.
 */
package app.flowbinding.widget

import android.widget.RatingBar

class RatingValueProvider(private val ratingBar: RatingBar) : () -> Float {
    override fun invoke() = ratingBar.rating
}
