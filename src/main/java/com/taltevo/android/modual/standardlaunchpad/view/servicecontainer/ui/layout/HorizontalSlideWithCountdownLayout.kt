package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.databinding.LaunchpadServiceHorizontalSlideCountdownLayoutBinding
import com.taltevo.rest.launchpadbase.ItemGroupDTO

/**
 * The sideways sliding row of commodities under the group's title and countdown, with a stripe
 * indicator that follows the first visible item.
 */
class HorizontalSlideWithCountdownLayout(
    fragment: BaseFragment,
    layoutInflater: LayoutInflater,
    itemGroup: ItemGroupDTO?,
    callback: Callback
) : BaseServiceLayout<View>(fragment, layoutInflater, itemGroup, callback) {

    private var binding: LaunchpadServiceHorizontalSlideCountdownLayoutBinding? = null
    private var adapter: ItemAdapter? = null

    override fun createView(): View? {
        val controller = contentController ?: return null
        // Made once, through view; binding and adapter stay null when there is no controller.
        val binding = LaunchpadServiceHorizontalSlideCountdownLayoutBinding.inflate(layoutInflater)
        this.binding = binding
        binding.tvTitle.text = itemGroup?.title
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = ItemAdapter(controller).also { adapter = it }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The indicator follows the first visible item, not the item nearest the middle.
                val first = layoutManager.findFirstVisibleItemPosition()
                // No position while the list is empty or not yet laid out; the indicator keeps its
                // index then.
                if (first != RecyclerView.NO_POSITION) {
                    binding.indicator.currentIndex = first
                }
            }
        })
        return binding.root
    }

    override fun onBindData(items: List<String>) {
        adapter?.setItems(items)
        // One stripe per card. The indicator is hidden for a single card, since it has nothing to
        // show.
        binding?.indicator?.count = items.size
        binding?.indicator?.visibility = if (items.size > 1) View.VISIBLE else View.GONE
    }
}
