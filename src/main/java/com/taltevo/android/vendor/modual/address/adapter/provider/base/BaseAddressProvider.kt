package com.taltevo.android.vendor.modual.address.adapter.provider.base

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback

/**
 * Item provider of the address switch list; holds the callback told about picked items.
 */
abstract class BaseAddressProvider(val activityCallback: ActivityCallback) : BaseItemProvider<BaseModel>() {

    /**
     * The list fragment sets the adapter's child-click listener (the row's layout_content picks
     * it, the section's btn_more opens all communities); the adapter binds that listener only to
     * its own child-click ids, so the ids this provider registers are added there before the
     * view holder is bound.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The spread passes the provider's ids as varargs. While the provider has no adapter yet,
        // nothing is added and its child clicks are not bound.
        getAdapter()?.addChildClickViewIds(*getChildClickViewIds().toIntArray())
    }
}
