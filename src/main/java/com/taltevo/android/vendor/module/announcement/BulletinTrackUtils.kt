/*
 * Builds click and page-view analytics events that share one fixed page custom type label, and
 * hands them to the tracking SDK. Each public method fills a new ZlTrackEvent with the caller's
 * identifiers and a fixed big type. fillCommonInfo then adds the shared fields, and the event is
 * passed to ZlTrackSdk.get().track. No state is kept between calls.
 */
package com.taltevo.android.vendor.module.announcement

import com.taltevo.android.app.ContextHelper
import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.android.tools.ZlTrackUtils
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailPageAccessType

class BulletinTrackUtils {
    companion object {

        @JvmStatic
        val page_custom_type = "园区公告"

        /**
         * The product form type is read from the current launchpad type at call time, so it
         * reflects the launchpad active when the event is tracked.
         */
        private fun fillCommonInfo(event: ZlTrackEvent) {
            event.pageCustomType = page_custom_type
            event.eventType = UserBehaviorDetailEventType.APP.code
            event.productFormType = ZlTrackUtils.getProductFormType(ContextHelper.getCurrentLaunchpadType())
        }

        /**
         * 点击事件埋点信息
         */
        @JvmStatic
        fun trackClickEvent(title: String?, eventName: String?, eventEnName: String?, eventNo: String?, pageId: String?,
                            pageObjId: String) {
            // Click events set pageObjId, which is the only non-null parameter, but leave
            // sourcePageFlag and pageAccessType unset.
            val event: ZlTrackEvent = ZlTrackEvent().apply {
                this.title = title
                this.eventName = eventName
                this.eventEnName = eventEnName
                this.eventNo = eventNo
                this.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                this.pageId = pageId
                this.pageObjId = pageObjId
            }
            // Runs before track so the SDK receives the event with the shared fields filled in.
            this.fillCommonInfo(event)
            ZlTrackSdk.get().track(event)
        }

        /**
         * 埋点页面浏览事件
         */
        @JvmStatic
        fun trackPageViewEvent(title: String?, eventName: String?, eventEnName: String?, eventNo: String?, pageId: String?) {
            // View events fix sourcePageFlag to FALSE and the access type to NORMAL, and set no
            // pageObjId.
            val event = ZlTrackEvent().apply {
                this.title = title
                this.eventName = eventName
                this.eventEnName = eventEnName
                this.eventNo = eventNo
                this.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                this.pageId = pageId
                this.sourcePageFlag = TrueOrFalseFlag.FALSE.code
                this.pageAccessType = UserBehaviorDetailPageAccessType.NORMAL.code
            }
            this.fillCommonInfo(event)
            ZlTrackSdk.get().track(event)
        }
    }
}
