package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getters only. listPhoto is returned as held and may be null, and errorType, hasFaceAuth and
 * systemSyncResult are boxed Bytes that may also be null.
 */
public class FacialRecognitionPhotoByUserDTO {

    private String errorMsg;
    private Byte errorType;
    private Byte hasFaceAuth;
    private List<FaceRecognitionPhotoDTO> listPhoto;
    private String ownerName;
    private Byte systemSyncResult;
    private String uploadIntro;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Byte getErrorType() {
        return errorType;
    }

    public Byte getHasFaceAuth() {
        return hasFaceAuth;
    }

    public List<FaceRecognitionPhotoDTO> getListPhoto() {
        return listPhoto;
    }

    public Byte getSystemSyncResult() {
        return systemSyncResult;
    }

    public String getUploadIntro() {
        return uploadIntro;
    }

    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
