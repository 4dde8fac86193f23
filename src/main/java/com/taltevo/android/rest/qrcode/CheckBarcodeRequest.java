/*
 * Posts CheckBarcodeCommand to the barcode checkBarcode endpoint and decodes the reply into
 * CheckBarcodeRestResponse. The class sits in the qrcode package, but its types come from the
 * barcode package.
 */
package com.taltevo.android.rest.qrcode;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.barcode.CheckBarcodeCommand;
import com.taltevo.rest.barcode.CheckBarcodeRestResponse;

public class CheckBarcodeRequest extends RestRequestBase {

    public CheckBarcodeRequest(Context context, CheckBarcodeCommand command) {
        super(context, command);
        setApi("/evh/barcode/checkBarcode");
        setResponseClazz(CheckBarcodeRestResponse.class);
    }
}
