/*
 * Static helpers for tracking events: one copies the organization and community IDs of the app
 * context chosen by dataType onto an event, the other maps a dataType to a product form code.
 */
package com.taltevo.android.tools

import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType

class ZlTrackUtils {

    companion object {

        /**
         * 填充所属机构ID & 所属项目ID
         */
        @JvmStatic
        fun fillContextInfo(event: ZlTrackEvent?, dataType: Int = 2) {
            event?.let {
                val context = com.taltevo.android.app.ContextHelper.getAppContext(dataType)
                it.organizationId = context.organizationId
                it.communityId = context.communityId
            }
        }

        /**
         * 获取所属产品形态
         */
        @JvmStatic
        fun getProductFormType(dataType: Int = 2): Byte {
            // Example: dataType 1 or 2 (the default) gives the service-market code, 0 gives the
            // platform code, and any other value, such as 3, falls to OTHER.
            return when (dataType) {
                1, 2 -> UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                0 -> UserBehaviorDetailProductFormType.PLATFORM.code
                else -> UserBehaviorDetailProductFormType.OTHER.code
            }
        }
    }
}
