package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaUpgradeBinding;

import ble.BleDevice;

/**
 * Shows a door device's firmware version next to the newest one the caller names.
 */
public class BridetiaUpgradeActivity extends BaseFragmentActivity {
    public BleDevice device;
    public long doorId;
    public String version;
    public String newestVersion;
    public BridetiaActivityBridetiaUpgradeBinding binding;

    /**
     * The extra keys set here must match the ones onCreate reads back, or the screen shows
     * defaults.
     */
    public static void actionActivity(Context context, BleDevice device, long doorId, String version, String newestVersion) {
        Intent intent = new Intent(context, BridetiaUpgradeActivity.class);
        intent.putExtra("device", device);
        intent.putExtra("door_id", doorId);
        intent.putExtra("version", version);
        intent.putExtra("newest_version", newestVersion);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Intent intent = getIntent();
        device = intent.getParcelableExtra("device");
        // A missing door id reads back as 0.
        doorId = intent.getLongExtra("door_id", 0L);
        version = intent.getStringExtra("version");
        newestVersion = intent.getStringExtra("newest_version");
        // A null version shows the bridetia_null text. The newest version is set as given, so a
        // null there leaves tvDesc empty.
        binding.tvVersion.setText(version == null ? getString(R.string.bridetia_null) : version);
        binding.tvDesc.setText(newestVersion);
        // No firmware transfer is offered here, so the download controls stay hidden.
        binding.layoutProgress.setVisibility(View.GONE);
        binding.btnDownload.setVisibility(View.GONE);
    }
}
