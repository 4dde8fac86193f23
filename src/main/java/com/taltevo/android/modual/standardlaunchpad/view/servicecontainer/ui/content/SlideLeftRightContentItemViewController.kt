package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltevo.android.databinding.ItemLaunchpadServiceItemSlideleftrighttypeBinding
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.Constants
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.launchpadbase.servicecontainer.SladeLeftRightItemDataDTO
import com.taltevo.rest.portal.SladeLeftRightTypeDTO

/**
 * Binds a left-right sliding commodity item, whose height follows the aspect ratio of its loaded
 * picture.
 */
class SlideLeftRightContentItemViewController(context: Context, layoutConfig: String?) : BaseContentItemViewController(context, layoutConfig) {

    /**
     * Entries map a bind position to an index into holders, and a missing entry falls back to 0.
     * No code in this class writes to the map, so it stays empty.
     */
    private val indexMap = mutableMapOf<Int, Int>()

    override fun bindView(view: View, itemData: Any, typeConfig: Any?, position: Int, count: Int) {
        val item = itemData as SladeLeftRightItemDataDTO
        val type = typeConfig as SladeLeftRightTypeDTO?

        val binding = ItemLaunchpadServiceItemSlideleftrighttypeBinding.bind(view)

        // Styling is applied only when the config has a commodity element, but content text is
        // bound either way.
        type?.commodityElement?.apply {
            binding.pictureWidget.imageBean = picture
            binding.textTitle.textBean = title
            binding.tagSurplus.tagBean = surplusTag
            binding.textPrice.textBean = price
            binding.textComparePrice.textBean = comparePrice
            binding.tagToBuy.tagBean = toBuyTag
            binding.tagToBuy.radius = DensityUtils.dp2px(context, 40f)
        }

        binding.textTitle.text = item.title
        // The surplus tag is hidden when its text is null or empty. The other texts are set
        // without any visibility check.
        binding.tagSurplus.visibility = if (Utils.isNullString(item.surplusTagContent)) View.GONE else View.VISIBLE
        binding.tagSurplus.text = item.surplusTagContent
        binding.textPrice.text = item.price?.toPlainString()
        binding.textComparePrice.text = item.comparePrice
        binding.tagToBuy.text = item.toBuyContent
        // Scales the item's height to the loaded image's aspect ratio
        binding.pictureWidget.setOnImageLoadListener { result ->
            if (result is Bitmap) {
                val height = result.height
                val width = result.width
                view.let {
                    val params = it.layoutParams
                    // The item's height is set so the item keeps the image's aspect ratio at the
                    // item's current width. For example, a 300-wide item with a 600×400 bitmap
                    // gets a height of 300 / 600 × 400 = 200. An item that has not been laid out
                    // yet has width 0, which gives a height of 0.
                    params.height = (it.width / width.toFloat() * height).toInt()
                    it.layoutParams = params
                }
            }
        }
        RequestManager.applyPortrait(binding.pictureWidget, 0, Constants.defaultPicColor, item.picUrl)

        binding.root.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // A tap does nothing when the item has no router.
                if (item.router != null) {
                    ModuleDispatchingController.forward(context, null, item.router)
                }
            }
        })
    }

    override fun convertLayoutConfig(): Any? {
        return GsonHelper.fromJson(layoutConfig, SladeLeftRightTypeDTO::class.java)
    }

    override fun createView(parent: ViewGroup): View {
        return ItemLaunchpadServiceItemSlideleftrighttypeBinding.inflate(LayoutInflater.from(context), parent, false).root
    }

    override fun convertData(value: String?): SladeLeftRightItemDataDTO {
        // Null or unparseable input yields an empty DTO, so bindView always receives a non-null
        // item.
        return GsonHelper.fromJson(value, SladeLeftRightItemDataDTO::class.java)
                ?: SladeLeftRightItemDataDTO()
    }
}
