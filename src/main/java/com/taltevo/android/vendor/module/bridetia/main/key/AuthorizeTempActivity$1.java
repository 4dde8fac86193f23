package com.taltevo.android.vendor.module.bridetia.main.key;

/**
 * Holds the activity for the observers of one verify-code round (send result and check result).
 */
class AuthorizeTempActivity$1 {
    /**
     * Shared by the send-result observer and every check-result observer that submit adds.
     */
    public final AuthorizeTempActivity activity;

    public AuthorizeTempActivity$1(AuthorizeTempActivity activity) {
        this.activity = activity;
    }
}
