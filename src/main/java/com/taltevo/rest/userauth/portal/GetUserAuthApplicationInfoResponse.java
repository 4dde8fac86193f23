/*
 * Holds the data returned for one user-auth application: its identifiers and owner scope, its
 * status and expiry, the rejection text if any, and two nested DTOs for the submitted form values
 * and the general auth settings. It is a plain holder with no validation or derived fields;
 * toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.userauth.portal;

import com.taltevo.rest.community.admin.user_auth.GeneralUserAuthDTO;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;
import com.taltevo.util.StringHelper;

public class GetUserAuthApplicationInfoResponse {

    private Long communityId;
    /**
     * Boxed Long like the ids, so every field here can be null when the responder leaves it unset.
     */
    private Long expiredTime;
    private Long formValueId;
    /**
     * Typed GeneralFormValueDTO, the form's values, despite the field name; formValueId is kept
     * separately and nothing here ties the two together.
     */
    private GeneralFormValueDTO generalFormDTO;
    private GeneralUserAuthDTO generalUserAuthDTO;
    private Long id;
    private Long memberId;
    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    /**
     * Set independently of status; nothing here enforces that it is present only for rejected
     * applications.
     */
    private String rejectContent;
    /**
     * Raw byte status; no enum in this class interprets it, so null means it was never set.
     */
    private Byte status;
    private Long userId;

    public Long getCommunityId() {
        return communityId;
    }

    public Long getExpiredTime() {
        return expiredTime;
    }

    public Long getFormValueId() {
        return formValueId;
    }

    public GeneralFormValueDTO getGeneralFormDTO() {
        return generalFormDTO;
    }

    public GeneralUserAuthDTO getGeneralUserAuthDTO() {
        return generalUserAuthDTO;
    }

    public Long getId() {
        return id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public String getRejectContent() {
        return rejectContent;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setExpiredTime(Long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setFormValueId(Long formValueId) {
        this.formValueId = formValueId;
    }

    public void setGeneralFormDTO(GeneralFormValueDTO generalFormDTO) {
        this.generalFormDTO = generalFormDTO;
    }

    public void setGeneralUserAuthDTO(GeneralUserAuthDTO generalUserAuthDTO) {
        this.generalUserAuthDTO = generalUserAuthDTO;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setRejectContent(String rejectContent) {
        this.rejectContent = rejectContent;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
