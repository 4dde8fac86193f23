/*
 * Serializable request to refresh a mini program item. It has the same community, mini program,
 * namespace, item, name and delete-flag fields as AddMiniProgramItemCommand, plus a shortCode.
 * Every field is nullable, and toString gives the JSON form from StringHelper.
 */
package com.taltevo.rest.miniProgram.item;

import com.taltevo.util.StringHelper;

import java.io.Serializable;

public class RefreshMiniProgramItemCommand implements Serializable {
    private Long communityId;

    private Byte itemDelFlag;

    private Long itemId;

    private Long miniProgramId;

    private String name;

    private Integer namespaceId;

    /**
     * shortCode is the one field this command has beyond the add command; nothing here checks that
     * it is present or validates its format.
     */
    private String shortCode;

    public Long getCommunityId() {
        return communityId;
    }

    public Byte getItemDelFlag() {
        return itemDelFlag;
    }

    public Long getItemId() {
        return itemId;
    }

    public Long getMiniProgramId() {
        return miniProgramId;
    }

    public String getName() {
        return name;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setItemDelFlag(Byte itemDelFlag) {
        this.itemDelFlag = itemDelFlag;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setMiniProgramId(Long miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
