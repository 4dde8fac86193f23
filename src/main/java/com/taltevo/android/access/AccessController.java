package com.taltevo.android.access;

import android.content.Context;

import com.taltevo.android.access.strategyImpl.AnyCommunityAccessStrategy;
import com.taltevo.android.access.strategyImpl.ServiceAccessStrategy;
import com.taltevo.android.access.ui.AccessErrorHintFragment;
import com.taltevo.android.app.LogonHelper;

/**
 * Checks the accesses an entry needs; where one is missing it shows the user how to get it and answers false.
 */
public class AccessController {

    /**
     * Checks with no scope. An empty list of accesses passes and returns true.
     */
    public static boolean verify(Context context, Access... accesses) {
        return verify(context, accesses, null);
    }

    public static boolean verify(Context context, Access access, String scope) {
        return verify(context, new Access[]{access}, scope);
    }

    /** scope names what the check is for (e.g. a forum's id); the checks here do not depend on it. */
    public static boolean verify(Context context, Access[] accesses, String scope) {
        // Checks run in order and stop at the first failure, so this loop shows at most one hint.
        for (Access access : accesses) {
            boolean ok;
            switch (access) {
                case AUTH:
                    ok = LogonHelper.isLoggedIn();
                    // Without a context the hint is skipped, but the answer is still false.
                    if (!ok && context != null) {
                        AccessErrorHintFragment.actionActivity(context, AccessErrorHintFragment.ErrorType.NOT_LOGIN);
                    }
                    break;
                case SERVICE:
                    ok = new ServiceAccessStrategy(context).verify();
                    break;
                case ANY_COMMUNITY_ACCESS:
                    ok = new AnyCommunityAccessStrategy(context).verify();
                    break;
                // Any value not handled above fails the check.
                default:
                    ok = false;
                    break;
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }
}
