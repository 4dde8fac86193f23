package com.taltevo.android.scene;

import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.rest.launchpadbase.AppContext;
import com.taltevo.rest.ui.user.SceneType;

/**
 * The current scene: the community, organization or family the user acts in. The token names the scene by
 * those ids (the app context as JSON) for requests that take a sceneToken.
 */
public class SceneHelper {

    /**
     * Token for the ids of the current app context.
     */
    public static String getToken() {
        AppContext appContext = ContextHelper.getAppContext();
        return getToken(appContext.getCommunityId(), appContext.getOrganizationId(), appContext.getFamilyId());
    }

    /**
     * Any id may be null; the token is the app context holding these three ids, as JSON.
     */
    public static String getToken(Long communityId, Long organizationId, Long familyId) {
        AppContext appContext = new AppContext();
        appContext.setCommunityId(communityId);
        appContext.setOrganizationId(organizationId);
        appContext.setFamilyId(familyId);
        return GsonHelper.toJson(appContext);
    }

    /** The code of the current SceneType. */
    public static String getSceneType() {
        // Launchpad type 0 always gives the enterprise scene, before any address is looked at.
        if (ContextHelper.getCurrentLaunchpadType() == 0) {
            return SceneType.ENTERPRISE.getCode();
        }
        AddressModel address = AddressHelper.getCurrent();
        // An address with a type picks between family and enterprise.
        if (address != null && address.getType() != null) {
            return UserAuthAddressType.fromStatus(address.getType()) == UserAuthAddressType.FAMILY
                    ? SceneType.FAMILY.getCode() : SceneType.ENTERPRISE.getCode();
        }
        // Without an address type, a community id gives PARK_TOURIST and no community gives
        // DEFAULT.
        return ContextHelper.getAppContext().getCommunityId() != null
                ? SceneType.PARK_TOURIST.getCode() : SceneType.DEFAULT.getCode();
    }
}
