package com.taltevo.rest.region;

import com.taltevo.util.StringHelper;

import java.util.List;

public class RegionTreeDTO {

    private Long id;
    private String name;
    /**
     * Nests RegionTreeDTO within itself; with no setter for name or children, both stay null here.
     */
    private List<RegionTreeDTO> children;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<RegionTreeDTO> getChildren() {
        return children;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
