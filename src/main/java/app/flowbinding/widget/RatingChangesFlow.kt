/*
 * Emits a bar's rating changes as a flow, wiring a RatingChangeListener to the bar while the flow
 * is collected.
 */
package app.flowbinding.widget

import android.widget.RatingBar
import androidx.annotation.CheckResult
import app.flowbinding.checkMainThread
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Create a flow for `onRatingChanged` events of [RatingBar].*/
@CheckResult
fun RatingBar.ratingChanges(): Flow<Float> = callbackFlow<Float> {
    checkMainThread()
    val listener = RatingChangeListener(this@callbackFlow)
    // This replaces any listener already on the bar, and the close block sets null instead of
    // restoring the earlier one.
    onRatingBarChangeListener = listener
    awaitClose { onRatingBarChangeListener = null }
}
