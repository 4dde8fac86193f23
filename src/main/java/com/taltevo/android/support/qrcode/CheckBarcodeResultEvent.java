package com.taltevo.android.support.qrcode;

import com.taltevo.rest.barcode.BarcodeDTO;

/**
 * barcodeDTO is null when the server check failed, timed out or was interrupted.
 */
public class CheckBarcodeResultEvent {
    private BarcodeDTO barcodeDTO;

    public CheckBarcodeResultEvent(BarcodeDTO barcodeDTO) {
        this.barcodeDTO = barcodeDTO;
    }

    public BarcodeDTO getBarcodeDTO() {
        return barcodeDTO;
    }
}
