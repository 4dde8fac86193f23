package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltevo.android.databinding.ItemLaunchpadBulletinLayoutBinding
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.launchpadbase.servicecontainer.BulletinItemDataDTO

/**
 * Binds one line of a bulletin; a tap opens the item's router.
 */
class BulletinContentItemViewController(context: Context, layoutConfig: String?) : BaseContentItemViewController(context, layoutConfig) {

    override fun bindView(view: View, itemData: Any, typeConfig: Any?, position: Int, count: Int) {
        val item = itemData as BulletinItemDataDTO
        val binding = ItemLaunchpadBulletinLayoutBinding.bind(view)
        binding.tvText.text = item.content
        // Replaced on every bind, so a recycled view opens the router of the item it shows now.
        binding.root.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // An item with no router ignores taps.
                if (item.router != null) {
                    ModuleDispatchingController.forward(context, null, item.router)
                }
            }
        })
    }

    override fun convertLayoutConfig(): Any? {
        // The bulletin has no style config of its own.
        return null
    }

    override fun createView(parent: ViewGroup): View {
        // Not attached here; the hosting list adds the view itself.
        return ItemLaunchpadBulletinLayoutBinding.inflate(LayoutInflater.from(context), parent, false).root
    }

    override fun convertData(value: String?): BulletinItemDataDTO {
        // A null parse result becomes an empty item, so the cast in bindView never meets null.
        return GsonHelper.fromJson(value, BulletinItemDataDTO::class.java) ?: BulletinItemDataDTO()
    }
}
