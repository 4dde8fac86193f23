/*
 * Holds one user's current scene as a mutable bean: a record id, the user and namespace ids, the
 * scene's community id with a type byte, free-form extra text and a sign token. Every field is a
 * boxed type or String with no default, so anything a caller never sets stays null, and no setter
 * checks its input.
 */
package com.taltevo.rest.usercurrentscene;

import com.taltevo.util.StringHelper;

public class UserCurrentSceneCommand {

    private Long id;
    private Long uid;
    private Integer namespaceId;
    // 当前场景的gid或communityId
    private Long communityId;
    private Byte communityType;
    private String extra;
    private String signToken;

    public Long getCommunityId() {
        return communityId;
    }

    public Byte getCommunityType() {
        return communityType;
    }

    public String getExtra() {
        return extra;
    }

    public Long getId() {
        return id;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getSignToken() {
        return signToken;
    }

    public Long getUid() {
        return uid;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setCommunityType(Byte communityType) {
        this.communityType = communityType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setSignToken(String signToken) {
        this.signToken = signToken;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Passes the whole object, not a chosen list of fields, to StringHelper.toJsonString, so
        // there is no hand-written field list here to keep in step when fields change.
        return StringHelper.toJsonString(this);
    }
}
