package app.expression.callbacks

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import com.taltevo.android.R
import com.taltevo.android.modual.form.ui.usefulexpressions.SelectUsefulExpressionsPanelFragment
import com.taltevo.android.modual.form.ui.usefulexpressions.SelectUsefulExpressionsPanelFragmentGetItemViewClosure1x1
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.corebase.rest.generalIdiom.GeneralIdiomListRestResponse

/**
 * Observes the expression list of the panel: selector 0 the request state (shows the loading
 * overlay while it runs), 1 the result (one row per expression, or the empty or failure overlay).
 */
class UsefulExpressionsListObserver(
    private val fragment: SelectUsefulExpressionsPanelFragment,
    private val selector: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (selector == 0) {
            // Only RUNNING changes the overlay here; the other states wait for the result
            // observer.
            if (value == RestRequestBase.RestState.RUNNING) {
                fragment.updateState(SelectUsefulExpressionsPanelFragment.State.LOADING)
            }
            return
        }
        // A value that is not a Result, or a failed one, gives null and so the failure overlay.
        val response = (value as? Result<*>)?.getOrNull()
        if (response !is GeneralIdiomListRestResponse) {
            fragment.updateState(SelectUsefulExpressionsPanelFragment.State.LOAD_FAILURE)
            return
        }
        val list = fragment.layoutExpressionsList
        // Clears the rows of an earlier load, so a repeated result never doubles the list.
        list.removeAllViews()
        // A null list counts as empty and ends in the EMPTY state.
        val idioms = response.response.orEmpty()
        for (idiomInfo in idioms) {
            val itemView = LayoutInflater.from(list.context)
                .inflate(R.layout.item_form_useful_expressions, list, false) as TextView
            itemView.text = idiomInfo.content
            itemView.setOnClickListener(SelectUsefulExpressionsPanelFragmentGetItemViewClosure1x1(fragment, idiomInfo))
            list.addView(itemView, fragment.listLayoutParams)
        }
        fragment.updateState(
            if (idioms.isEmpty()) SelectUsefulExpressionsPanelFragment.State.EMPTY
            else SelectUsefulExpressionsPanelFragment.State.LOAD_SUCCESS
        )
    }
}
