/*
 * Serializable request naming one mini program item to delete. It carries the item's own id and a
 * shortCode, together with the community, mini program and namespace ids. Every field is nullable,
 * and toString yields the JSON form from StringHelper.
 */
package com.taltevo.rest.miniProgram.item;

import com.taltevo.util.StringHelper;

import java.io.Serializable;

public class DeleteMiniProgramItemCommand implements Serializable {
    private Long communityId;

    /**
     * Both id and shortCode can identify the item; this class requires neither and does not check
     * that they agree.
     */
    private Long id;

    private Long miniProgramId;

    private Integer namespaceId;

    private String shortCode;

    public Long getCommunityId() {
        return communityId;
    }

    public Long getId() {
        return id;
    }

    public Long getMiniProgramId() {
        return miniProgramId;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setMiniProgramId(Long miniProgramId) {
        this.miniProgramId = miniProgramId;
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
