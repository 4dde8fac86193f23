package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

public class EnterpriseApplyEntryCommand {

    private Long addressId;
    private String applyUserName;
    /**
     * areaSize is a Double, so decimal areas are approximate. For example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private Double areaSize;
    private Long categoryId;
    private Long communityId;
    private String contactPhone;
    private Long contractId;
    private String description;
    private Long enterpriseId;
    private String enterpriseName;
    private Long leaseBuildingId;
    private Integer namespaceId;
    /**
     * sizeUnit is a raw Byte. ApplyEntrySizeUnit.fromCode resolves only 1 and returns null
     * otherwise.
     */
    private Byte sizeUnit;
    private Long sourceId;
    /**
     * sourceType is a free String. ApplyEntrySourceType.fromCode matches it exactly and
     * case-sensitively, or returns null.
     */
    private String sourceType;

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setAreaSize(Double areaSize) {
        this.areaSize = areaSize;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setLeaseBuildingId(Long leaseBuildingId) {
        this.leaseBuildingId = leaseBuildingId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setSizeUnit(Byte sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
