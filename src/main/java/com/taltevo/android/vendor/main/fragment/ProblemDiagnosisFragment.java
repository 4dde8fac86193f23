/*
 * Lets the user switch log collection on or off and open a log-upload screen. The switch starts
 * from the "open_log_collections" flag in UserSettingCache.mmkv, which debuggable builds set to
 * true when the key is absent, and SwitchCheckedChangeListener handles later toggles. Permission
 * results go through PermissionUtils, and a denial unticks the switch.
 */
package com.taltevo.android.vendor.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserSettingCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.PermissionUtils;

/**
 * 问题诊断：启用日志收集
 */
public class ProblemDiagnosisFragment extends BaseFragment {
    // 列表日志开关
    public SwitchCompat logSwitch;
    public TextView collectSwitchHint;
    public static final int DEFAULT_VALUE = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_problem_diagnosis, container, false);
    }

    public PermissionUtils.PermissionListener permissionListener = new PermissionUtils.PermissionListener() {
        @Override
        public void onPermissionDenied(int requestCode) {
            // A denied permission turns the switch back off; a granted one needs no action here.
            logSwitch.setChecked(false);
        }

        @Override
        public void onPermissionGranted(int requestCode) {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results that PermissionUtils handles stop here; the rest fall through to the base class.
        if(PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, permissionListener)){
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(StaticUtils.isDebuggable()){
            //如果是debug模式，直接打开log日志
            if(!UserSettingCache.mmkv.containsKey("open_log_collections")){
                UserSettingCache.mmkv.encode("open_log_collections", true);
            }
        }
        setTitle(R.string.settings_problem_diagnosis);

        // 初始化列表日志开关
        logSwitch = (SwitchCompat)getViewById(R.id.switch_collect_logs);
        collectSwitchHint = (TextView) getViewById(R.id.tv_collect_switch_hint);
        if (null != logSwitch) {
            // decodeBool gives false for a missing key. The hint shows only while collection is
            // off.
            logSwitch.setChecked(UserSettingCache.mmkv.decodeBool("open_log_collections"));
            collectSwitchHint.setVisibility(logSwitch.isChecked() ? View.GONE : View.VISIBLE);
        }

        // Registered after the initial setChecked, so restoring the saved state does not fire the
        // listener.
        logSwitch.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));
        getViewById(R.id.layout_upload_log).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The upload-log row opens ProblemLogUploadFragment.
                FragmentLaunch.launch(getContext(), ProblemLogUploadFragment.class);
            }
        });
    }
}
