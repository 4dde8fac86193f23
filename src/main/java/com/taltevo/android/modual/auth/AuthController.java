/*
 * Picks the auth strategy class for a community type code, builds an instance by reflection and
 * returns the result of its auth().
 */
package com.taltevo.android.modual.auth;

import android.app.Activity;

import java.lang.reflect.Constructor;

/**
 * 用户认证
 */
public class AuthController {

    /**
     * will not invoke from regist invoke.
     */
    public static boolean auth(Activity activity, String namespaceCommunityType) {
        return auth(activity, namespaceCommunityType, false);
    }


    public static boolean auth(Activity activity, String namespaceCommunityType, boolean isRegist) {
        IAuthStrategy impl = null;
        Auth auth = Auth.fromCode(namespaceCommunityType);
        if(auth == null) {
            return false;
        }
        Class<? extends AuthStrategyBase> clazz = null;
        if(isRegist) {
            clazz = auth.getRegistAuthImpl();
        } else {
            clazz = auth.getAuthImpl();
        }
        if(clazz == null) {
            return false;
        }


        try {
            // Needs a public (Activity, String) constructor, and an empty string is passed as the
            // second argument; if the constructor is missing or throws, the exception is printed,
            // impl stays null and the call returns false.
            Constructor<? extends AuthStrategyBase> constructor = clazz.getConstructor(Activity.class, String.class);
            impl = constructor.newInstance(activity, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(impl == null) {
            return false;
        }
        return impl.auth();
    }
}
