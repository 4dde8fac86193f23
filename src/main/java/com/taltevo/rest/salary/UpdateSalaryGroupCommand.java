/*
 * Request payload for updating a salary group. It carries the group's id and new name, the owner
 * scope, and a list of SalaryGroupEntityDTO entries. Values are only held and returned, and
 * toString renders them as JSON through StringHelper.
 */
package com.taltevo.rest.salary;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class UpdateSalaryGroupCommand {
    private Long ownerId;

    private String ownerType;

    /**
     * The annotation repeats the element class, which erasure hides from the List type at runtime.
     * It must be kept in step with the List's type argument if that ever changes.
     */
    @ItemType(SalaryGroupEntityDTO.class)
    private List<SalaryGroupEntityDTO> salaryGroupEntity;

    private Long salaryGroupId;

    private String salaryGroupName;

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show in this
     * command; the setter likewise keeps the caller's list.
     */
    public List<SalaryGroupEntityDTO> getSalaryGroupEntity() {
        return salaryGroupEntity;
    }

    public Long getSalaryGroupId() {
        return salaryGroupId;
    }

    public String getSalaryGroupName() {
        return salaryGroupName;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setSalaryGroupEntity(List<SalaryGroupEntityDTO> salaryGroupEntity) {
        this.salaryGroupEntity = salaryGroupEntity;
    }

    public void setSalaryGroupId(Long salaryGroupId) {
        this.salaryGroupId = salaryGroupId;
    }

    public void setSalaryGroupName(String salaryGroupName) {
        this.salaryGroupName = salaryGroupName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
