/*
 * Groups Wi-Fi scan results under a key and turns them into the Wi-Fi transfer objects that punch
 * requests use. Two instances are equal when their keys match, ignoring case.
 */
package com.taltevo.android.oa.punch.model;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class PunchWifiInfo {
    private String key;
    private List<ScanResult> list;

    public PunchWifiInfo(@NotNull String key, @NotNull List<ScanResult> list) {
        this.key = key;
        this.list = list;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof PunchWifiInfo) {
            // A null or empty key makes this unequal to every other instance, even one with the
            // same key; otherwise "Office" matches "OFFICE".
            return !TextUtils.isEmpty(key) && key.equalsIgnoreCase(((PunchWifiInfo) obj).getKey());
        }
        // Any other type, including null, falls back to identity, which cannot hold here, so the
        // result is false.
        return super.equals(obj);
    }

    public String getKey() {
        return key;
    }

    public List<ScanResult> getList() {
        return list;
    }

    public List<PunchWiFiDTO> getPunchWifiDTO() {
        List<PunchWiFiDTO> punchWiFiDTOS = new ArrayList<>();
        // A null or empty list gives an empty list, never null; otherwise each scan result becomes
        // one DTO in scan order, and repeated access points are kept.
        if(list != null && !list.isEmpty()){
            for (ScanResult scanResult : list) {
                PunchWiFiDTO punchWiFiDTO = new PunchWiFiDTO();
                punchWiFiDTO.setSsid(scanResult.SSID);
                punchWiFiDTO.setMacAddress(scanResult.BSSID);
                punchWiFiDTOS.add(punchWiFiDTO);
            }
        }
        return punchWiFiDTOS;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setList(List<ScanResult> list) {
        this.list = list;
    }
}
