package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class BridetiaCameraLabelDTO {

    private mgmark.M_BridetiaCameraLabelDTO__id id;
    private mgmark.M_BridetiaCameraLabelDTO__name name;

    public mgmark.M_BridetiaCameraLabelDTO__id getId() {
        return id;
    }

    public mgmark.M_BridetiaCameraLabelDTO__name getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
