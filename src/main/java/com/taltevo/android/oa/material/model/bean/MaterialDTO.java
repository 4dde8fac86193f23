package com.taltevo.android.oa.material.model.bean;

/**
 * One row of a material pick step (type 0 warehouse, 1 category, 2 material); the check screen keeps
 * the pick of each step in the matching DTO field.
 */
public class MaterialDTO {
    private Long id;
    private String name;
    private String desc;
    private int type;
    /**
     * After a tap in MaterialFragment, at most one row of the list has this set.
     */
    private boolean selected;
    /**
     * Boxed, so both ids are null until set.
     */
    private Long warehouseId;
    private Long categoryId;
    /**
     * These three hold the pick of each step. MaterialUtils sets materialDTO to the row itself, so
     * walking these fields recursively never ends on such a row.
     */
    private MaterialDTO warehousesDTO;
    private MaterialDTO categoryDTO;
    private MaterialDTO materialDTO;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public MaterialDTO getWarehousesDTO() {
        return warehousesDTO;
    }

    public void setWarehousesDTO(MaterialDTO warehousesDTO) {
        this.warehousesDTO = warehousesDTO;
    }

    public MaterialDTO getCategoryDTO() {
        return categoryDTO;
    }

    public void setCategoryDTO(MaterialDTO categoryDTO) {
        this.categoryDTO = categoryDTO;
    }

    public MaterialDTO getMaterialDTO() {
        return materialDTO;
    }

    public void setMaterialDTO(MaterialDTO materialDTO) {
        this.materialDTO = materialDTO;
    }
}
