package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * No setter, so faceSyncStatus stays null unless filled by reflection.
 */
public class GetPhotoSyncResultResponse {

    private Byte faceSyncStatus;

    public Byte getFaceSyncStatus() {
        return faceSyncStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
