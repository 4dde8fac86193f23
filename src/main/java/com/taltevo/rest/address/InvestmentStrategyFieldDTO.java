/*
 * Describes one configurable strategy field: where it applies (namespace, organization, community,
 * type, module and group), its stored name and display name, its sort order, its filter and
 * price-display settings, and a list of item entries. Every field is a private value with a plain
 * getter and setter and no validation or defaults. toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import java.util.List;

public class InvestmentStrategyFieldDTO {

    private Long id;
    private Byte status;
    /**
     * Sort key kept as a Long; the class does not sort anything by it itself.
     */
    private Long defaultOrder;
    /**
     * Integer, while the other scope ids are Long.
     */
    private Integer namespaceId;
    private Long organizationId;
    private Long communityId;
    private Long typeId;
    private String moduleName;
    /**
     * groupName repeats on each field, so it can be matched with
     * InvestmentStrategyFieldGroupDTO.groupName, but nothing here keeps the two equal.
     */
    private String groupName;
    private String fieldName;
    private String fieldDisplayName;
    /**
     * filterAllowFlag and filterStatus are separate Bytes, as are priceDisplayFlag and
     * priceDisplayStatus; the class never checks one against the other, so a status can be set
     * while its flag is null or zero.
     */
    private Byte filterAllowFlag;
    private Byte filterStatus;
    private Byte priceDisplayFlag;
    private Byte priceDisplayStatus;
    /**
     * Nested items for the field; the list reference is stored as given and may be null.
     */
    private List<InvestmentStrategyFieldItemDTO> items;

    public Long getCommunityId() {
        return communityId;
    }

    public Long getDefaultOrder() {
        return defaultOrder;
    }

    public String getFieldDisplayName() {
        return fieldDisplayName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Byte getFilterAllowFlag() {
        return filterAllowFlag;
    }

    public Byte getFilterStatus() {
        return filterStatus;
    }

    public String getGroupName() {
        return groupName;
    }

    public Long getId() {
        return id;
    }

    public List<InvestmentStrategyFieldItemDTO> getItems() {
        return items;
    }

    public String getModuleName() {
        return moduleName;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Byte getPriceDisplayFlag() {
        return priceDisplayFlag;
    }

    public Byte getPriceDisplayStatus() {
        return priceDisplayStatus;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setDefaultOrder(Long defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public void setFieldDisplayName(String fieldDisplayName) {
        this.fieldDisplayName = fieldDisplayName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFilterAllowFlag(Byte filterAllowFlag) {
        this.filterAllowFlag = filterAllowFlag;
    }

    public void setFilterStatus(Byte filterStatus) {
        this.filterStatus = filterStatus;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list without copying.
     */
    public void setItems(List<InvestmentStrategyFieldItemDTO> items) {
        this.items = items;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPriceDisplayFlag(Byte priceDisplayFlag) {
        this.priceDisplayFlag = priceDisplayFlag;
    }

    public void setPriceDisplayStatus(Byte priceDisplayStatus) {
        this.priceDisplayStatus = priceDisplayStatus;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
