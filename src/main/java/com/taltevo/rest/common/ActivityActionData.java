package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Unlike most action data classes here, this one is mutable through setters. Every Byte field is
 * boxed, so null means unset, and no setter checks a value against any allowed range.
 */
public class ActivityActionData {

    private Long categoryId;
    private Byte listStyle;
    private Byte livePrivilege;
    private Byte publishPrivilege;
    private Byte scope;
    private Byte style;

    public Long getCategoryId() {
        return categoryId;
    }

    public Byte getListStyle() {
        return listStyle;
    }

    public Byte getLivePrivilege() {
        return livePrivilege;
    }

    public Byte getPublishPrivilege() {
        return publishPrivilege;
    }

    public Byte getScope() {
        return scope;
    }

    public Byte getStyle() {
        return style;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setListStyle(Byte listStyle) {
        this.listStyle = listStyle;
    }

    public void setLivePrivilege(Byte livePrivilege) {
        this.livePrivilege = livePrivilege;
    }

    public void setPublishPrivilege(Byte publishPrivilege) {
        this.publishPrivilege = publishPrivilege;
    }

    public void setScope(Byte scope) {
        this.scope = scope;
    }

    public void setStyle(Byte style) {
        this.style = style;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
