package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

/**
 * Read-only view. The fields have getters but no setters, so they stay null unless filled
 * reflectively.
 */
public class LeaseBuildingDTO {

    private String description;
    private String name;
    private String posterUrl;

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
