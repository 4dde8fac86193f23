package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class FaceRecognitionPhotoDTO {

    private mgmark.M_FaceRecognitionPhotoDTO__createTime createTime;
    private mgmark.M_FaceRecognitionPhotoDTO__id id;
    private mgmark.M_FaceRecognitionPhotoDTO__status status;

    public mgmark.M_FaceRecognitionPhotoDTO__createTime getCreateTime() {
        return createTime;
    }

    public mgmark.M_FaceRecognitionPhotoDTO__id getId() {
        return id;
    }

    public mgmark.M_FaceRecognitionPhotoDTO__status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
