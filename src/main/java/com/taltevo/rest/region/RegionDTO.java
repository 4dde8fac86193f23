package com.taltevo.rest.region;

import com.taltevo.util.StringHelper;

/**
 * Plain holder; id, name and pinyinName are set independently and may each be null.
 */
public class RegionDTO {

    private Long id;
    private String name;
    /**
     * Set separately from name; nothing here derives one from the other.
     */
    private String pinyinName;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
