package com.taltevo.rest.barcode;

import com.taltevo.util.StringHelper;

/**
 * Unlike most commands here, barcode can be both set and read.
 */
public class CheckBarcodeCommand {

    private String barcode;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
