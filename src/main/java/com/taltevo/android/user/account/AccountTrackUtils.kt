/*
 * Builds and sends user-behavior tracking events for the personal center page. Each method creates
 * a fresh event and fills in the same namespace, common event type, OTHER product form and page
 * id. It then sets its own title, event number and names and hands the event to the shared
 * tracking SDK. Nothing is kept between calls, so the methods need no particular order.
 */
package com.taltevo.android.user.account

import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailPageAccessType
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType

class AccountTrackUtils {

    companion object {

        /**
         * Page id written into every event built here, tying them all to the same page.
         */
        const val mPageId = "me"

        /**
         * 会员等级入口点击量
         */
        @JvmStatic
        fun trackMemberLevelClick() {
            // A new event per call, so no fields carry over from one tracked action to the next.
            val event = com.taltevo.android.sdk.track.event.ZlTrackEvent()
            event.namespaceId = com.taltevo.android.base.i18n.NamespaceHelper2.getNamespace2()
            event.title = "会员等级"
            // Event numbers across this class: 1 page view, 2 user info, 3 member level, 4 points,
            // 5 horizontal item, 6 vertical item.
            event.eventNo = "3"
            event.eventName = "功能入口点击量"
            event.eventEnName = "vipCardClick"
            event.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            event.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            // Product form is fixed at OTHER here rather than derived through
            // ZlTrackUtils.getProductFormType.
            event.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            event.pageId = mPageId

            // Sends through the shared SDK instance returned by ZlTrackSdk.get().
            ZlTrackSdk.get().track(event)
        }

        /**
         *  个人中心页面访问量
         */
        @JvmStatic
        fun trackPageView() {
            val event = com.taltevo.android.sdk.track.event.ZlTrackEvent()
            event.namespaceId = com.taltevo.android.base.i18n.NamespaceHelper2.getNamespace2()
            event.title = "个人中心"
            event.eventNo = "1"
            event.eventName = "个人中心页面访问量"
            event.eventEnName = "mePageView"
            event.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            event.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
            event.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            event.pageId = mPageId
            // Only the page-view event sets an access type and a source-page flag; the click
            // events leave both unset.
            event.pageAccessType = UserBehaviorDetailPageAccessType.NORMAL.code
            event.sourcePageFlag = TrueOrFalseFlag.TRUE.code
            ZlTrackSdk.get().track(event)
        }

        /**
         *  积分入口点击量
         */
        @JvmStatic
        fun trackPointClick() {
            val event = com.taltevo.android.sdk.track.event.ZlTrackEvent()
            event.namespaceId = com.taltevo.android.base.i18n.NamespaceHelper2.getNamespace2()
            event.title = "积分"
            event.eventNo = "4"
            event.eventName = "功能入口点击量"
            event.eventEnName = "pointsButtonClick"
            event.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            event.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            event.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            event.pageId = mPageId

            ZlTrackSdk.get().track(event)
        }

        /**
         * 个人信息入口点击量
         */
        @JvmStatic
        fun trackUserInfoClick() {
            val event = com.taltevo.android.sdk.track.event.ZlTrackEvent()
            event.namespaceId = com.taltevo.android.base.i18n.NamespaceHelper2.getNamespace2()
            event.title = "个人信息入口"
            event.eventNo = "2"
            event.eventName = "功能入口点击量"
            event.eventEnName = "userInfoAreaClick"
            event.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            event.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            event.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            event.pageId = mPageId
            ZlTrackSdk.get().track(event)
        }

        /**
         * 横向模块入口
         */
        @JvmStatic
        fun trackHorizontalItemClick(title: String?) {
            val event = com.taltevo.android.sdk.track.event.ZlTrackEvent()
            event.namespaceId = com.taltevo.android.base.i18n.NamespaceHelper2.getNamespace2()
            // Title comes from the caller and may be null; it is the label that tells which entry
            // was tapped.
            event.title = title
            event.eventNo = "5"
            event.eventName = "功能入口点击量"
            // Horizontal and vertical items share the English name itemClick and are told apart
            // only by event number 5 versus 6.
            event.eventEnName = "itemClick"
            event.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            event.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            event.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            event.pageId = mPageId
            ZlTrackSdk.get().track(event)
        }

        /**
         * 垂直模块入口
         */
        @JvmStatic
        fun trackVerticalItemClick(title: String?) {
            val event = com.taltevo.android.sdk.track.event.ZlTrackEvent()
            event.namespaceId = com.taltevo.android.base.i18n.NamespaceHelper2.getNamespace2()
            event.title = title
            event.eventNo = "6"
            event.eventName = "功能入口点击量"
            event.eventEnName = "itemClick"
            event.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            event.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            event.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            event.pageId = mPageId

            ZlTrackSdk.get().track(event)
        }

    }
}
