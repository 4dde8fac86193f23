package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.base.BaseFragment
import com.taltevo.rest.launchpadbase.ItemGroupDTO

/**
 * Lays the cards out in one row that slides sideways.
 */
class HorizontalSlideLayout(
    fragment: BaseFragment,
    layoutInflater: LayoutInflater,
    itemGroup: ItemGroupDTO?,
    callback: Callback
) : BaseServiceLayout<RecyclerView>(fragment, layoutInflater, itemGroup, callback) {

    private var adapter: ItemAdapter? = null

    /**
     * Null when the group's type has no controller; loadData then shows nothing.
     */
    override fun createView(): RecyclerView? {
        val controller = contentController ?: return null
        return RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = ItemAdapter(controller).also { this@HorizontalSlideLayout.adapter = it }
        }
    }

    override fun onBindData(items: List<String>) {
        // The status is reported by loadData after this returns.
        adapter?.setItems(items)
    }
}
