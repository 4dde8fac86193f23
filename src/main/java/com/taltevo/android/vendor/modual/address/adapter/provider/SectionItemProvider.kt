/*
 * Renders a section header row with a background color taken from the item and its tag as the
 * title. The more button appears only when the tag equals the string resource R.string.space, and
 * btn_more is registered as a clickable child so the adapter reports taps on it. View type 6
 * routes items to this provider.
 */
package com.taltevo.android.vendor.modual.address.adapter.provider

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.ItemAddressSectionBinding
import com.taltevo.android.vendor.modual.address.adapter.provider.base.BaseAddressProvider
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.model.Section
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback

/**
 * 区域分割item，比如显示社区、园区这类区域信息
 */
class SectionItemProvider(activityCallback: ActivityCallback) : BaseAddressProvider(activityCallback) {

    init {
        addChildClickViewIds(R.id.btn_more)
    }

    override val layoutId: Int get() {
        return R.layout.item_address_section
    }

    override fun convert(helper: BaseViewHolder, item: BaseModel) {
        if (item is Section) {
            val viewBinding = ItemAddressSectionBinding.bind(helper.itemView)
            // backgroundColor is a color resource id and is resolved through the context.
            viewBinding.root.setBackgroundColor(ContextCompat.getColor(context, item.backgroundColor))
            viewBinding.tvSection.text = item.tag
            // The comparison is against the localized resource text, so a section tag built from
            // different text never shows the button.
            viewBinding.btnMore.visibility = if (ModuleApplication.getString(R.string.space) == item.tag) View.VISIBLE else View.GONE
        }
    }

    /**
     * Must match the type the adapter assigns to Section items.
     */
    override val itemViewType: Int get() {
        return 6
    }
}
