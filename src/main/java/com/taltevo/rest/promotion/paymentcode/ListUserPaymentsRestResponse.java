package com.taltevo.rest.promotion.paymentcode;

import com.taltevo.rest.RestResponseBase;

public class ListUserPaymentsRestResponse extends RestResponseBase {

}
