package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class BridetiaCameraVideoDTO {

    private mgmark.M_BridetiaCameraVideoDTO__name name;
    private mgmark.M_BridetiaCameraVideoDTO__ownerName ownerName;
    private mgmark.M_BridetiaCameraVideoDTO__picUrl picUrl;
    private mgmark.M_BridetiaCameraVideoDTO__status status;
    private CharSequence url;

    public mgmark.M_BridetiaCameraVideoDTO__name getName() {
        return name;
    }

    public mgmark.M_BridetiaCameraVideoDTO__ownerName getOwnerName() {
        return ownerName;
    }

    public mgmark.M_BridetiaCameraVideoDTO__picUrl getPicUrl() {
        return picUrl;
    }

    public mgmark.M_BridetiaCameraVideoDTO__status getStatus() {
        return status;
    }

    public CharSequence getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
