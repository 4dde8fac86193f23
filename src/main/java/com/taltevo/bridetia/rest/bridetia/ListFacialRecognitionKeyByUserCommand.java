package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListFacialRecognitionKeyByUserCommand {

    private Long pageAnchor;
    private Integer pageSize;
    private mgmark.M_ListFacialRecognitionKeyByUserCommand__photoId photoId;
    private mgmark.M_ListFacialRecognitionKeyByUserCommand__syncStatus syncStatus;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhotoId(mgmark.M_ListFacialRecognitionKeyByUserCommand__photoId photoId) {
        this.photoId = photoId;
    }

    public void setSyncStatus(mgmark.M_ListFacialRecognitionKeyByUserCommand__syncStatus syncStatus) {
        this.syncStatus = syncStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
