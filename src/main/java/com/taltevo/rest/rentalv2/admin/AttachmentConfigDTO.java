package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

public class AttachmentConfigDTO {

    private Byte attachmentType;

    public Byte getAttachmentType() {
        return attachmentType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
