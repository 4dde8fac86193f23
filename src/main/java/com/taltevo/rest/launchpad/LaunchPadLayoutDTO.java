package com.taltevo.rest.launchpad;

import com.taltevo.util.StringHelper;

/**
 * Layout record returned by both layout REST responses.
 */
public class LaunchPadLayoutDTO {

    private String bgColor;
    private Long id;
    /**
     * Layout held as a raw JSON string, which this class does not parse.
     */
    private String layoutJson;
    /**
     * Raw Byte; LayoutType.fromCode maps it and gives null for any code other than 1.
     */
    private Byte type;
    private Long versionCode;

    public String getBgColor() {
        return bgColor;
    }

    public Long getId() {
        return id;
    }

    public String getLayoutJson() {
        return layoutJson;
    }

    public Byte getType() {
        return type;
    }

    public Long getVersionCode() {
        return versionCode;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLayoutJson(String layoutJson) {
        this.layoutJson = layoutJson;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
