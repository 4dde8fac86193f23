package com.taltevo.android.vendor.modual.address.adapter.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.databinding.ItemAddressImageStyleBinding
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.vendor.modual.address.adapter.provider.base.BaseAddressProvider
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.model.Community
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback

/**
 * 小区列表，图片样式
 */
open class CommunityImageStyleItemProvider(activityCallback: ActivityCallback) : BaseAddressProvider(activityCallback) {

    init {
        // layout_content must be a child-click id so the list's child-click listener fires for the
        // row; see BaseAddressProvider.
        addChildClickViewIds(R.id.layout_content)
    }

    override val layoutId: Int get() {
        return R.layout.item_address_image_style
    }

    override fun convert(helper: BaseViewHolder, item: BaseModel) {
        // Other models bind nothing and leave whatever the recycled view last showed.
        if (item is Community) {
            val viewBinding = ItemAddressImageStyleBinding.bind(helper.itemView)
            viewBinding.tvAddress.text = item.communityModel.name
            viewBinding.tvTag.text = item.tag
            viewBinding.ivAddressType.setImageResource(R.drawable.switch_items_space_icon)
            RequestManager.applyPortrait(viewBinding.imgAddress, item.communityModel.backgroundImgUrl)
        }
    }

    override val itemViewType: Int get() {
        // Must differ from the other providers' view types (the enterprise card uses 1), or the
        // adapter mixes them up.
        return 3
    }
}
