package com.taltevo.android.vendor.module.punch.fragment;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.oa.punch.model.PunchWifiInfo;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.AddPunchWifisRequest;
import com.taltevo.officeauto.rest.techpark.punch.AddPunchWifisCommand;
import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;

import java.util.ArrayList;
import java.util.List;

// 提交
class UploadWifiInfoFragment$1 extends MildClickListener {
    public final UploadWifiInfoFragment this$0;

    public UploadWifiInfoFragment$1(UploadWifiInfoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onMildClick(View v) {
        UploadWifiInfoFragment fragment;
        List<PunchWiFiDTO> punchWiFiDTOs = new ArrayList<>();
        // Each selected entry may give several DTOs; a null list is skipped.
        for (PunchWifiInfo info : this.this$0.selectedInfos) {
            List<PunchWiFiDTO> wifiDTO = info.getPunchWifiDTO();
            if (wifiDTO != null) {
                punchWiFiDTOs.addAll(wifiDTO);
            }
        }
        fragment = this.this$0;
        // Nothing is sent if no DTOs were collected; no message is shown for that case.
        if (punchWiFiDTOs.size() > 0) {
            AddPunchWifisCommand command = new AddPunchWifisCommand();
            // qrToken comes from the "token" argument and stays null if the fragment had no
            // arguments.
            command.setQrToken(fragment.qrToken);
            command.setWifis(punchWiFiDTOs);
            RestRequestBase request = new AddPunchWifisRequest(fragment.hostActivity, command);
            request.setRestCallback(new UploadWifiInfoFragment$4(fragment));
            fragment.showProgressFromRes(R.string.oa_punch_in_the_report);
            fragment.executeRequest(request.call());
        }
    }
}
