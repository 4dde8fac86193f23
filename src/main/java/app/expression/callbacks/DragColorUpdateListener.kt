package app.expression.callbacks

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Paints the row being dragged with the animated colour; selector 0 is the fade at drag start,
 * 1 the fade back at drag end (both paint the same way).
 */
class DragColorUpdateListener(
    private val viewHolder: RecyclerView.ViewHolder?,
    private val selector: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue must be an Int colour or the cast throws; a null holder paints nothing.
        viewHolder?.itemView?.setBackgroundColor(animation.animatedValue as Int)
    }
}
