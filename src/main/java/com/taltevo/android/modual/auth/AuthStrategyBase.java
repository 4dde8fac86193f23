/*
 * Base for auth strategies, keeping the constructor's Activity for subclasses to use.
 */
package com.taltevo.android.modual.auth;

import android.app.Activity;

public abstract class AuthStrategyBase implements IAuthStrategy {

    protected Activity activity;

    public AuthStrategyBase(Activity activity, String namespaceType) {
        this.activity = activity;
    }

}
