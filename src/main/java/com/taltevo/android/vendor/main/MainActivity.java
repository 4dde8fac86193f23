package com.taltevo.android.vendor.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.ads.event.AdsCompletedEvent;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.events.app.ExitAppEvent;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.events.bridetia.CheckAuthEvent;
import com.taltevo.android.events.license.LicenseExpireEvent;
import com.taltevo.android.events.user.LogoffEvent;
import com.taltevo.android.router.Router;
import com.taltevo.android.services.GetUserConfigService;
import com.taltevo.android.user.account.DataInitialFragment;
import com.taltevo.android.user.account.LogonFragment;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.saas.SaasDataInitialFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: loads the start data (DataInitialFragment, SaasDataInitialFragment in SaaS builds), then
 * shows the tabs (StandardMainFragment) and opens the route a logon asked for.
 */
public class MainActivity extends BaseFragmentActivity {

    private static final String TAG_MAIN = "main";

    private StandardMainFragment mainFragment;

    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /** After a logon: a fresh main screen, which opens router (if any) once its data is loaded. */
    public static void actionByLogon(Context context, String router) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(LogonFragment.KEY_LOGON_ROUTER, router);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment fragment = TaltevoApp.getBaseConfig().isSaas() ? new SaasDataInitialFragment() : new DataInitialFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        } else {
            mainFragment = (StandardMainFragment) getSupportFragmentManager().findFragmentByTag(TAG_MAIN);
        }
    }

    public StandardMainFragment getMainFragment() {
        return mainFragment;
    }

    public void onDataInitialDone() {
        if (isFinishing()) {
            return;
        }
        mainFragment = new StandardMainFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, mainFragment, TAG_MAIN)
                .commitAllowingStateLoss();

        // the launch ad's setting and file for the next start
        Router.open(this, "zl://internal/ads/preload");

        String router = getIntent().getStringExtra(LogonFragment.KEY_LOGON_ROUTER);
        if (!TextUtils.isEmpty(router)) {
            getIntent().removeExtra(LogonFragment.KEY_LOGON_ROUTER);
            Router.open(this, router);
        }
        // 获取个人配置(智能卡等)
        GetUserConfigService.startService(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitAppEvent(ExitAppEvent event) {
        finish();
    }

    /** The launch ad is over; the main screen is already under it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdsCompletedEvent(AdsCompletedEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoffEvent(LogoffEvent event) {
        if (!isFinishing()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyIndexEvent(StandardMainFragment.EmptyIndexEvent event) {
        // 提示无可用模块
        ToastManager.show(this, R.string.toast_empty_index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLicenseExpire(LicenseExpireEvent event) {
        TaltevoApp.showLicenseExpiredHint(event.expireDate);
    }

    /** The tabs follow the saved system info; StandardMainFragment rebuilds them itself. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
    }

    /** Door-access authorisation is checked by the door module's own screens. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckAuthEvent(CheckAuthEvent event) {
    }
}
