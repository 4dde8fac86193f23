package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class SetTopKeyListCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
