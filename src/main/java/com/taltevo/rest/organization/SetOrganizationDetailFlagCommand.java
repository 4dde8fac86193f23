/*
 * Carries a detail flag byte together with the community id and namespace id it applies to; all
 * three are boxed and start as null.
 */
package com.taltevo.rest.organization;

public class SetOrganizationDetailFlagCommand {
    private Long communityId;
    /**
     * Any byte is accepted; nothing here limits the flag to particular values.
     */
    private Byte detailFlag;
    private Integer namespaceId;

    public SetOrganizationDetailFlagCommand() {
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Byte getDetailFlag() {
        return detailFlag;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setDetailFlag(Byte detailFlag) {
        this.detailFlag = detailFlag;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
