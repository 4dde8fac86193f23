package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ActiveModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityQrRelativeBinding;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType;
import com.taltevo.bridetia.rest.bridetia.PostQrActiveResultCommand;
import com.taltevo.bridetia.rest.bridetia.PostQrActiveResultRequest;
import com.taltevo.rest.RestResponseBase;

import ble.BleDevice;

/**
 * One of several scanned devices is checked against the door's place (the hosted fragment reads the
 * device over Bluetooth); once it matches, relating reports the device as the one activated by QR.
 */
public class BridetiaQrRelativeActivity extends BaseFragmentActivity implements RestCallback {
    public BleDevice device;
    public long doorId;
    public BridetiaActivityQrRelativeBinding binding;

    /**
     * device must be non-null, since onCreate reads its MAC address at once. model is JSON for
     * ActiveModel; alid and data pass on to the fragment.
     */
    public static void actionActivity(Context context, BleDevice device, long doorId, String alid, String data, String model) {
        Intent intent = new Intent(context, BridetiaQrRelativeActivity.class);
        intent.putExtra("ble_device", device);
        intent.putExtra("doorId", doorId);
        intent.putExtra("alid", alid);
        intent.putExtra("data", data);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityQrRelativeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Intent intent = getIntent();
        device = intent.getParcelableExtra("ble_device");
        // A missing extra gives 0, which is then sent as the door id unchanged.
        doorId = intent.getLongExtra("doorId", 0L);
        String alid = intent.getStringExtra("alid");
        String data = intent.getStringExtra("data");
        String model = intent.getStringExtra("model");
        binding.tvMacAddress.setText(device.getMacAddress());
        // Button states as used here: 0 until the fragment reports a match, 1 ready, 2 while the
        // request runs.
        binding.btnRelative.updateState(0);

        ActiveModel activeModel = GsonHelper.fromJson(model, ActiveModel.class);
        // A model that fails to parse, or any owner type but COMMUNITY, gets the enterprise
        // fragment.
        Fragment fragment = activeModel != null && activeModel.ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()
                ? RelativeQrCommunityFragment.newInstance(device, data, model, alid)
                : RelativeQrEnterpriseFragment.newInstance(device, data, model, alid);
        // commitAllowingStateLoss lets the commit go through even after state is saved, at the
        // cost of the fragment being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.relative_container, fragment).commitAllowingStateLoss();

        binding.btnRelative.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                PostQrActiveResultCommand cmd = new PostQrActiveResultCommand();
                cmd.setDoorId(doorId);
                cmd.setHardwareId(device.getHardwareId());
                // The click moment in epoch milliseconds.
                cmd.setTime(System.currentTimeMillis());
                PostQrActiveResultRequest request = new PostQrActiveResultRequest(BridetiaQrRelativeActivity.this, cmd);
                request.setRestCallback(BridetiaQrRelativeActivity.this);
                executeRequest(request.call());
            }
        });
    }

    /**
     * Called by the hosted fragment when the device's place matches the door's.
     */
    public void setButtonEnable() {
        binding.btnRelative.updateState(1);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Any successful reply counts as activated; the response body is not read.
        BridetiaActiveSuccessActivity.actionActivity(this, device.getName());
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Re-enables the button so the user can retry. Returning false does not claim the error as
        // handled.
        binding.btnRelative.updateState(1);
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // DONE is not handled here: success finishes the screen, and an error resets the button in
        // onRestError.
        if (state == RestRequestBase.RestState.RUNNING) {
            binding.btnRelative.updateState(2);
        } else if (state == RestRequestBase.RestState.QUIT) {
            binding.btnRelative.updateState(1);
        }
    }
}
