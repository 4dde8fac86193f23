package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Neither field has a setter, so both getters return null unless assigned some other way.
 */
public class ListRemindResponse {

    private List<RemindDTO> dtos;
    private Integer nextPageOffset;

    public List<RemindDTO> getDtos() {
        return dtos;
    }

    public Integer getNextPageOffset() {
        return nextPageOffset;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
