/*
 * Request object for adding an item under a mini program. It carries the owning community, mini
 * program and namespace ids, the item id, a display name and a delete flag. It is Serializable,
 * and toString gives the JSON form from StringHelper.
 */
package com.taltevo.rest.miniProgram.item;

import com.taltevo.util.StringHelper;

import java.io.Serializable;

public class AddMiniProgramItemCommand implements Serializable {
    private Long communityId;

    /**
     * Nullable Byte with no range checked here; MiniProgramItemDTO carries a field of the same
     * name and type.
     */
    private Byte itemDelFlag;

    private Long itemId;

    private Long miniProgramId;

    private String name;

    private Integer namespaceId;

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

    @Override
    public String toString() {
        // Delegates to StringHelper.toJsonString, so the text form is whatever that helper builds
        // for this object.
        return StringHelper.toJsonString(this);
    }
}
