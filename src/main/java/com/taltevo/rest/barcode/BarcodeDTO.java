package com.taltevo.rest.barcode;

import com.taltevo.util.StringHelper;

public class BarcodeDTO {

    /**
     * type is a nullable Byte code. BarcodeType.fromCode maps it and returns null for unknown
     * values.
     */
    private Byte type;
    private String url;

    public Byte getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
