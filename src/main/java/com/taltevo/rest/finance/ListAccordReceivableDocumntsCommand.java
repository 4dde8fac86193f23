/*
 * Carries the filter, selection and paging parameters for a query over receivable documents, as a
 * plain mutable bean. Filters cover fee status, owner, document, address, organization, namespace,
 * account period range, customer name and merchant ids. Paging uses a size and an anchor. Each
 * field is a boxed type, String or List, so any value never set stays null, and readers must treat
 * null as absent rather than as zero. No setter validates or normalizes its input.
 */
package com.taltevo.rest.finance;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListAccordReceivableDocumntsCommand {
    private Byte feeStatus;
    private Long ownerId;
    private String ownerType;
    /**
     * documentId and documntName are separate filters, and nothing in this class requires them to
     * match.
     */
    private Long documentId; 
    private String documntName;
    private Long addressId; 
    private String apartmentName; 
    private String buildingName; 
    private Long organizationId; 
    private Integer namespaceId; 
    /**
     * isChooseAllFlag sits beside ids, but the class enforces no relation between the flag and the
     * explicit id list.
     */
    private Byte isChooseAllFlag;
    private List<Long> ids;
    /**
     * isBookkeeping and isInvoiced are Byte codes rather than Boolean, so each can be null as well
     * as hold any Byte value.
     */
    private Byte isBookkeeping;
    private Byte isInvoiced;
    /**
     * pageAnchor is an Integer, the same type as nextPageNum in
     * ListAccordReceivableDocumntsResponse, so a returned anchor fits here unchanged.
     */
    private Integer pageSize;
    private Integer pageAnchor;
    /**
     * accountPeriodStart and accountPeriodEnd are not checked against each other, so a start later
     * than the end is stored as given.
     */
    private Long accountPeriodStart;
    private Long accountPeriodEnd;
    private String customerName;
    @ItemType(Long.class)
    private List<Long> merchantIds;
    public Long getAccountPeriodEnd() {
        return accountPeriodEnd;
    }
    public Long getAccountPeriodStart() {
        return accountPeriodStart;
    }
    public Long getAddressId() {
        return addressId;
    }
    public String getApartmentName() {
        return apartmentName;
    }
    public String getBuildingName() {
        return buildingName;
    }
    public String getCustomerName() {
        return customerName;
    }
    public Long getDocumentId() {
        return documentId;
    }
    public String getDocumntName() {
        return documntName;
    }
    public Byte getFeeStatus() {
        return feeStatus;
    }
    /**
     * Returns the stored list reference itself, so a caller who changes it also changes this
     * command's ids.
     */
    public List<Long> getIds() {
        return ids;
    }
    public Byte getIsBookkeeping() {
        return isBookkeeping;
    }
    public Byte getIsChooseAllFlag() {
        return isChooseAllFlag;
    }
    public Byte getIsInvoiced() {
        return isInvoiced;
    }
    public List<Long> getMerchantIds() {
        return merchantIds;
    }
    public Integer getNamespaceId() {
        return namespaceId;
    }
    public Long getOrganizationId() {
        return organizationId;
    }
    public Long getOwnerId() {
        return ownerId;
    }
    public String getOwnerType() {
        return ownerType;
    }
    public Integer getPageAnchor() {
        return pageAnchor;
    }
    public Integer getPageSize() {
        return pageSize;
    }
    public void setAccountPeriodEnd(Long accountPeriodEnd) {
        this.accountPeriodEnd = accountPeriodEnd;
    }
    
    public void setAccountPeriodStart(Long accountPeriodStart) {
        this.accountPeriodStart = accountPeriodStart;
    }
    
    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }
    
    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }
    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }
    public void setDocumntName(String documntName) {
        this.documntName = documntName;
    }
    public void setFeeStatus(Byte feeStatus) {
        this.feeStatus = feeStatus;
    }
    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getIds.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
    public void setIsBookkeeping(Byte isBookkeeping) {
        this.isBookkeeping = isBookkeeping;
    }
    public void setIsChooseAllFlag(Byte isChooseAllFlag) {
        this.isChooseAllFlag = isChooseAllFlag;
    }
    public void setIsInvoiced(Byte isInvoiced) {
        this.isInvoiced = isInvoiced;
    }
    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }
    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }
    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }
    public void setPageAnchor(Integer pageAnchor) {
        this.pageAnchor = pageAnchor;
    }
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
    /**
     * Hands the whole object to StringHelper.toJsonString instead of listing the fields by hand.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
    
    
}
