package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltevo.android.databinding.ItemLaunchpadServiceItemCarouselImageBinding
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.Constants
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.launchpadbase.servicecontainer.CarouselImageItemDataDTO

/**
 * Binds one image of a carousel; a tap opens the item's router.
 */
class CarouselContentItemViewController(context: Context, layoutConfig: String?) : BaseContentItemViewController(context, layoutConfig) {

    override fun bindView(view: View, itemData: Any, typeConfig: Any?, position: Int, count: Int) {
        val item = itemData as CarouselImageItemDataDTO
        val binding = ItemLaunchpadServiceItemCarouselImageBinding.bind(view)
        // The default color shows while the image loads or when the url is empty or fails.
        RequestManager.applyPortrait(binding.pictureWidget, 0, Constants.defaultPicColor, item.picUrl)
        // Replaced on every bind, so a recycled page opens the router of the image it shows now.
        binding.root.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // An image with no router ignores taps.
                if (item.router != null) {
                    ModuleDispatchingController.forward(context, null, item.router)
                }
            }
        })
    }

    override fun convertLayoutConfig(): Any? {
        // The carousel has no style config of its own.
        return null
    }

    override fun createView(parent: ViewGroup): View {
        return ItemLaunchpadServiceItemCarouselImageBinding.inflate(LayoutInflater.from(context), parent, false).root
    }

    override fun convertData(value: String?): CarouselImageItemDataDTO {
        // A null parse result becomes an empty item, so the cast in bindView never meets null.
        return GsonHelper.fromJson(value, CarouselImageItemDataDTO::class.java) ?: CarouselImageItemDataDTO()
    }
}
