/*
 * First step of the QR activation flow: it shows a fixed activation diagram and tip text with a
 * Next button. Tapping Next forwards the data and model strings unchanged to
 * BridetiaActiveQrNextActivity1, but only when data is present. The screen finishes itself when it
 * receives a successful ActiveResultEvent, which BridetiaActiveSuccessActivity posts when the user
 * continues after activation.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ActiveResultEvent;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class BridetiaActiveQrNextActivity extends BaseFragmentActivity {
    public ImageView ivTips;
    public TextView tvTips;
    public TextView btnActive;

    public static void actionActivity(Context context, String data, String model) {
        Intent intent = new Intent(context, BridetiaActiveQrNextActivity.class).putExtra("data", data);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActiveResultEvent(ActiveResultEvent esventBusEvent) {
        if (esventBusEvent == null) {
            return;
        }
        if (esventBusEvent.isSuccess()) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_bridetia_active_next);
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Intent intent = this.getIntent();
        String data = intent.getStringExtra("data");
        String model = intent.getStringExtra("model");
        ivTips = findViewById(R.id.iv_tips);
        tvTips = findViewById(R.id.tv_tips);
        btnActive = findViewById(R.id.btn_active);

        ivTips.setBackgroundResource(R.drawable.bridetia_entrance_guard_management_activation_diagram_img);
        tvTips.setText(R.string.bridetia_bluetooth_active_tips);
        btnActive.setText(R.string.bridetia_next);

        btnActive.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
               // A null data extra makes the tap do nothing. model may be null and is passed
               // through as it is.
               if (data != null) {
                  BridetiaActiveQrNextActivity1.actionActivity(BridetiaActiveQrNextActivity.this, data, model);
               }

            }
        });
    }
}
