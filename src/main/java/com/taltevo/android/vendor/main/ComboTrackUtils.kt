/*
 * Sends a home-tab click tracking event for either a ComboType or an IndexDTO. Both public
 * overloads ignore null input and pass a title and an extra identifier to the private track. That
 * method fills a ZlTrackEvent with fixed click fields and hands it to ZlTrackSdk. Only ComboType
 * clicks can carry a non-empty extra identifier, and only when the base config namespace is
 * 999929.
 */
package com.taltevo.android.vendor.main

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.i18n.NamespaceHelper2
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.rest.launchpadbase.IndexDTO
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType

internal class ComboTrackUtils {
    companion object {

        @JvmStatic
        fun track(type: ComboType?) {
            if (type != null) {
                var extra = ""
                // In namespace 999929, the three listed types map to their own identifiers. Any
                // other type, or any other namespace, sends an empty string.
                if (TaltevoApp.getBaseConfig().namespace == 999929) { // 特定项目埋点
                    when (type) {
                        ComboType.LAUNCHPAD_FOR_RUIAN -> extra = "homeButtonClick_Home"
                        ComboType.COMMUNITY_FORUM -> extra = "homeButtonClick_Community"
                        ComboType.ACCOUNT_FOR_RUIAN -> extra = "homeButtonClick_Me"
                        else -> extra = ""
                    }
                }
                // The title is the string resource type.displayResId resolved through
                // ModuleApplication.
                track(ModuleApplication.getString(type.displayResId), extra)
            }
        }

        @JvmStatic
        fun track(dto: IndexDTO?) {
            if (dto != null) {
                // IndexDTO clicks always send an empty extra identifier and use the DTO's name as
                // the title.
                track(dto.getName(), "")
            }
        }

        private fun track(title: String?, additionalIdentifier: String?) {
            val event = ZlTrackEvent()
            // The event's namespace comes from NamespaceHelper2, not from the base config
            // namespace checked in the ComboType overload.
            event.namespaceId = NamespaceHelper2.getNamespace2()
            event.eventNo = "1"
            event.eventName = "主页签按钮点击"
            event.eventEnName = "homeButtonClick"
            event.title = title
            event.pageObjId = "homeButton"
            event.eventType = UserBehaviorDetailEventType.COMMON_EVENT.getCode()
            event.eventBigType = UserBehaviorDetailEventBigType.CLICK.getCode()
            event.productFormType = UserBehaviorDetailProductFormType.OTHER.getCode()
            event.additionalIdentifier = additionalIdentifier

            ZlTrackSdk.get().track(event)
        }
    }
}
