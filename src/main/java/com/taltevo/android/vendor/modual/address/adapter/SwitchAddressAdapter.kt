/*
 * Drives the address-switching list, in which seven item providers share one ActivityCallback and
 * getItemType picks a provider for each row. The choice combines the model's class with the
 * list/image style, or uses the style alone on the "more" page. Each number returned selects the
 * registered provider whose itemType equals it.
 */
package com.taltevo.android.vendor.modual.address.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.taltevo.android.R
import com.taltevo.android.vendor.modual.address.adapter.provider.CommunityImageStyleItemProvider
import com.taltevo.android.vendor.modual.address.adapter.provider.CommunityListStyleItemProvider
import com.taltevo.android.vendor.modual.address.adapter.provider.CommunityMoreImageStyleItemProvider
import com.taltevo.android.vendor.modual.address.adapter.provider.CommunityMoreListStyleItemProvider
import com.taltevo.android.vendor.modual.address.adapter.provider.EnterpriseImageStyleItemProvider
import com.taltevo.android.vendor.modual.address.adapter.provider.EnterpriseListStyleItemProvider
import com.taltevo.android.vendor.modual.address.adapter.provider.SectionItemProvider
import com.taltevo.android.vendor.modual.address.model.AdapterStyle
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.model.Community
import com.taltevo.android.vendor.modual.address.model.Enterprise
import com.taltevo.android.vendor.modual.address.model.IMAGE
import com.taltevo.android.vendor.modual.address.model.LIST
import com.taltevo.android.vendor.modual.address.model.Section
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback

/**
 * adapterStyle and isMorePage are mutable and read on every getItemType call, so changing them
 * affects rows as they are next bound.
 */
class SwitchAddressAdapter constructor(
        var adapterStyle: AdapterStyle = LIST,
        var isMorePage: Boolean = false,
        val activityCallback: ActivityCallback
) : BaseProviderMultiAdapter<BaseModel>() {


    /**
     * Each provider receives the same callback, so row clicks from any view type reach the one
     * activity.
     */
    init {
        addItemProvider(SectionItemProvider(activityCallback))
        addItemProvider(EnterpriseListStyleItemProvider(activityCallback))
        addItemProvider(EnterpriseImageStyleItemProvider(activityCallback))
        addItemProvider(CommunityListStyleItemProvider(activityCallback))
        addItemProvider(CommunityImageStyleItemProvider(activityCallback))
        addItemProvider(CommunityMoreListStyleItemProvider(activityCallback))
        addItemProvider(CommunityMoreImageStyleItemProvider(activityCallback))
    }

    /**
     * 返回itemType
     */
    override fun getItemType(data: List<BaseModel>, position: Int): Int {
        // On the "more" page the model's class is ignored and every row gets 4 for LIST or 5 for
        // IMAGE.
        return if (isMorePage) {
            when (adapterStyle) {
                LIST -> {
                    4
                }
                IMAGE -> {
                    5
                }
            }
        } else {
            // This `when` has no else branch, which Kotlin allows only if Enterprise, Community
            // and Section cover every BaseModel subtype. For example, an Enterprise in IMAGE style
            // maps to 1 and a Community in LIST style to 2.
            when (val model = data[position]) {
                is Enterprise -> {
                    when (adapterStyle) {
                        LIST -> {
                            0
                        }
                        IMAGE -> {
                            1
                        }
                    }
                }
                is Community -> {
                    when (adapterStyle) {
                        LIST -> {
                            2
                        }
                        IMAGE -> {
                            3
                        }
                    }
                }
                is Section -> {
                    // Sections get type 6 in both styles, but their background color is set here
                    // as a side effect before binding. That color is grey for LIST and white for
                    // IMAGE.
                    when (adapterStyle) {
                        LIST -> {
                            model.backgroundColor = R.color.activity_bg
                        }
                        IMAGE -> {
                            model.backgroundColor = R.color.bg_white

                        }
                    }
                    6
                }
            }
        }
    }


}
