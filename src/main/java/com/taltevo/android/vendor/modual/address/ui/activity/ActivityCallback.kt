package com.taltevo.android.vendor.modual.address.ui.activity

import com.taltevo.android.vendor.modual.address.model.BaseModel

/**
 * Told by the address switch list when the user picks an item.
 */
interface ActivityCallback {
    /**
     * Section headers can reach this too, so receivers must handle models they cannot pick.
     */
    fun onItemClick(model: BaseModel)
}
