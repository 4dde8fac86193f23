package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class BridetiaDeleteByIdCommand {

    private mgmark.M_BridetiaDeleteByIdCommand__id id;

    public void setId(mgmark.M_BridetiaDeleteByIdCommand__id id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
