package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * Only deviceName has a setter. createTime, imgUrl and person are read-only here and may be null.
 */
public class BridetiaRecognitionRecordDTO {

    private Timestamp createTime;
    private String deviceName;
    private String imgUrl;
    private BridetiaPersonDTO person;

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public BridetiaPersonDTO getPerson() {
        return person;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
