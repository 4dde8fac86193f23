package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class BridetiaFormTitlesDTO {

    private List<BridetiaFormTitlesDTO> dto;
    private mgmark.M_BridetiaFormTitlesDTO__id id;
    private mgmark.M_BridetiaFormTitlesDTO__name name;

    public List<BridetiaFormTitlesDTO> getDto() {
        return dto;
    }

    public mgmark.M_BridetiaFormTitlesDTO__id getId() {
        return id;
    }

    public mgmark.M_BridetiaFormTitlesDTO__name getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
