package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class BridetiaFormTitlesDTO {

    /**
     * Holds child titles of the same type, so walk it recursively and null-check each level.
     */
    private List<BridetiaFormTitlesDTO> dto;
    private Long id;
    private String name;

    public List<BridetiaFormTitlesDTO> getDto() {
        return dto;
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
