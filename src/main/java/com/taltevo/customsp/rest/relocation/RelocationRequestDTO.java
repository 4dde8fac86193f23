package com.taltevo.customsp.rest.relocation;

import com.taltevo.rest.relocation.RelocationRequestItemDTO;
import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

public class RelocationRequestDTO {

    private List<?> attachments;
    private CharSequence contactPhone;
    private Timestamp createTime;
    private mgmark.M_RelocationRequestDTO__id id;
    private List<RelocationRequestItemDTO> items;
    private String qrCodeUrl;
    private Timestamp relocationDate;
    private CharSequence remark;
    private CharSequence requestNo;
    private CharSequence requestorEnterpriseAddress;
    private Long requestorEnterpriseId;
    private CharSequence requestorEnterpriseName;
    private CharSequence requestorName;
    private String shareUrl;
    private Byte uploadType;

    public List<?> getAttachments() {
        return attachments;
    }

    public CharSequence getContactPhone() {
        return contactPhone;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public mgmark.M_RelocationRequestDTO__id getId() {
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

    public CharSequence getRemark() {
        return remark;
    }

    public CharSequence getRequestNo() {
        return requestNo;
    }

    public CharSequence getRequestorEnterpriseAddress() {
        return requestorEnterpriseAddress;
    }

    public Long getRequestorEnterpriseId() {
        return requestorEnterpriseId;
    }

    public CharSequence getRequestorEnterpriseName() {
        return requestorEnterpriseName;
    }

    public CharSequence getRequestorName() {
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
