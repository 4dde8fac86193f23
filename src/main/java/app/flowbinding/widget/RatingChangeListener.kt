/*
 * Forwards each rating change into a producer scope, sending the value read from the bar rather
 * than the callback argument.
 */
package app.flowbinding.widget

import android.widget.RatingBar
import kotlinx.coroutines.channels.ProducerScope

class RatingChangeListener(
    private val producer: ProducerScope<Float>,
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        producer.trySend(ratingBar.rating)
    }
}
