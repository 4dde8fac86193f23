package com.taltevo.rest.smartcard.dto;

import com.taltevo.util.StringHelper;

public class SmartCardNewDTO {

    private String title;

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
