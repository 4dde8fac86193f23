/*
 * Holds a hotline entry's title with two byte codes, layoutType and serviceType. A layoutType byte
 * can be turned into the LayoutType enum with LayoutType.fromCode, which yields null for unknown
 * codes.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class HotlineSubject {
    private Byte layoutType;
    private Byte serviceType;
    private String title;

    public Byte getLayoutType() {
        return layoutType;
    }

    public Byte getServiceType() {
        return serviceType;
    }

    public String getTitle() {
        return title;
    }

    public void setLayoutType(Byte layoutType) {
        this.layoutType = layoutType;
    }

    public void setServiceType(Byte serviceType) {
        this.serviceType = serviceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
