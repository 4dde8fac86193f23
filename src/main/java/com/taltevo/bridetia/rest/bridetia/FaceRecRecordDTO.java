package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class FaceRecRecordDTO {

    private Byte authType;
    private Byte enterStatus;
    private mgmark.M_FaceRecRecordDTO__logTime logTime;
    private CharSequence nickName;

    public Byte getAuthType() {
        return authType;
    }

    public Byte getEnterStatus() {
        return enterStatus;
    }

    public mgmark.M_FaceRecRecordDTO__logTime getLogTime() {
        return logTime;
    }

    public CharSequence getNickName() {
        return nickName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
