package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SmartCardHandler {

    private List<SmartCardHandlerItem> items;
    private String smartCardTag;
    private Byte smartCardType;
    private String title;

    public List<SmartCardHandlerItem> getItems() {
        return items;
    }

    public String getSmartCardTag() {
        return smartCardTag;
    }

    public Byte getSmartCardType() {
        return smartCardType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
