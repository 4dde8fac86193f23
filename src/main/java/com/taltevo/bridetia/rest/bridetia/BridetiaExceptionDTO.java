package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class BridetiaExceptionDTO {

    private mgmark.M_BridetiaExceptionDTO__cameraId cameraId;
    private String cameraName;
    private mgmark.M_BridetiaExceptionDTO__createTime createTime;
    private String doorAccessName;
    private Byte exceptionType;
    private mgmark.M_BridetiaExceptionDTO__imgUrl imgUrl;
    private mgmark.M_BridetiaExceptionDTO__ownerName ownerName;

    public mgmark.M_BridetiaExceptionDTO__cameraId getCameraId() {
        return cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public mgmark.M_BridetiaExceptionDTO__createTime getCreateTime() {
        return createTime;
    }

    public String getDoorAccessName() {
        return doorAccessName;
    }

    public Byte getExceptionType() {
        return exceptionType;
    }

    public mgmark.M_BridetiaExceptionDTO__imgUrl getImgUrl() {
        return imgUrl;
    }

    public mgmark.M_BridetiaExceptionDTO__ownerName getOwnerName() {
        return ownerName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
