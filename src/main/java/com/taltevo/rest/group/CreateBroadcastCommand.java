package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Write-only command: every field has a setter but no getter here, and any field left unset stays
 * null.
 */
public class CreateBroadcastCommand {

    private Long communityId;
    private String content;
    private String contentAbstract;
    private String contentType;
    private Long ownerId;
    /**
     * ownerType is a plain String. Nothing here checks it against the BroadcastOwnerType codes,
     * which match case-sensitively.
     */
    private String ownerType;
    private String title;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentAbstract(String contentAbstract) {
        this.contentAbstract = contentAbstract;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
