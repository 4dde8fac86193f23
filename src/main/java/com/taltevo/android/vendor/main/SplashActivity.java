package com.taltevo.android.vendor.main;

import android.os.Bundle;

import com.taltevo.android.ads.Ads;
import com.taltevo.android.ads.AdsRepo;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.guide.ZlGuide;
import com.taltevo.android.router.Router;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.user.account.LogonFragment;
import com.taltevo.android.user.account.dialog.PrivacyStatementDialog;

/**
 * The launcher: asks for the privacy statement once, then goes on to the guide (first run), the logon page or
 * the main screen, with the preloaded launch ad (if Ads chooses one) over it.
 */
public class SplashActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppMMKV.mMMKV.decodeBool(AppMMKV.KEY_AGREE_PRIVACY_STATEMENT, false)) {
            next();
            return;
        }

        PrivacyStatementDialog dialog = new PrivacyStatementDialog(this);
        dialog.setCancelable(false);
        dialog.setOnClickListener(new PrivacyStatementDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                AppMMKV.mMMKV.encode(AppMMKV.KEY_AGREE_PRIVACY_STATEMENT, true);
                TaltevoApp.getInstance().init();
                next();
            }

            @Override
            public void onReject() {
                finish();
            }

            @Override
            public void onPrivacyStatementClick(String url) {
                UrlHandler.redirect(SplashActivity.this, url);
            }
        });
        dialog.show();
    }

    private void next() {
        if (!ZlGuide.isGuided()) {
            AppGuidanceActivity.actionActivity(this);
        } else if (LogonHelper.isLoggedIn()) {
            // After a logon from tourist mode the logon page restarts the app here with the route to open.
            MainActivity.actionByLogon(this, getIntent().getStringExtra(LogonFragment.KEY_LOGON_ROUTER));
        } else {
            LogonActivity.actionActivity(this);
        }
        // Opened after the next screen (the main screen clears the task), so the ad ends onto it.
        AdsRepo ads = Ads.get(this);
        if (ads != null) {
            Router.open(ads.route);
        }
        finish();
    }
}
