/*
 * Confirms a finished activation by showing the device name and offering a button to continue. The
 * button posts ActiveResultEvent(true) on the default EventBus and then closes this screen. The QR
 * activation screens subscribe to that event and finish themselves on success. This activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ActiveResultEvent;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaActiveSuccessBinding;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class BridetiaActiveSuccessActivity extends BaseFragmentActivity {

    public BridetiaActivityBridetiaActiveSuccessBinding binding;
    public String deviceName;


    /**
     * The name travels under "device_name". A null name leaves the layout's default text in place.
     */
    public static void actionActivity(Context context, String name) {
        Intent intent = new Intent(context, BridetiaActiveSuccessActivity.class);
        intent.putExtra("device_name", name);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaActiveSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        // The isRegistered check guards against registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = this.getIntent();
        deviceName = intent.getStringExtra("device_name");
        if (deviceName != null) {
            binding.tvName.setText(deviceName);
        }
        binding.btnContinueActive.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Posting before finish lets the subscribed earlier screens close together with
                // this one.
                EventBus.getDefault().post(new ActiveResultEvent(true));
                BridetiaActiveSuccessActivity.this.finish();

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so the bus keeps no
        // reference to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
