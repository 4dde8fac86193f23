package com.taltevo.android.access;

/**
 * What an entry needs: AUTH a logged-in user, SERVICE an approved address in the current community,
 * ANY_COMMUNITY_ACCESS access to at least one community.
 */
public enum Access {
    /**
     * AccessController.verify checks these in the order given and stops at the first one missing.
     */
    AUTH,
    SERVICE,
    ANY_COMMUNITY_ACCESS
}
