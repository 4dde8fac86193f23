package com.taltevo.customsp.rest.relocation;

import com.taltevo.rest.relocation.RelocationRequestItemDTO;
import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

/**
 * Getters only; every field starts null, and lists and timestamps are returned as the stored
 * references, not copies.
 */
public class RelocationRequestDTO {

    private List<AttachmentDescriptor> attachments;
    private String contactPhone;
    private Timestamp createTime;
    private Long id;
    /**
     * The element type comes from com.taltevo.rest.relocation, not from this package.
     */
    private List<RelocationRequestItemDTO> items;
    private String qrCodeUrl;
    private Timestamp relocationDate;
    private String remark;
    private String requestNo;
    private String requestorEnterpriseAddress;
    private Long requestorEnterpriseId;
    private String requestorEnterpriseName;
    private String requestorName;
    private String shareUrl;
    /**
     * Decode with RelocationUploadType.fromCode, which yields null for any code but the single one
     * defined.
     */
    private Byte uploadType;

    public List<AttachmentDescriptor> getAttachments() {
        return attachments;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Timestamp is mutable, so changing a returned value changes this DTO too.
     */
    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public List<RelocationRequestItemDTO> getItems() {
        return items;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public Timestamp getRelocationDate() {
        return relocationDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public String getRequestorEnterpriseAddress() {
        return requestorEnterpriseAddress;
    }

    public Long getRequestorEnterpriseId() {
        return requestorEnterpriseId;
    }

    public String getRequestorEnterpriseName() {
        return requestorEnterpriseName;
    }

    public String getRequestorName() {
        return requestorName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Byte getUploadType() {
        return uploadType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
