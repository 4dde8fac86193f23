package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListDoorAccessQRKeyNewCommand {

    private mgmark.M_ListDoorAccessQRKeyNewCommand__it it;
    private mgmark.M_ListDoorAccessQRKeyNewCommand__pageAnchor pageAnchor;

    public mgmark.M_ListDoorAccessQRKeyNewCommand__it getIt() {
        return it;
    }

    public mgmark.M_ListDoorAccessQRKeyNewCommand__pageAnchor getPageAnchor() {
        return pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
