/*
 * Shows the post-login screen and logs the user out through WifiWebSDK when the PullAnimView is
 * pulled. No account is needed: the launch Intent carries only a display name, and initData just
 * builds the WifiWebSDK client. onCreate hides the views and fades them in. A pull calls logout,
 * whose callback counts a call as successful only when result is true and msg equals "0". Success
 * plays showSuccessAnimation; any other outcome shows the logout-error toast. The final result
 * always goes to PullAnimView.updateView.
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

import cn.eshore.wifisdk.WifiSDKResultListener;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.plugin.wifi.view.PullAnimView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.manager.ToastManager;

public class WifiConnectSuccessActivity1 extends BaseFragmentActivity implements PullAnimView.OnPullAnimListener {
    private static final String TAG = WifiConnectSuccessActivity1.class.getSimpleName();
    private PullAnimView pullAnim;
    private ImageView wifiImage;
    private TextView wifiHint;
    private TextView pullDownHint;
    private TextView slogan;
    private Button backButton;
    /**
     * Built in initData and used only by logout.
     */
    private WifiWebSDK webSdk;

    /**
     * Stores only the display name under "displayName"; this class never reads it back.
     */
    public static void actionActivity(Context context, String accountName) {
        Intent intent = new Intent(context, WifiConnectSuccessActivity1.class);
        intent.putExtra("displayName", accountName);
        context.startActivity(intent);
    }

    /**
     * Takes this activity as its context; must run before the first pull reaches logout.
     */
    private void initData() {
        webSdk = new WifiWebSDK(this);
    }

    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_connect_success);
        setTitle(R.string.title_wifi_login_success);

        // Views are bound and hidden first; the web SDK client is created afterwards.
        initViews();
        initData();
    }

    /**
     * Closes the screen for the toolbar Up item and reports every item as handled.
     */
    public boolean onOptionsItemMildSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: finish();
        }
        return true;
    }

    /**
     * Pull-gesture callback and the only caller of logout.
     */
    public void onPullAnimStarted() {
        logout();
    }


    /**
     * Hides the slogan, pull hint and hint at once. At 300 ms the icon turns dark, at 400 ms the
     * hint returns in grey, and at 500 ms the pull view turns transparent and the back button
     * fades in over 200 ms. All delays count from this call.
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
                // Swaps out the background that initViews tinted.
                wifiImage.setBackgroundResource(R.drawable.ic_wifi_dark);
                wifiHint.setVisibility(View.VISIBLE);
                wifiHint.setText("您已成功下线!");
                wifiHint.setTextColor(GREY_DARK);
                wifiHint.setTextSize(14);
            }
        };

        final Runnable viewStateRunnable = new Runnable() {
            @Override
            public void run() {
                // NO_COLOR has zero alpha, so the pull view's colour is cleared.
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
     * Binds views, registers this activity as the pull listener, and starts every content view as
     * GONE for the delayed fade-in.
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

        // After 100 ms all four views show. The image, hint and pull hint fade in together over
        // 200 ms; the slogan appears without a fade.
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
     * No debug shortcut here: every pull sends a logout through webSdk.
     */
    private void logout() {
        ELog.d(TAG, "wifiLogout() ");
        ELog.d(TAG, "wifiLogout() wifiSDK.logout");
        webSdk.logout(new WifiSDKResultListener() {
            @Override
            public void onResult(boolean result, String msg) {
                // A failed call shows the error toast, and msg is not logged.
                if (!result) {
                    ToastManager.showToastShort(WifiConnectSuccessActivity1.this, R.string.toast_wifi_logout_error);
                } else {
                    ELog.d(TAG, "wifiLogout() " + msg);
                    // Success needs result true and msg exactly "0". For example, result true with
                    // msg "1", or with a null msg, takes the error branch.
                    if("0".equals(msg)){
                        showSuccessAnimation();
                    } else {
                        // Turns result to false so updateView below reports failure for any
                        // message other than "0".
                        result = false;
                        ToastManager.showToastShort(WifiConnectSuccessActivity1.this, R.string.toast_wifi_logout_error);
                    }
                }
                // Reached on every branch, carrying the possibly lowered result.
                pullAnim.updateView(result);

            }
        });
    }

    /**
     * Opaque grey for the logged-out hint text.
     */
    public static final int GREY_DARK   = 0xff8f8f95;  // 灰色 #8f8f95

    /**
     * Fully transparent colour given to the pull view on success.
     */
    public static final int      NO_COLOR   = 0x00000000;
}
