package com.taltevo.officeauto.rest.notice;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * No setters or constructor assign these fields, so a plain new instance returns null from every
 * getter.
 */
public class ListEnterpriseNoticeResponse {

    private List<MyEnterpriseNoticeDTO> dtos;
    private Integer nextPageOffset;
    private Long unReadCount;

    public List<MyEnterpriseNoticeDTO> getDtos() {
        return dtos;
    }

    public Integer getNextPageOffset() {
        return nextPageOffset;
    }

    public Long getUnReadCount() {
        return unReadCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
