package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

public class MomentTagDTO {

    private Long id;
    private CharSequence name;

    public Long getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
