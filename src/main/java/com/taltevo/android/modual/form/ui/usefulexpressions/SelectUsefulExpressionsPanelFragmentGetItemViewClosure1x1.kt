/*
 * Click listener bound to one IdiomInfo: it passes that item's content to the fragment's
 * expressionsCallback, if one is set, and then closes the panel.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.rest.generalIdiom.IdiomInfo

class SelectUsefulExpressionsPanelFragmentGetItemViewClosure1x1(
    private val fragment: SelectUsefulExpressionsPanelFragment,
    private val idiomInfo: IdiomInfo
) :
    MildClickListener() {
    override fun onMildClick(v: View?) {
        fragment.expressionsCallback?.onSelected(idiomInfo.content)
        fragment.closeDialog()
    }
}
