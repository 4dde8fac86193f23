package com.taltevo.android.vendor.modual.address.adapter.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.databinding.ItemAddressImageStyleBinding
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.vendor.modual.address.adapter.provider.base.BaseAddressProvider
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.model.Enterprise
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback

/**
 * 已认证企业列表，图片样式
 */
class EnterpriseImageStyleItemProvider(activityCallback: ActivityCallback) : BaseAddressProvider(activityCallback) {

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
        if (item is Enterprise) {
            val viewBinding = ItemAddressImageStyleBinding.bind(helper.itemView)
            viewBinding.tvAddress.text = item.addressModel.displayName
            viewBinding.tvTag.text = item.tag
            viewBinding.ivAddressType.setImageResource(R.drawable.switch_items_company_icon)
            RequestManager.applyPortrait(viewBinding.imgAddress, item.addressModel.avatarUrl)
        }
    }

    override val itemViewType: Int get() {
        // Must differ from the other providers' view types (the community card uses 3), or the
        // adapter mixes them up.
        return 1
    }
}
