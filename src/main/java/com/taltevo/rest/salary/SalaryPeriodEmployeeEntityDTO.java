/*
 * Holds one salary entry for an employee within a pay period. It keeps the entry's own id, the
 * employee id in originEntityId, the group entity and category it belongs to, the amount as text,
 * and several Byte-coded flags and policies. Getters and setters are the only behaviour and no
 * field is checked or derived, so any value may be null until it is set. toString serializes the
 * object as JSON through StringHelper.
 */
package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

public class SalaryPeriodEmployeeEntityDTO {

    private Long categoryId;

    //"大分类名"
    private String categoryName;

    /**
     * dataPolicy, grantPolicy, status and type are boxed Byte codes that this class never
     * range-checks or interprets.
     */
    private Byte dataPolicy;

    /**
     * defaultFlag, deleteFlag and editableFlag are stored as raw Byte values, so their meaning is
     * decided by whoever reads them.
     */
    private Byte defaultFlag;

    private Byte deleteFlag;

    private String description;

    private Byte editableFlag;

    private Byte grantPolicy;

    /**
     * groupEntityId and groupEntityName are set independently, so nothing here keeps the id and
     * the name consistent.
     */
    private Long groupEntityId;

    private String groupEntityName;

    private Long id;

    //员工 ID
    private Long originEntityId;

    /**
     * The amount is kept as a String, not a number, so readers must parse it themselves; no format
     * is enforced here.
     */
    private String salaryValue;

    private Byte status;

    /**
     * Can be mapped with SalaryTaxPolicy.fromCode, which returns null for a null code or for any
     * code other than 0 and 1.
     */
    private Byte taxPolicy;

    private Byte type;

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Byte getDataPolicy() {
        return dataPolicy;
    }

    public Byte getDefaultFlag() {
        return defaultFlag;
    }

    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    public String getDescription() {
        return description;
    }

    public Byte getEditableFlag() {
        return editableFlag;
    }

    public Byte getGrantPolicy() {
        return grantPolicy;
    }

    public Long getGroupEntityId() {
        return groupEntityId;
    }

    public String getGroupEntityName() {
        return groupEntityName;
    }

    public Long getId() {
        return id;
    }

    public Long getOriginEntityId() {
        return originEntityId;
    }

    public String getSalaryValue() {
        return salaryValue;
    }

    public Byte getStatus() {
        return status;
    }

    public Byte getTaxPolicy() {
        return taxPolicy;
    }

    public Byte getType() {
        return type;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDataPolicy(Byte dataPolicy) {
        this.dataPolicy = dataPolicy;
    }

    public void setDefaultFlag(Byte defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDeleteFlag(Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEditableFlag(Byte editableFlag) {
        this.editableFlag = editableFlag;
    }

    public void setGrantPolicy(Byte grantPolicy) {
        this.grantPolicy = grantPolicy;
    }

    public void setGroupEntityId(Long groupEntityId) {
        this.groupEntityId = groupEntityId;
    }

    public void setGroupEntityName(String groupEntityName) {
        this.groupEntityName = groupEntityName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOriginEntityId(Long originEntityId) {
        this.originEntityId = originEntityId;
    }

    public void setSalaryValue(String salaryValue) {
        this.salaryValue = salaryValue;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setTaxPolicy(Byte taxPolicy) {
        this.taxPolicy = taxPolicy;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
