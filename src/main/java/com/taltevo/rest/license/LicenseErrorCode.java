/*
 * Error codes under the license scope; values 1 to 3 match the first three LicResourceType codes.
 */
package com.taltevo.rest.license;

public interface LicenseErrorCode {

    public static final String SCOPE = "license";

    public static final int LIC_NAMESPACE_INVALID = 1;

    public static final int LIC_ORGANIZATION_INVALID = 2;

    public static final int LIC_COMMUNITY_INVALID = 3;

}
