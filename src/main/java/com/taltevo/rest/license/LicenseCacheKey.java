/*
 * Collects the string keys used for license caching; the four resource prefixes end in a dot so
 * that an id can be appended.
 */
package com.taltevo.rest.license;

/**
 * 缓存key
 * <ul>
 * <li>license.namesapce.{namesapceId}::license.namesapce.1</li>
 * <li>license.organization.{organizationId}::license.organization.1</li>
 * <li>license.community.{communityId}::license.community.1</li>
 * </ul>
 */
public interface LicenseCacheKey {

    public final static String LICENSE_PUBLIC_KEY = "license.public.key";

    public final static String LICENSE_DATE_EXPIRE_KEY = "license.date.expire";

    /**
     * Appending an id to this prefix, for example 7, yields license.namesapce.7; the spelling is
     * part of the key text and must match wherever the key is read.
     */
    public final static String LICENSE_NAMESAPCE_KEY = "license.namesapce.";

    public final static String LICENSE_ORGANIZATION_KEY = "license.organization.";

    public final static String LICENSE_COMMUNITY_KEY = "license.community.";
    
    public final static String LICENSE_APP_KEY = "license.app.";

}
