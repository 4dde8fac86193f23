package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

public class AddPersonToWhiteListCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
