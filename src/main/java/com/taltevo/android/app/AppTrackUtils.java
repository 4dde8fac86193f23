package com.taltevo.android.app;

import com.taltevo.android.base.i18n.NamespaceHelper2;
import com.taltevo.android.sdk.track.ZlTrackSdk;
import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType;

/**
 * Tracking events of the app as a whole.
 */
public class AppTrackUtils {

    /** App start: an APP event, sent once per process start. */
    public static void trackAppStartup() {
        ZlTrackEvent event = new ZlTrackEvent();
        // The namespace is read at call time, so the event carries whatever namespace is current
        // then.
        event.namespaceId = NamespaceHelper2.getNamespace2();
        event.title = "app";
        // The title, number, names and pageId are fixed strings, so every startup sends identical
        // identifying values.
        event.eventNo = "1";
        event.eventName = "app启动";
        event.eventEnName = "appStartup";
        event.eventType = UserBehaviorDetailEventType.APP.getCode();
        event.eventBigType = UserBehaviorDetailEventBigType.VIEW.getCode();
        event.productFormType = UserBehaviorDetailProductFormType.OTHER.getCode();
        event.pageId = "app";
        ZlTrackSdk.get().track(event);
    }
}
