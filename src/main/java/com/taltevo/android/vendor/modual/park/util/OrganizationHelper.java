package com.taltevo.android.vendor.modual.park.util;

import android.content.Context;

import com.taltevo.android.scene.SceneHelper;
import com.taltevo.rest.organization.OrganizationDTO;

/** Holds the organization the user picked for booking and parking; null when none is picked. */
public class OrganizationHelper {

    /**
     * Shared by every screen in the process. Each getter returns null, and isPM false, until an
     * organization is set; setCurrent(null) clears it.
     */
    private static OrganizationDTO current;

    public static void setCurrent(OrganizationDTO organization) {
        current = organization;
    }

    public static Long getOrganizationId() {
        return current == null ? null : current.getId();
    }

    public static String getName() {
        return current == null ? null : current.getName();
    }

    public static String getContactName() {
        return current == null ? null : current.getContact();
    }

    public static Long getAddressId() {
        return current == null ? null : current.getAddressId();
    }

    public static Byte getMemberStatus() {
        return current == null ? null : current.getMemberStatus();
    }

    /** True when the picked organization is a property management company. */
    public static boolean isPM() {
        // Comparing from the literal keeps a null type false.
        return current != null && "PM".equals(current.getOrganizationType());
    }

    public static String getSceneType(Context context) {
        return SceneHelper.getSceneType();
    }
}
