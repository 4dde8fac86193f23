package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * No setters or constructor, so every field stays null unless filled by reflection, such as by a
 * JSON reader.
 */
public class ServiceAllianceListResponse {

    private List<ServiceAllianceDTO> dtos;
    private Long nextPageAnchor;
    private Integer skipType;

    public List<ServiceAllianceDTO> getDtos() {
        return dtos;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public Integer getSkipType() {
        return skipType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
