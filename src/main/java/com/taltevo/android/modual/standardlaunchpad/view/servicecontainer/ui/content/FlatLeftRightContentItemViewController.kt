package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltevo.android.databinding.ItemLaunchpadServiceItemFlatleftrightypeBinding
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.Constants
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.launchpadbase.servicecontainer.FlatLeftRightItemDataDTO

/**
 * Binds a flat item with its picture beside the title, tag and address.
 */
class FlatLeftRightContentItemViewController(context: Context, layoutConfig: String?) : BaseContentItemViewController(context, layoutConfig) {

    override fun bindView(view: View, itemData: Any, typeConfig: Any?, position: Int, count: Int) {
        val item = itemData as FlatLeftRightItemDataDTO
        val binding = ItemLaunchpadServiceItemFlatleftrightypeBinding.bind(view)
        RequestManager.applyPortrait(binding.picWidget, 0, Constants.defaultPicColor, item.picUrl)
        binding.textTitle.text = item.title
        binding.tagWidget.text = item.tagContent
        // An empty tag hides the tag view instead of leaving an empty badge.
        binding.tagWidget.visibility = if (Utils.isNullString(item.tagContent)) View.GONE else View.VISIBLE
        binding.textAddress.text = item.address
        // An empty address hides its line, so the space closes up.
        binding.textAddress.visibility = if (Utils.isNullString(item.address)) View.GONE else View.VISIBLE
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
        return ItemLaunchpadServiceItemFlatleftrightypeBinding.inflate(LayoutInflater.from(context), parent, false).root
    }

    override fun convertData(value: String?): FlatLeftRightItemDataDTO {
        // A null parse result becomes an empty item, so the cast in bindView never meets null.
        return GsonHelper.fromJson(value, FlatLeftRightItemDataDTO::class.java) ?: FlatLeftRightItemDataDTO()
    }
}
