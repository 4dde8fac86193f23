package com.taltevo.android.vendor.modual.park.util;

import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;

/** Holds the family the user picked for booking; null when none is picked. */
public class FamilyHelper {

    /**
     * Static, so every screen in the process shares one pick until setCurrent is called again;
     * setCurrent(null) clears it.
     */
    private static GroupMembersAndFamilyInfoDTO current;

    public static void setCurrent(GroupMembersAndFamilyInfoDTO family) {
        current = family;
    }

    public static Long getFamilyId() {
        return current == null ? null : current.getFamilyId();
    }

    public static String getName() {
        return current == null ? null : current.getFamilyName();
    }
}
