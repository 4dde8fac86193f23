package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListFacialRecognitionPhotoByUserResponse {

    private mgmark.M_ListFacialRecognitionPhotoByUserResponse__communityPhotoList communityPhotoList;
    private mgmark.M_ListFacialRecognitionPhotoByUserResponse__systemSyncResult systemSyncResult;

    public mgmark.M_ListFacialRecognitionPhotoByUserResponse__communityPhotoList getCommunityPhotoList() {
        return communityPhotoList;
    }

    public mgmark.M_ListFacialRecognitionPhotoByUserResponse__systemSyncResult getSystemSyncResult() {
        return systemSyncResult;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
