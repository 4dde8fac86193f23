package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.events.license.LicenseExpireEvent;
import com.taltevo.android.events.user.LogonEvent;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.vendor.main.AppStorageMigrateFragment;
import com.taltevo.android.vendor.saas.SaasLogonFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The logon page: hosts LogonFragment (SaasLogonFragment in SaaS builds), which does the logging in.
 */
@Router("login/index")
public class LogonActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context) {
        actionActivity(context, null);
    }

    public static void actionActivity(Context context, String router) {
        start(context, false, router);
    }

    public static void fromTourist(Context context) {
        fromTourist(context, null);
    }

    public static void fromTourist(Context context, String router) {
        start(context, true, router);
    }

    /**
     * The router goes through to the logon fragment; null means none.
     */
    private static void start(Context context, boolean fromTourist, String router) {
        Intent intent = new Intent(context, LogonActivity.class);
        intent.putExtra(LogonFragment.KEY_FROM_TOURIST, fromTourist);
        intent.putExtra(LogonFragment.KEY_LOGON_ROUTER, router);
        // A non-Activity context has no task to join, so it needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment already added, so adding
        // another would stack a second one.
        if (savedInstanceState == null) {
            // The files of older versions are moved first; the logon screen follows when done.
            Fragment fragment = ZlFileManager.isStorageMigrated()
                    ? createLogonFragment()
                    : AppStorageMigrateFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    private Fragment createLogonFragment() {
        boolean fromTourist = getIntent().getBooleanExtra(LogonFragment.KEY_FROM_TOURIST, false);
        String router = getIntent().getStringExtra(LogonFragment.KEY_LOGON_ROUTER);
        return TaltevoApp.getBaseConfig().isSaas()
                ? SaasLogonFragment.newInstance(fromTourist, router)
                : LogonFragment.newInstance(fromTourist, router);
    }

    /** Called by AppStorageMigrateFragment when the storage migration has finished. */
    public void onStorageMigrateCompleted() {
        if (isFinishing()) {
            return;
        }
        // Migration can finish after the state is saved, when a plain commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, createLogonFragment())
                .commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogonEvent(LogonEvent event) {
        // As in BindPhoneActivity, state 3 closes this page once the user is logged on.
        if (event != null && event.state == 3 && !isFinishing()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLicenseExpire(LicenseExpireEvent event) {
        TaltevoApp.showLicenseExpiredHint(event.expireDate);
    }
}
