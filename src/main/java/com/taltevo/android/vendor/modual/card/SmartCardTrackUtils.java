package com.taltevo.android.vendor.modual.card;

import com.taltevo.android.base.i18n.NamespaceHelper2;
import com.taltevo.android.sdk.track.ZlTrackSdk;
import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType;

/**
 * Track events of the smart card: page view, the floating card button and the other buttons.
 */
public class SmartCardTrackUtils {

    public static void trackPageView(String title) {
        track(title, "smartCardPageView", UserBehaviorDetailEventBigType.VIEW);
    }

    public static void trackFloatingButtonClick() {
        // The floating button's event has the smart card's name as its title, not a page title.
        track(SmartCardUtils.getSmartCardName(), "smartCardFloatingButtonClick", UserBehaviorDetailEventBigType.CLICK);
    }

    public static void trackOtherButtonClick(String title) {
        track(title, "smartCardOtherButtonClick", UserBehaviorDetailEventBigType.CLICK);
    }

    /**
     * Every event carries the current namespace. The big type is sent as its code, not as the
     * enum.
     */
    private static void track(String title, String enName, UserBehaviorDetailEventBigType bigType) {
        ZlTrackEvent event = new ZlTrackEvent();
        event.namespaceId = NamespaceHelper2.getNamespace2();
        event.title = title;
        event.eventEnName = enName;
        event.eventBigType = bigType.getCode();
        ZlTrackSdk.get().track(event);
    }
}
