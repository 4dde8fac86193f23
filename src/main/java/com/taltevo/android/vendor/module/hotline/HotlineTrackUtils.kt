/*
 * Builds analytics events for five fixed actions, four clicks and one page view, and sends each to
 * the tracking SDK. Each public method takes only a title. It hard-codes the event name, English
 * name, event number and page IDs, then applies the shared fields through fillCommonInfo before
 * calling ZlTrackSdk.get().track. Every call creates a fresh event, and nothing is kept between
 * calls.
 */
package com.taltevo.android.vendor.module.hotline

import com.taltevo.android.app.ContextHelper
import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.android.tools.ZlTrackUtils
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailPageAccessType

class HotlineTrackUtils {
    companion object {

        @JvmStatic
        val page_custom_type = "服务热线"

        /**
         * Adds the fields common to all five events: the label, the APP event type and a product
         * form type. The product form type is looked up from the launchpad type current at the
         * time of the call.
         */
        private fun fillCommonInfo(event: ZlTrackEvent) {
            event.pageCustomType = page_custom_type
            event.eventType = UserBehaviorDetailEventType.APP.code
            event.productFormType = ZlTrackUtils.getProductFormType(ContextHelper.getCurrentLaunchpadType())
        }

        /**
         * 客服管家按钮点击
         */
        @JvmStatic
        fun trackHouseKeeperButtonClickEvent(title: String?) {
            // Click event number "12". As in the other click methods, pageId and pageObjId carry
            // the same string.
            val event = ZlTrackEvent().apply {
                this.title = title
                this.eventName = "客服管家按钮点击"
                this.eventEnName = "CustomerServiceHousekeeperButtonClick"
                this.eventNo = "12"
                this.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                this.pageId = "CustomerServiceHousekeeperButton"
                this.pageObjId = "CustomerServiceHousekeeperButton"
            }
            this.fillCommonInfo(event)
            ZlTrackSdk.get().track(event)
        }

        /**
         * 服务热线首页访问
         */
        @JvmStatic
        fun trackPageViewEvent(title: String?) {
            // This is the only view event here. It sets sourcePageFlag to FALSE and the access
            // type to NORMAL, and leaves pageObjId unset, unlike the click methods.
            val event = ZlTrackEvent().apply {
                this.title = title
                this.eventName = "服务热线首页访问"
                this.eventEnName = "ServiceHotlineHomePageView"
                this.eventNo = "2"
                this.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                this.pageId = "ServiceHotlineHomePage"
                this.sourcePageFlag = TrueOrFalseFlag.FALSE.code
                this.pageAccessType = UserBehaviorDetailPageAccessType.NORMAL.code
            }
            this.fillCommonInfo(event)
            ZlTrackSdk.get().track(event)
        }

        /**
         * 问答专区按钮点击
         */
        @JvmStatic
        fun trackQaAreaButtonClick(title: String?) {
            // Click event number "3", built the same way as the other clicks, with identical
            // pageId and pageObjId values.
            val event = ZlTrackEvent().apply {
                this.title = title
                this.eventName = "问答专区按钮点击"
                this.eventEnName = "Q&A Area ButtonClick"
                this.eventNo = "3"
                this.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                this.pageId = "Q&A Area Button"
                this.pageObjId = "Q&A Area Button"
            }
            this.fillCommonInfo(event)
            ZlTrackSdk.get().track(event)
        }

        /**
         * 点击选择办公地点事件
         */
        @JvmStatic
        fun trackSelectOfficeLocationEvent(title: String?) {
            // Click event number "13". The title passed in is the only value that varies between
            // calls.
            val event = ZlTrackEvent().apply {
                this.title = title
                this.eventName = "点击选择办公地点"
                this.eventEnName = "ClickSelectOfficeLocation"
                this.eventNo = "13"
                this.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                this.pageId = "OfficeLocation"
                this.pageObjId = "OfficeLocation"
            }
            this.fillCommonInfo(event)
            ZlTrackSdk.get().track(event)
        }

        /**
         * 服务热线电话按钮点击
         */
        @JvmStatic
        fun trackTelephoneButtonClickEvent(title: String?) {
            // Click event number "11". The event numbers across this class are 12, 2, 3, 13 and
            // 11, so each event is distinct.
            val event = ZlTrackEvent().apply {
                this.title = title
                this.eventName = "服务热线电话按钮点击"
                this.eventEnName = "ServiceHotlineTelephoneButtonClick"
                this.eventNo = "11"
                this.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                this.pageId = "ServiceHotlineTelephoneButton"
                this.pageObjId = "ServiceHotlineTelephoneButton"
            }
            this.fillCommonInfo(event)
            // Called last, after fillCommonInfo, so the event reaches the SDK complete.
            ZlTrackSdk.get().track(event)
        }
    }
}
