package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GetUserKeyInfoResponse {

    private String authByCount;
    private List<KeyAuthInfoDTO> authInfo;
    private String blueToothSecret;
    private DoorAccessCodeDTO codeInfo;
    private List<BridetiaFormTitlesDTO> customFields;
    private String doors;
    private List<BridetiaKeyExtraActionsDTO> extraActions;
    private Byte isAuthByCount;
    private Byte isSupportBt;
    private Byte isSupportCodeOpen;
    private Byte isSupportFaceOpen;
    private Byte isSupportQR;
    private Byte isSupportRemote;
    private Byte isSupportTempAuth;
    private Integer maxCount;
    private Integer maxDuration;
    private Integer openRemainCount;
    private DoorAccessQRKeyDTO qrInfo;
    private String supportBt;
    private Byte supportCard;
    private String supportCodeOpen;
    private String supportFaceOpen;
    private String supportQR;
    private String supportRemote;
    private String supportTempAuth;

    public String isAuthByCount() {
        return authByCount;
    }

    public List<KeyAuthInfoDTO> getAuthInfo() {
        return authInfo;
    }

    public String getBlueToothSecret() {
        return blueToothSecret;
    }

    public DoorAccessCodeDTO getCodeInfo() {
        return codeInfo;
    }

    public List<BridetiaFormTitlesDTO> getCustomFields() {
        return customFields;
    }

    public String getDoors() {
        return doors;
    }

    public List<BridetiaKeyExtraActionsDTO> getExtraActions() {
        return extraActions;
    }

    public Byte getIsAuthByCount() {
        return isAuthByCount;
    }

    public Byte getIsSupportBt() {
        return isSupportBt;
    }

    public Byte getIsSupportCodeOpen() {
        return isSupportCodeOpen;
    }

    public Byte getIsSupportFaceOpen() {
        return isSupportFaceOpen;
    }

    public Byte getIsSupportQR() {
        return isSupportQR;
    }

    public Byte getIsSupportRemote() {
        return isSupportRemote;
    }

    public Byte getIsSupportTempAuth() {
        return isSupportTempAuth;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public Integer getOpenRemainCount() {
        return openRemainCount;
    }

    public DoorAccessQRKeyDTO getQrInfo() {
        return qrInfo;
    }

    public String isSupportBt() {
        return supportBt;
    }

    public Byte isSupportCard() {
        return supportCard;
    }

    public String isSupportCodeOpen() {
        return supportCodeOpen;
    }

    public String isSupportFaceOpen() {
        return supportFaceOpen;
    }

    public String isSupportQR() {
        return supportQR;
    }

    public String isSupportRemote() {
        return supportRemote;
    }

    public String isSupportTempAuth() {
        return supportTempAuth;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
