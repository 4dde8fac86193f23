package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaServerBinding;

import ble.BleDevice;

/**
 * Shows the server a door device reports; the host is the one read from the device over Bluetooth.
 */
public class BridetiaServerActivity extends BaseFragmentActivity {
    public BleDevice device;
    public long doorId;
    public String serverHost;
    public long serverId;
    public BridetiaActivityBridetiaServerBinding binding;

    /**
     * The extra keys set here must match the ones onCreate reads back, or the screen shows
     * defaults.
     */
    public static void actionActivity(Context context, BleDevice device, long doorId, String serverHost, long serverId) {
        Intent intent = new Intent(context, BridetiaServerActivity.class);
        intent.putExtra("device", device);
        intent.putExtra("door_id", doorId);
        intent.putExtra("server_host", serverHost);
        intent.putExtra("server_id", serverId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaServerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Intent intent = getIntent();
        device = intent.getParcelableExtra("device");
        // A missing door or server id reads back as 0.
        doorId = intent.getLongExtra("door_id", 0L);
        serverHost = intent.getStringExtra("server_host");
        serverId = intent.getLongExtra("server_id", 0L);
        // With no host given, the bridetia_null text is shown rather than an empty field.
        binding.tvServer.setText(serverHost == null ? getString(R.string.bridetia_null) : serverHost);
    }
}
