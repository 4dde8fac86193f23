package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter-only. items comes back as the stored list, and a new instance returns null for it and for
 * every other field.
 */
public class SmartCardHandler {

    private Long appOriginId;
    private List<SmartCardHandlerItem> items;
    private Long moduleId;
    private String smartCardTag;
    /**
     * Boxed Byte, so an absent type is null, not 0.
     */
    private Byte smartCardType;
    private String title;

    public Long getAppOriginId() {
        return appOriginId;
    }

    public List<SmartCardHandlerItem> getItems() {
        return items;
    }

    public Long getModuleId() {
        return moduleId;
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
