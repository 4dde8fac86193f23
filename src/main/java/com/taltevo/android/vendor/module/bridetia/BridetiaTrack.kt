package com.taltevo.android.vendor.module.bridetia

import com.taltevo.android.app.ContextHelper
import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.android.tools.ZlTrackUtils
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailPageAccessType

/**
 * Page-view events of the door-access screens.
 */
object BridetiaTrack {

    /**
     * Every door-access page event carries this custom type, so the four page views group
     * together.
     */
    private const val PAGE_CUSTOM_TYPE = "门禁"

    /**
     * eventName doubles as the title. Each event is an app VIEW with no source page and normal
     * access. eventNo is a string ordinal, e.g. "1" for the home page and "4" for the park camera
     * page.
     */
    private fun trackPageView(eventName: String, eventEnName: String, eventNo: String, pageId: String) {
        val event = ZlTrackEvent().apply {
            this.title = eventName
            this.eventName = eventName
            this.eventEnName = eventEnName
            this.eventNo = eventNo
            this.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
            this.pageId = pageId
            this.sourcePageFlag = TrueOrFalseFlag.FALSE.code
            this.pageAccessType = UserBehaviorDetailPageAccessType.NORMAL.code
            this.pageCustomType = PAGE_CUSTOM_TYPE
            this.eventType = UserBehaviorDetailEventType.APP.code
            // The product form follows the launchpad current when the event is built, not when the
            // screen opened.
            this.productFormType = ZlTrackUtils.getProductFormType(ContextHelper.getCurrentLaunchpadType())
        }
        ZlTrackSdk.get().track(event)
    }

    /** 门禁首页访问 */
    @JvmStatic
    fun visitAccesscontrolEvent() = trackPageView("门禁首页访问", "AccessControlPageView", "1", "AccessControlPage")

    /** 我的钥匙页面访问 */
    @JvmStatic
    fun visitMyKeyEvent() = trackPageView("我的钥匙页面访问", "MyKeyPageView", "2", "MyKeyPage")

    /** 社区监控页面访问 */
    @JvmStatic
    fun visitComcameraEvent() = trackPageView("社区监控页面访问", "CommunityCameraPageView", "3", "CommunityCameraPage")

    /** 园区监控页面访问 */
    @JvmStatic
    fun visitParkcameraEvent() = trackPageView("园区监控页面访问", "ParkCameraPageView", "4", "ParkCameraPage")
}
