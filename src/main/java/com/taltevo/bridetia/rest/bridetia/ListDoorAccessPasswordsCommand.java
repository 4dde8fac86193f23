package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListDoorAccessPasswordsCommand {

    private mgmark.M_ListDoorAccessPasswordsCommand__pageAnchor pageAnchor;

    public void setPageAnchor(mgmark.M_ListDoorAccessPasswordsCommand__pageAnchor pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
