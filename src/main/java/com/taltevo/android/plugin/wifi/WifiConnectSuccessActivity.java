/*
 * Shows the screen reached after a Wi-Fi login and lets the user log out by pulling the
 * PullAnimView. onCreate binds and hides the views, schedules their fade-in, reads the account
 * from the launch Intent and builds a WifiSDK client. A pull calls onPullAnimStarted and then
 * logout. On a debuggable build logout skips the SDK and plays the logged-out sequence at once.
 * Otherwise it calls WifiSDK.logout with the account, plays showSuccessAnimation on success or
 * shows a toast on failure, and reports the outcome back to PullAnimView through updateView.
 */
package com.taltevo.android.plugin.wifi;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eshore.wifisdk.WifiSDK;
import cn.eshore.wifisdk.WifiSDKResultListener;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.plugin.wifi.view.PullAnimView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.manager.ToastManager;

public class WifiConnectSuccessActivity extends BaseFragmentActivity implements PullAnimView.OnPullAnimListener {
    private static final String TAG = WifiConnectSuccessActivity.class.getSimpleName();

    /**
     * Extra key written by actionActivity and read back by initData; both sides use this one
     * field, so changing it keeps them in step.
     */
    private static String userAccountKey = "key_user_account";

    /**
     * Passed with appSecret to the WifiSDK constructor in initData, and logged there.
     */
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";

    private PullAnimView pullAnim;
    private ImageView wifiImage;
    private TextView wifiHint;
    private TextView pullDownHint;
    private TextView slogan;
    private Button backButton;
    private WifiSDK sdk;
    /**
     * Read once in initData from the launch Intent; logout sends no SDK request when it is empty.
     */
    private String account; // wifi登录后用户的帐号

    /**
     * Starts the screen from any Context. The account goes under userAccountKey and accountName
     * under "displayName", but this class reads back only the account.
     */
    public static void actionActivity(Context context, String account, String accountName) {
        Intent intent = new Intent(context, WifiConnectSuccessActivity.class);
        intent.putExtra(userAccountKey, account);
        intent.putExtra("displayName", accountName);
        context.startActivity(intent);
    }

    /**
     * Uses getIntent, so it runs from onCreate; the sdk built here is the one logout later calls.
     */
    private void initData() {
        ELog.d(TAG, "initData() appKey = " + appKey);
        Intent intent = getIntent();
        account = intent.getStringExtra(userAccountKey);
        sdk = new WifiSDK(this, appKey, appSecret);
    }

    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_connect_success);
        setTitle(R.string.title_wifi_login_success);

        // initViews hides the content and schedules its fade-in; initData then fills account and
        // sdk, both needed before the first pull can reach logout.
        initViews();
        initData();
    }

    /**
     * Closes the screen for the toolbar Up item; every item, matched or not, reports true as
     * handled.
     */
    public boolean onOptionsItemMildSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: finish();
        }
        return true;
    }

    /**
     * PullAnimView calls this when the pull gesture starts; it is the only place logout is called
     * from.
     */
    public void onPullAnimStarted() {
        logout();
    }


    /**
     * Switches to the logged-out look in timed steps on the main looper. The slogan, pull hint and
     * hint hide at once. The icon turns dark at 300 ms, the hint returns in grey at 400 ms, and
     * the back button fades in at 500 ms. Every delay counts from this call, so the steps land 100
     * ms apart.
     */
    private void showSuccessAnimation() {
        Handler mainHandler = new Handler(getMainLooper());
        final Runnable imageStateRunnable = new Runnable() {
            @Override
            public void run() {
                wifiImage.setImageResource(R.drawable.ic_wifi_dark);
            }
        };

        final Runnable hintStateRunnable = new Runnable() {
            @Override
            public void run() {
                // Replaces the background that initViews tinted with the same dark drawable.
                wifiImage.setBackgroundResource(R.drawable.ic_wifi_dark);
                wifiHint.setVisibility(View.VISIBLE);
                // Hint text for the logged-out state; size 14 is in scaled pixels, the TextView
                // default unit.
                wifiHint.setText("您已成功下线!");
                wifiHint.setTextColor(GREY_DARK);
                wifiHint.setTextSize(14);
            }
        };

        final Runnable viewStateRunnable = new Runnable() {
            @Override
            public void run() {
                // NO_COLOR has zero alpha, so the pull view's colour is made fully transparent
                // before the back button appears.
                pullAnim.setColor(NO_COLOR);
                backButton.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(backButton, "alpha", 0f, 1f);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(200);
                animator.start();
            }
        };

        slogan.setVisibility(View.GONE);
        pullDownHint.setVisibility(View.GONE);
        wifiHint.setVisibility(View.GONE);

        mainHandler.postDelayed(imageStateRunnable, 300);
        mainHandler.postDelayed(hintStateRunnable, 400);
        mainHandler.postDelayed(viewStateRunnable, 500);
    }


    /**
     * Binds the layout views and registers this activity as the pull listener with the pull view
     * enabled. All content views start GONE so they can fade in shortly after.
     */
    private void initViews() {
        pullAnim = (PullAnimView) findViewById(R.id.id_pull_anim);
        pullAnim.setColor(Color.WHITE);
        pullAnim.setOnPullAnimListener(this);
        pullAnim.setEnabled(true);

        wifiImage = (ImageView) findViewById(R.id.img_wifi);
        wifiHint = (TextView) findViewById(R.id.tv_wifi_hint);
        pullDownHint = (TextView) findViewById(R.id.tv_pull_down);
        slogan = (TextView) findViewById(R.id.tv_slogan);

        backButton = (Button) findViewById(R.id.btn_back);
        backButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                finish();
            }
        });

        // Wifi图片也还是要加上tint
        TintUtils.tintViewBackground(wifiImage, ContextCompat.getColor(this, R.color.sdk_color_theme));

        // 先隐藏, 稍后淡入显示
        wifiImage.setVisibility(View.GONE);
        wifiHint.setVisibility(View.GONE);
        pullDownHint.setVisibility(View.GONE);
        slogan.setVisibility(View.GONE);

        // After 100 ms all four views become visible. The image, hint and pull hint fade in
        // together over 200 ms, while the slogan appears with no fade.
        Handler mainHandler = new Handler(getMainLooper());
        Runnable mainRunnable = new Runnable() {
            @Override
            public void run() {
                wifiImage.setVisibility(View.VISIBLE);
                wifiHint.setVisibility(View.VISIBLE);
                pullDownHint.setVisibility(View.VISIBLE);
                slogan.setVisibility(View.VISIBLE);

                ObjectAnimator animator = ObjectAnimator.ofFloat(wifiImage, "alpha", 0f, 1f);
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(200);
                animator.start();

                animator = ObjectAnimator.ofFloat(wifiHint, "alpha", 0f, 1f);
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(200);
                animator.start();

                animator = ObjectAnimator.ofFloat(pullDownHint, "alpha", 0f, 1f);
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(200);
                animator.start();

            }
        };
        mainHandler.postDelayed(mainRunnable, 100);
    }


    /**
     * The PullAnimView hears the result only through updateView. That call is made on the debug
     * path and in the SDK callback, but not on the early return for an empty account.
     */
    private void logout() {
        ELog.d(TAG, "wifiLogout() account = " + account);

        if (StaticUtils.isDebuggable()) {
            // Removes every double quote before logging, e.g. "\"Office\"" becomes Office; the
            // name is used only for the log.
            String currentWifi = NetHelper.getCurrentWifiSSID(this).replace("\"", "");
            ELog.d(TAG, "wifiLogout() debug mode, wifiName = " + currentWifi);

            // Debug builds never contact the SDK: they play the logged-out sequence and report
            // success straight away.
            showSuccessAnimation();
            pullAnim.updateView(true);
            return;
        }

        if (account.isEmpty())
            return;

        ELog.d(TAG, "wifiLogout() wifiSDK.logout");
        // Only the boolean result picks the branch; msg is not read.
        sdk.logout(account, new WifiSDKResultListener() {
            @Override
            public void onResult(boolean result, String msg) {
                if (!result) {
                    ToastManager.showToastShort(WifiConnectSuccessActivity.this, R.string.toast_wifi_logout_error);
                } else {
                    showSuccessAnimation();
                }
                // Runs on both branches so the pull view is told the outcome either way.
                pullAnim.updateView(result);
            }
        });
    }

    /**
     * Opaque grey (alpha ff) used for the logged-out hint text.
     */
    public static final int GREY_DARK   = 0xff8f8f95;  // 灰色 #8f8f95

    /**
     * Zero alpha in every channel; set on the pull view once logout succeeds.
     */
    public static final int      NO_COLOR   = 0x00000000;
    public static final int     SKY_BLUE    = 0xff4acdde;      // 天蓝色 #4acdde
}
