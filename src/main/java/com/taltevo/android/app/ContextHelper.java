package com.taltevo.android.app;

import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.rest.launchpadbase.AppContext;

/**
 * The launchpad on screen (0 workbench, 1 community, 2 community with the current address, 3 custom) and the
 * app context (community, organization, family) that requests of that launchpad carry.
 */
public class ContextHelper {

    private static volatile int currentLaunchpadType = 1;

    public static int getCurrentLaunchpadType() {
        return currentLaunchpadType;
    }

    public static void setCurrentLaunchpadType(int launchpadType) {
        currentLaunchpadType = launchpadType;
    }

    /** The standard launchpads scope by community alone; type 2 scopes by the chosen address. */
    public static boolean isStandardApp() {
        return currentLaunchpadType != 2;
    }

    public static AppContext getAppContext() {
        return getAppContext(currentLaunchpadType);
    }

    public static AppContext getAppContext(int launchpadType) {
        AppContext appContext = new AppContext();
        if (launchpadType == 0) {
            Long orgId = WorkbenchHelper.getOrgId();
            appContext.setOrganizationId(orgId != null && orgId != 0 ? orgId : null);
            return appContext;
        }
        appContext.setCommunityId(CommunityHelper.getCommunityId());
        AddressModel address = AddressHelper.getCurrent();
        if (address != null && address.getType() != null) {
            if (UserAuthAddressType.fromStatus(address.getType()) == UserAuthAddressType.FAMILY) {
                appContext.setFamilyId(address.getId());
            } else {
                appContext.setOrganizationId(address.getId());
            }
        }
        return appContext;
    }

    /** The app context as URL query parameters, e.g. "communityId=1&organizationId=2". */
    public static String getAppContextUrlParams() {
        AppContext appContext = getAppContext();
        StringBuilder sb = new StringBuilder();
        append(sb, "communityId", appContext.getCommunityId());
        append(sb, "organizationId", appContext.getOrganizationId());
        append(sb, "familyId", appContext.getFamilyId());
        return sb.toString();
    }

    private static void append(StringBuilder sb, String key, Long value) {
        if (value == null || value == 0) {
            return;
        }
        if (sb.length() > 0) {
            sb.append('&');
        }
        sb.append(key).append('=').append(value);
    }
}
