package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class FaceRecognitionPhotoDTO {

    private Timestamp createTime;
    private Long id;
    private String imgUrl;
    /**
     * status and syncStatus are separate boxed Bytes. One does not imply the other, and either may
     * be null.
     */
    private Byte status;
    private Byte syncStatus;

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Byte getStatus() {
        return status;
    }

    public Byte getSyncStatus() {
        return syncStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
