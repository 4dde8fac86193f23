package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GetFaceRecRecordResponse {

    private List<FaceRecRecordDTO> dtos;
    /**
     * Null when unset; a Long keeps null apart from zero.
     */
    private Long nextPageAnchor;

    public List<FaceRecRecordDTO> getDtos() {
        return dtos;
    }

    /**
     * Stores the list by reference, so callers who change it afterwards change this response too.
     */
    public void setDtos(List<FaceRecRecordDTO> dtos) {
        this.dtos = dtos;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
