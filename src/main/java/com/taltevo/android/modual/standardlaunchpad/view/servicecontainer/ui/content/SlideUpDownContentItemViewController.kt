package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltevo.android.databinding.ItemLaunchpadServiceItemSlideupdowntypeBinding
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.Constants
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.launchpadbase.servicecontainer.SladeUpDownItemDataDTO

/**
 * Binds a sliding commodity item with its picture above the title, prices, sales and stock.
 */
class SlideUpDownContentItemViewController(context: Context, layoutConfig: String?) : BaseContentItemViewController(context, layoutConfig) {

    override fun bindView(view: View, itemData: Any, typeConfig: Any?, position: Int, count: Int) {
        val item = itemData as SladeUpDownItemDataDTO
        val binding = ItemLaunchpadServiceItemSlideupdowntypeBinding.bind(view)
        RequestManager.applyPortrait(binding.pictureWidget, 0, Constants.defaultPicColor, item.picUrl)
        binding.textTitle.text = item.title
        // Price, compare price and sales stay visible even when empty; only the stock line hides.
        binding.textPrice.text = item.price
        binding.textComparePrice.text = item.comparePrice
        binding.textSalesVolume.text = item.salesVolume
        binding.textSurplus.text = item.surplusContent
        // An empty stock text hides its line.
        binding.textSurplus.visibility = if (Utils.isNullString(item.surplusContent)) View.GONE else View.VISIBLE
        // Replaced on every bind, so a recycled view opens the router of the item it shows now. An
        // item with no router ignores taps.
        binding.root.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                if (item.router != null) {
                    ModuleDispatchingController.forward(context, null, item.router)
                }
            }
        })
    }

    override fun convertLayoutConfig(): Any? {
        // This type has no style config of its own.
        return null
    }

    override fun createView(parent: ViewGroup): View {
        return ItemLaunchpadServiceItemSlideupdowntypeBinding.inflate(LayoutInflater.from(context), parent, false).root
    }

    override fun convertData(value: String?): SladeUpDownItemDataDTO {
        // A null parse result becomes an empty item, so the cast in bindView never meets null.
        return GsonHelper.fromJson(value, SladeUpDownItemDataDTO::class.java) ?: SladeUpDownItemDataDTO()
    }
}
