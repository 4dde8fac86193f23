package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

import java.util.List;

public class CategoryDTO {

    private List<CategoryDTO> childrens;
    private mgmark.M_CategoryDTO__id id;
    private mgmark.M_CategoryDTO__name name;

    public List<CategoryDTO> getChildrens() {
        return childrens;
    }

    public mgmark.M_CategoryDTO__id getId() {
        return id;
    }

    public mgmark.M_CategoryDTO__name getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
