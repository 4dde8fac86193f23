package com.taltevo.android.modual.standardlaunchpad;

import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.base.i18n.NamespaceHelper2;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.sdk.track.ZlTrackSdk;
import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.rest.launchpadbase.AppContext;
import com.taltevo.rest.launchpadbase.AppDTO;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType;

/**
 * Track events of the launchpad: app clicks, banner clicks and exposures, bulletin and component exposures.
 */
public class LaunchPadTrackUtils {

    /**
     * A null app sends nothing, but the banner and bulletin methods below send an event even for a
     * null title.
     */
    public static void trackItemClick(LaunchPadApp app, int launchPadType) {
        if (app != null) {
            track(app.getName(), app.getAppId(), null, "launchpadItemClick", UserBehaviorDetailEventBigType.CLICK, launchPadType);
        }
    }

    public static void trackItemClick(AppDTO app, int launchPadType) {
        if (app != null) {
            track(app.getName(), app.getAppId(), null, "launchpadItemClick", UserBehaviorDetailEventBigType.CLICK, launchPadType);
        }
    }

    public static void trackBannerClick(String title, int launchPadType) {
        track(title, null, null, "bannerClick", UserBehaviorDetailEventBigType.CLICK, launchPadType);
    }

    public static void trackBannerItemExposure(String title, int launchPadType) {
        track(title, null, null, "bannerExposure", UserBehaviorDetailEventBigType.EXPOSURE, launchPadType);
    }

    public static void trackBulletinContentExposure(String title, int launchPadType) {
        track(title, null, null, "bulletinExposure", UserBehaviorDetailEventBigType.EXPOSURE, launchPadType);
    }

    public static void trackComponentExpose(String title, Long appId, Integer actionLogNo, int launchPadType) {
        track(title, appId, actionLogNo, "componentExposure", UserBehaviorDetailEventBigType.EXPOSURE, launchPadType);
    }

    /**
     * Shared builder behind every launchpad event. A null title or appId stays null in the event,
     * and the ids are sent as strings.
     */
    private static void track(String title, Long appId, Integer eventNo, String enName,
                              UserBehaviorDetailEventBigType bigType, int launchPadType) {
        ZlTrackEvent event = new ZlTrackEvent();
        event.namespaceId = NamespaceHelper2.getNamespace2();
        // Only component exposures pass an action log number; every other event leaves eventNo
        // null.
        event.eventNo = eventNo == null ? null : String.valueOf(eventNo);
        event.eventEnName = enName;
        event.title = title;
        event.pageObjId = appId == null ? null : String.valueOf(appId);
        event.eventBigType = bigType.getCode();
        event.productFormType = UserBehaviorDetailProductFormType.OTHER.getCode();
        // Community and organization come from the context of the given launchpad type, so passing
        // the wrong type tags the event with another scope.
        AppContext appContext = ContextHelper.getAppContext(launchPadType);
        event.communityId = appContext.getCommunityId();
        event.organizationId = appContext.getOrganizationId();
        ZlTrackSdk.get().track(event);
    }
}
