/*
 * Result object for the check-user-post call, mirroring the command's community, forum, namespace
 * and timestamp and adding a status byte. toString renders it as JSON through StringHelper.
 */
package com.taltevo.rest.forum;

import com.taltevo.util.StringHelper;

public class CheckUserPostDTO {

    private Long communityId;
    private Long forumId;
    private Integer namespaceId;
    /**
     * This holds a CheckUserPostStatus code. CheckUserPostStatus.fromCode maps 0 to NONE and 1 to
     * NEW_POST, and maps null or any other value to null.
     */
    private Byte status;
    private Long timestamp;

    public Long getCommunityId() {
        return communityId;
    }

    public Long getForumId() {
        return forumId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
