package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class FaceRecRecordDTO {

    private Byte authType;
    private Byte enterStatus;
    /**
     * logTime is a boxed Long; unboxing it while it is null throws a NullPointerException.
     */
    private Long logTime;
    private String nickName;

    public Byte getAuthType() {
        return authType;
    }

    public Byte getEnterStatus() {
        return enterStatus;
    }

    public Long getLogTime() {
        return logTime;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
