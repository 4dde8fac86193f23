package com.taltevo.rest.barcode;

import com.taltevo.util.StringHelper;

public class CheckBarcodeCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
