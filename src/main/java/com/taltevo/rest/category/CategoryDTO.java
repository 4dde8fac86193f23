package com.taltevo.rest.category;

import com.taltevo.util.StringHelper;

public class CategoryDTO {

    private Long defaultOrder;
    private Long id;
    private String name;

    public Long getDefaultOrder() {
        return defaultOrder;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
