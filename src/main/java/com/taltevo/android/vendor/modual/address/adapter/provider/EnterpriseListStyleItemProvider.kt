/*
 * Binds Enterprise items into the same list-style row layout that communities use, showing the
 * enterprise display name and the company icon. The authenticated marker is always shown and the
 * tag label hidden. View type 0 routes items to this provider.
 */
package com.taltevo.android.vendor.modual.address.adapter.provider

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.databinding.ItemAddressListStyleBinding
import com.taltevo.android.vendor.modual.address.adapter.provider.base.BaseAddressProvider
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.model.Enterprise
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback

/**
 * 已认证企业列表
 */
class EnterpriseListStyleItemProvider(activityCallback: ActivityCallback) : BaseAddressProvider(activityCallback) {

    init {
        addChildClickViewIds(R.id.layout_content)
    }

    override val layoutId: Int get() {
        return R.layout.item_address_list_style
    }

    override fun convert(helper: BaseViewHolder, item: BaseModel) {
        if (item is Enterprise) {
            val viewBinding = ItemAddressListStyleBinding.bind(helper.itemView)
            viewBinding.tvAddress.text = item.addressModel.displayName
            viewBinding.ivAddressType.setImageResource(R.drawable.switch_items_company_icon)
            // Every enterprise shown here gets the authenticated marker, with no status check.
            viewBinding.tvAuthTag.visibility = View.VISIBLE
            viewBinding.tvOtherTag.visibility = View.GONE
        }
    }

    /**
     * Must match the type the adapter assigns to these items.
     */
    override val itemViewType: Int get() {
        return 0
    }


}
