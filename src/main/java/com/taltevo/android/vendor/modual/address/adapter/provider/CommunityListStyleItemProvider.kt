/*
 * Binds Community items into the shared list-style address row, showing the space icon, the
 * community name and its tag. The row shows either the authenticated marker or the tag label,
 * depending on whether the community's status equals the ACTIVE member code. layout_content is
 * registered as a clickable child so the adapter reports taps on it. View type 2 routes items to
 * this provider.
 */
package com.taltevo.android.vendor.modual.address.adapter.provider

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.databinding.ItemAddressListStyleBinding
import com.taltevo.android.vendor.modual.address.adapter.provider.base.BaseAddressProvider
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.model.Community
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback
import com.taltevo.rest.group.GroupMemberStatus

/**
 * 间隔列表的小区列表
 */
class CommunityListStyleItemProvider(activityCallback: ActivityCallback) : BaseAddressProvider(activityCallback) {

    init {
        addChildClickViewIds(R.id.layout_content)
    }

    override val layoutId: Int get() {
        return R.layout.item_address_list_style
    }

    override fun convert(helper: BaseViewHolder, item: BaseModel) {
        if (item is Community) {
            // Binds the existing item view on every convert call instead of inflating a new one.
            val viewBinding = ItemAddressListStyleBinding.bind(helper.itemView)
            viewBinding.tvAddress.text = item.communityModel.name
            viewBinding.ivAddressType.setImageResource(R.drawable.switch_items_space_icon)
            viewBinding.tvOtherTag.text = item.tag

            // The status is compared as a byte against the ACTIVE code; exactly one of the two
            // labels is visible afterwards.
            if (GroupMemberStatus.ACTIVE.code == item.communityModel.status.toByte()) {
                viewBinding.tvAuthTag.visibility = View.VISIBLE
                viewBinding.tvOtherTag.visibility = View.GONE
            } else {
                viewBinding.tvAuthTag.visibility = View.GONE
                viewBinding.tvOtherTag.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Must match the type the adapter assigns to these items.
     */
    override val itemViewType: Int get() {
        return 2
    }


}
