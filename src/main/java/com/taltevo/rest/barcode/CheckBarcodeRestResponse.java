package com.taltevo.rest.barcode;

import com.taltevo.rest.RestResponseBase;

public class CheckBarcodeRestResponse extends RestResponseBase {

}
