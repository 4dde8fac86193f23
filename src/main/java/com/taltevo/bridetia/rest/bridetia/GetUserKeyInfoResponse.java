package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Read-only in code: there are no setters, so every field is null unless filled by reflection.
 * Check lists and nested objects for null before use.
 */
public class GetUserKeyInfoResponse {

    private List<KeyAuthInfoDTO> authInfo;
    private String blueToothSecret;
    private DoorAccessCodeDTO codeInfo;
    private List<BridetiaFormTitlesDTO> customFields;
    private List<DoorAccessDTO> doors;
    private List<BridetiaKeyExtraActionsDTO> extraActions;
    private Byte faceSyncStatus;
    private String imgUrl;
    /**
     * The capability flags are Byte, not boolean. Unboxing a missing flag throws
     * NullPointerException.
     */
    private Byte isAuthByCount;
    private Byte isSupportBt;
    private Byte isSupportCodeOpen;
    private Byte isSupportFaceOpen;
    private Byte isSupportQR;
    private Byte isSupportRemote;
    private Byte isSupportTempAuth;
    /**
     * The Integer counts may be null, so compare with null before unboxing to int.
     */
    private Integer maxCount;
    private Integer maxDuration;
    private Integer openRemainCount;
    private DoorAccessQRKeyDTO qrInfo;
    private Byte supportCard;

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

    public List<DoorAccessDTO> getDoors() {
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

    public Byte getFaceSyncStatus() {
        return faceSyncStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public DoorAccessQRKeyDTO getQrInfo() {
        return qrInfo;
    }

    /**
     * Unlike the other flags, this accessor is named isSupportCard rather than getSupportCard, and
     * it returns a nullable Byte.
     */
    public Byte isSupportCard() {
        return supportCard;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
