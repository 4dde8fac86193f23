package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

public class BridetiaRecognitionRecordDTO {

    private mgmark.M_BridetiaRecognitionRecordDTO__createTime createTime;
    private mgmark.M_BridetiaRecognitionRecordDTO__deviceName deviceName;
    private mgmark.M_BridetiaRecognitionRecordDTO__imgUrl imgUrl;
    private mgmark.M_BridetiaRecognitionRecordDTO__person person;

    public mgmark.M_BridetiaRecognitionRecordDTO__createTime getCreateTime() {
        return createTime;
    }

    public mgmark.M_BridetiaRecognitionRecordDTO__deviceName getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(mgmark.M_BridetiaRecognitionRecordDTO__deviceName deviceName) {
        this.deviceName = deviceName;
    }

    public mgmark.M_BridetiaRecognitionRecordDTO__imgUrl getImgUrl() {
        return imgUrl;
    }

    public mgmark.M_BridetiaRecognitionRecordDTO__person getPerson() {
        return person;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
