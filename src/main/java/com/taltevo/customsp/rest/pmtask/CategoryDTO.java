package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Category tree node. childrens holds nested nodes and may be null at any level, so a walk must
 * check each one.
 */
public class CategoryDTO {

    private List<CategoryDTO> childrens;
    private Long id;
    private String name;

    public List<CategoryDTO> getChildrens() {
        return childrens;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
