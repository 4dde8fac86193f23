package com.taltevo.android.vendor.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserSettingCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.databinding.FragmentSettingsNoticeBinding;

/**
 * New-message notice settings: whether a notification vibrates and whether it rings.
 */
public class SettingsNoticeFragment extends BaseFragment {

    private FragmentSettingsNoticeBinding binding;

    public static void actionActivity(Context context) {
        FragmentLaunch.launch(context, SettingsNoticeFragment.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsNoticeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.settings_notice);
        // The switches are set from the cache before the listeners are attached, so this initial
        // setChecked does not write the value back.
        binding.switchVibration.setChecked(UserSettingCache.getNotificationVibrationStatus());
        binding.switchVoice.setChecked(UserSettingCache.getNotificationVoiceStatus());
        // Each change is saved at once, with no separate save step.
        binding.switchVibration.setOnCheckedChangeListener((buttonView, isChecked) ->
                UserSettingCache.setNotificationVibrationStatus(isChecked));
        binding.switchVoice.setOnCheckedChangeListener((buttonView, isChecked) ->
                UserSettingCache.setNotificationVoiceStatus(isChecked));
        // A tap on the row toggles its switch.
        binding.layoutVibration.setOnClickListener(v -> binding.switchVibration.toggle());
        // toggle goes through setChecked and so fires the change listener above, which means a row
        // tap also saves the setting.
        binding.layoutVoice.setOnClickListener(v -> binding.switchVoice.toggle());
    }
}
