package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One date label with its exceptions; dtos may be null or empty.
 */
public class BridetiaExceptionDateDTO {

    private String date;
    private List<BridetiaExceptionDTO> dtos;

    public String getDate() {
        return date;
    }

    public List<BridetiaExceptionDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
