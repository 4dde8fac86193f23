package com.taltevo.rest.region;

import com.taltevo.rest.RestResponseBase;

public class ListRegionCodesRestResponse extends RestResponseBase {

}
