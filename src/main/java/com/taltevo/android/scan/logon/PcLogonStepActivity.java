package com.taltevo.android.scan.logon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Logging on a PC client: the button opens the scanner for the logon code the PC shows; the
 * screen closes once the logon by scan succeeded.
 */
public class PcLogonStepActivity extends BaseFragmentActivity {

    /**
     * extras may be null; the screen then starts without any.
     */
    public static void actionActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, PcLogonStepActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        Button scanButton = new Button(this);
        scanButton.setText(R.string.sign_in);
        // No result is awaited here; this screen reacts only to the bus events below.
        scanButton.setOnClickListener(v -> startActivity(new Intent(this, LogonCaptureActivity.class)));
        root.addView(scanButton);
        setContentView(root);
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering here keeps the bus from holding a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Subscribed, but the scan event changes nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanLogonIdSucEvent(ScanLogonIdSucEvent event) {
    }

    /**
     * Runs on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogonSucByScanEvent(LogonSucByScanEvent event) {
        finish();
    }
}
