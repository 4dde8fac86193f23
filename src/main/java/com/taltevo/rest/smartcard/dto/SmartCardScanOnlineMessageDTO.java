package com.taltevo.rest.smartcard.dto;

import com.taltevo.util.StringHelper;

/**
 * Only getters exist. None of the three fields is assigned inside this class, so each reads null
 * until filled from outside.
 */
public class SmartCardScanOnlineMessageDTO {

    private Byte scanResultType;
    private String smartCardScanResultDTO;
    private SmartCardScanResultWithRouterPageDTO smartCardScanResultWithRouterPageDTO;

    public Byte getScanResultType() {
        return scanResultType;
    }

    public String getSmartCardScanResultDTO() {
        return smartCardScanResultDTO;
    }

    public SmartCardScanResultWithRouterPageDTO getSmartCardScanResultWithRouterPageDTO() {
        return smartCardScanResultWithRouterPageDTO;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
