package com.taltevo.android.user.account;

import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.user.account.view.AccountNickInfoView;
import com.taltevo.android.user.profile.MyProfileEditorActivity;

/**
 * A tap on the user info of the personal center: opens the profile editor once logged in.
 */
public class UserInfoClickRunnable implements Runnable {

    /**
     * Its activity is what the access check and the editor are started with.
     */
    private final AccountNickInfoView view;

    public UserInfoClickRunnable(AccountNickInfoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The editor opens only when the AUTH check passes.
        if (AccessController.verify(view.activity, Access.AUTH)) {
            MyProfileEditorActivity.actionActivity(view.activity);
        }
    }
}
