package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListDoorAccessCardAuthCommand {

    private mgmark.M_ListDoorAccessCardAuthCommand__pageAnchor pageAnchor;

    public void setPageAnchor(mgmark.M_ListDoorAccessCardAuthCommand__pageAnchor pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
