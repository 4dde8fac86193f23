/*
 * Binds Community items into the "more" dialog's list-style row, showing only the community name.
 * layout_content is registered as a clickable child so the adapter reports taps on it. View type 4
 * routes items to this provider.
 */
package com.taltevo.android.vendor.modual.address.adapter.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.databinding.ItemAddressMoreListStyleBinding
import com.taltevo.android.vendor.modual.address.adapter.provider.base.BaseAddressProvider
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.model.Community
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback

/**
 * 小区更多对话框，列表样式
 */
class CommunityMoreListStyleItemProvider(activityCallback: ActivityCallback) : BaseAddressProvider(activityCallback) {

    init {
        addChildClickViewIds(R.id.layout_content)
    }

    override val layoutId: Int get() {
        return R.layout.item_address_more_list_style
    }

    override fun convert(helper: BaseViewHolder, item: BaseModel) {
        // Items of any other model type are left unbound, so the row keeps whatever it showed
        // before.
        if (item is Community) {
            val viewBinding = ItemAddressMoreListStyleBinding.bind(helper.itemView)
            viewBinding.tvName.text = item.communityModel.name
        }
    }

    /**
     * Must match the type the adapter assigns to these items.
     */
    override val itemViewType: Int get() {
        return 4
    }
}
