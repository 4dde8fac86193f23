package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class FaceRecognitionPhotoDTO {

    private Timestamp createTime;
    private Long id;
    private Byte status;

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
