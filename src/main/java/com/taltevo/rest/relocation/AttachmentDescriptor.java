package com.taltevo.rest.relocation;

import com.taltevo.util.StringHelper;

public class AttachmentDescriptor {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
