package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListFacialRecognitionPhotoByUserResponse {

    private String communityPhotoList;
    private Byte systemSyncResult;

    public String getCommunityPhotoList() {
        return communityPhotoList;
    }

    public Byte getSystemSyncResult() {
        return systemSyncResult;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
