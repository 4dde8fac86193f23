/*
 * Maps each namespace community type code to two auth strategy classes, one used during
 * registration and one otherwise, for AuthController to instantiate.
 */
package com.taltevo.android.modual.auth;

import com.taltevo.android.modual.auth.strategy.CommunityCommercialAuth;
import com.taltevo.android.modual.auth.strategy.CommunityCommercialRegistAuth;
import com.taltevo.android.modual.auth.strategy.CommunityMixAuth;
import com.taltevo.android.modual.auth.strategy.CommunityMixReigstAuth;
import com.taltevo.android.modual.auth.strategy.CommunityResidentialAuth;
import com.taltevo.android.modual.auth.strategy.CommunityResidentialRegistAuth;
import com.taltevo.rest.namespace.NamespaceCommunityType;

public enum Auth {

    /**
     * The second argument is the registration strategy and the third the regular one, while the
     * fields are declared in the opposite order.
     */
    COMMUNITY_RESIDENTIAL(NamespaceCommunityType.COMMUNITY_RESIDENTIAL.getCode(), CommunityResidentialRegistAuth.class, CommunityResidentialAuth.class),
    COMMUNITY_COMMERCIAL(NamespaceCommunityType.COMMUNITY_COMMERCIAL.getCode(), CommunityCommercialRegistAuth.class, CommunityCommercialAuth.class),
    COMMUNITY_MIX(NamespaceCommunityType.COMMUNITY_MIX.getCode(), CommunityMixReigstAuth.class, CommunityMixAuth.class)
    ;

    private String code;
    private Class<? extends AuthStrategyBase> authImpl;
    private Class<? extends AuthStrategyBase> registAuthImpl;

    Auth(String code, Class<? extends AuthStrategyBase> registAuthImpl, Class<? extends AuthStrategyBase> authImpl) {
        this.code = code;
        this.authImpl = authImpl;
        this.registAuthImpl = registAuthImpl;
    }

    /**
     * Linear scan over the three constants; an unknown code, or null because String.equals(null)
     * is false, returns null, which AuthController treats as failure.
     */
    public static Auth fromCode(String code) {
        for (Auth auth : Auth.values()) {
            if(auth != null && auth.getCode().equals(code)) {
                return auth;
            }
        }
        return null;
    }

    public Class<? extends AuthStrategyBase> getAuthImpl() {
        return authImpl;
    }

    public String getCode() {
        return code;
    }

    public Class<? extends AuthStrategyBase> getRegistAuthImpl() {
        return registAuthImpl;
    }
}
