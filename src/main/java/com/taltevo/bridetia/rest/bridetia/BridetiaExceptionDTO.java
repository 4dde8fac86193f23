package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class BridetiaExceptionDTO {

    private Long cameraId;
    private String cameraName;
    /**
     * createTime is a java.sql.Timestamp, unlike Long fields such as createTimeMs in this package;
     * convert before mixing the two.
     */
    private Timestamp createTime;
    private String doorAccessName;
    private Byte exceptionType;
    private String imgUrl;
    private String ownerName;

    public Long getCameraId() {
        return cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getDoorAccessName() {
        return doorAccessName;
    }

    public Byte getExceptionType() {
        return exceptionType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
