package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * errorType, hasFaceAuth and systemSyncResult are raw boxed Byte codes and may be null.
 * communityPhotoList and listPhoto use different DTO types, so they cannot be merged directly.
 */
public class ListFacialRecognitionPhotoByUserResponse {

    private List<FacialRecognitionPhotoByUserDTO> communityPhotoList;
    private String errorMsg;
    private Byte errorType;
    private Byte hasFaceAuth;
    private List<FaceRecognitionPhotoDTO> listPhoto;
    private Byte systemSyncResult;
    private String uploadIntro;

    public List<FacialRecognitionPhotoByUserDTO> getCommunityPhotoList() {
        return communityPhotoList;
    }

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

    public String getUploadIntro() {
        return uploadIntro;
    }

    public Byte getSystemSyncResult() {
        return systemSyncResult;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
