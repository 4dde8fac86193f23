package com.taltevo.rest.smartcard.dto;

import com.taltevo.util.StringHelper;

public class SmartCardScanOnlineMessageDTO {

    private Byte scanResultType;
    private String smartCardScanResultDTO;
    private String smartCardScanResultWithRouterPageDTO;

    public Byte getScanResultType() {
        return scanResultType;
    }

    public String getSmartCardScanResultDTO() {
        return smartCardScanResultDTO;
    }

    public String getSmartCardScanResultWithRouterPageDTO() {
        return smartCardScanResultWithRouterPageDTO;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
