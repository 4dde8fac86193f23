package com.taltevo.android.oa.contacts.utils;

import com.taltevo.util.Version;

/**
 * Version of the organization API the contacts screens talk to, encoded as by {@link Version}.
 */
public class OrganizationApiVersionUtil {
    /**
     * Encoded through the same Version call as the current version below.
     */
    public static final long apiVersion_6_1_1 = new Version(6, 1, 1).getEncodedValue();

    /** The app speaks the organization_v6 REST API (com.taltevo.rest.organization_v6). */
    private static final long CURRENT_VERSION = new Version(6, 0, 0).getEncodedValue();

    /**
     * Always returns the encoded 6.0.0 value, never apiVersion_6_1_1.
     */
    public static long getOrganizationApiVersionCode() {
        return CURRENT_VERSION;
    }
}
