package com.taltevo.android.vendor.modual.associationindex;

import com.taltevo.android.base.i18n.NamespaceHelper2;
import com.taltevo.android.sdk.track.ZlTrackSdk;
import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType;

/**
 * Track events of the association page: page view and tab clicks.
 */
public class AssociationTrackUtils {

    public static void trackPageViewEvent(String title) {
        track(title, "associationPageView", UserBehaviorDetailEventBigType.VIEW);
    }

    public static void trackAssociationTabClickEvent(String title) {
        track(title, "associationTabClick", UserBehaviorDetailEventBigType.CLICK);
    }

    /**
     * Every event carries the current namespace; enName tells the events apart and bigType says
     * view or click.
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
