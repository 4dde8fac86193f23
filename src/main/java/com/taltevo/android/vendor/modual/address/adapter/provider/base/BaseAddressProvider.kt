package com.taltevo.android.vendor.modual.address.adapter.provider.base

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback

/**
 * Item provider of the address switch list; holds the callback told about picked items.
 */
abstract class BaseAddressProvider(val activityCallback: ActivityCallback) : BaseItemProvider<BaseModel>()
