/*
 * Holds the input for creating a room function: a name and a Byte tag, with the community,
 * namespace and organization ids, exposed through plain getters and setters.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * <ul>
 * <li>communityId: 小区id</li>
 * <li>functionName: 房屋功能名称</li>
 * <li>functionTag: 房屋功能标签</li>
 * <li>namespaceId: 域空间</li>
 * <li>organizationId: 公司id</li>
 * </ul>
 */
public class CreateAddressRoomFunctionCommand {
    private Long communityId;
    private String functionName;
    /**
     * The tag is a boxed Byte, so it ranges from -128 to 127 when set and is null when a caller
     * leaves it out; no method here checks either case.
     */
    private Byte functionTag;
    private Integer namespaceId;
    private Long organizationId;

    public Long getCommunityId() {
        return communityId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public Byte getFunctionTag() {
        return functionTag;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionTag(Byte functionTag) {
        this.functionTag = functionTag;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        // Delegates to StringHelper.toJsonString, passing this instance, in the same way as the
        // sibling command classes.
        return StringHelper.toJsonString(this);
    }
}
