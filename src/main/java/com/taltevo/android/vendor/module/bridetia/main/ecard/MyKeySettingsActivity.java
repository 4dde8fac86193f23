package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardMyKeySettingsBinding;
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.SettingsViewModel;
import com.taltevo.android.vendor.module.bridetia.main.key.TopKeyActivity;
import com.taltevo.android.vendor.module.bridetia.main.shake.ShakeDeviceChooseActivity;
import com.taltevo.android.vendor.module.bridetia.main.shake.model.ShakeConfig;
import com.taltevo.android.vendor.module.bridetia.main.shake.util.SharedPreferenceManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/**
 * Key settings: shake-to-open switch, the door bound to shaking, and the top keys.
 */
public class MyKeySettingsActivity extends BaseFragmentActivity {

    /**
     * onActivityResult acts only on results carrying this code.
     */
    private static final int REQUEST_CODE_SHAKE_DEVICE = 1;

    public BridetiaActivityEcardMyKeySettingsBinding binding;
    /**
     * MAC of the door bound to shaking; null when no shake config is saved.
     */
    public String macAddress;
    public String deviceName;
    private SettingsViewModel viewModel;

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, MyKeySettingsActivity.class));
    }

    public SettingsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityEcardMyKeySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        // A missing saved config counts as shake off, which hides the door row and its tips.
        ShakeConfig shakeConfig = SharedPreferenceManager.getShakeConfig();
        macAddress = shakeConfig == null ? null : shakeConfig.getMacAddress();
        boolean shake = shakeConfig != null && shakeConfig.isShake();
        binding.shakeDeviceContainer.setVisibility(shake ? View.VISIBLE : View.GONE);
        binding.tvSettingShakeTips.setVisibility(shake ? View.VISIBLE : View.GONE);

        viewModel.isChecked().observe(this, new MyKeySettingsObserver(this, 0));
        viewModel.getDevice().observe(this, new MyKeySettingsObserver(this, 1));
        viewModel.getUpdateResult().observe(this, new MyKeySettingsObserver(this, 2));
        // A second observer on the same device LiveData keeps deviceName in step with what the
        // view model reports.
        viewModel.getDevice().observe(this, name -> deviceName = name);
        binding.switchShake.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));
        binding.shakeDeviceContainer.setOnClickListener(v -> {
            // The door list opens only once a response has arrived; earlier taps do nothing.
            if (viewModel.getResponse().getValue() != null) {
                ShakeDeviceChooseActivity.actionActivityForResult(this,
                        GsonHelper.toJson(viewModel.getResponse().getValue().peek()), REQUEST_CODE_SHAKE_DEVICE);
            }
        });
        binding.tvTopKey.setOnClickListener(v -> TopKeyActivity.actionActivity(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE_SHAKE_DEVICE || data == null) {
            return;
        }
        // The name is applied only when not blank, but the MAC is taken as returned, even if the
        // extra is missing.
        macAddress = data.getStringExtra("door_mac");
        String name = data.getStringExtra("door_name");
        if (!Utils.isNullString(name)) {
            deviceName = name;
            binding.tvDevice.setText(name);
        }
        // The new door is saved and uploaded with the switch's current state.
        SharedPreferenceManager.saveShakeConfig(binding.switchShake.isChecked(), macAddress);
        // Nothing is uploaded without a MAC, while the local config above is saved either way; the
        // switch maps to byte 1 for on and 0 for off.
        if (!Utils.isNullString(macAddress)) {
            viewModel.uploadShakeStatus(binding.switchShake.isChecked() ? (byte) 1 : (byte) 0, macAddress);
        }
    }
}
