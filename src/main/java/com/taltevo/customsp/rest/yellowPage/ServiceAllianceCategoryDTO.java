package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class ServiceAllianceCategoryDTO {

    /**
     * A Byte code of the type ServiceAllianceCategoryDisplayMode.fromCode takes. Unmatched values
     * map to null there.
     */
    private Byte displayMode;
    private Long id;
    private String name;
    private Long parentId;

    public Byte getDisplayMode() {
        return displayMode;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getParentId() {
        return parentId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
