package com.taltevo.android.modual.auth;

/**
 * One way of authenticating the user for a namespace's community type.
 */
public interface IAuthStrategy {

    /** Starts this strategy's authentication; false when it could not start. */
    boolean auth();
}
