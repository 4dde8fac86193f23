/*
 * Bottom-sheet style screen shown while an address authentication is being verified. Pressing back
 * or tapping confirm both post an AuthFinishEvent and close the screen with a slide-down
 * animation. When launched from a scan, the screen also reopens the address page through
 * AddressOpenHelper before finishing.
 */
package com.taltevo.android.modual.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.event.AuthFinishEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class AuthAddressVerifyingActivity extends BaseFragmentActivity {

    public boolean fromScan;
    public View confirmButton;

    /**
     * The fromScan flag travels as the "key_from_scan" extra; the custom transition makes the
     * screen slide in from the bottom.
     */
    public static void actionActivity(Activity activity, boolean fromScan) {
        Intent intent = new Intent(activity, AuthAddressVerifyingActivity.class);
        intent.putExtra("key_from_scan", fromScan);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.dialog_bottom_out);
    }

    @Override
    public void onBackPressed() {
        // Back and confirm both reach this point, so every exit passes a new AuthFinishEvent to
        // EventBus.getDefault().h.
        EventBus.getDefault().post(new AuthFinishEvent());
        if (fromScan) {
            // Reopens the address page before this screen finishes, for scan launches only.
            AddressOpenHelper.actionActivity(this);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auth_address_verifying);

        if (null != getIntent()) {
            // Defaults to false when the extra is absent.
            fromScan = getIntent().getBooleanExtra("key_from_scan", false);
        }

        // White status bar, with status bar icons switched to dark mode through
        // autoStatusBarDarkModeEnable, laid out to fit the system windows.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bg_white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();

        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                onBackPressed();
            }
        });

    }
}
