package com.taltevo.rest.category;

import com.taltevo.util.StringHelper;

/**
 * defaultOrder has a getter but no setter, while id and name can be changed. defaultOrder may be
 * null, so sort with a null-safe comparator.
 */
public class CategoryDTO {

    private Integer defaultOrder;
    private Long id;
    private String name;

    public Integer getDefaultOrder() {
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
