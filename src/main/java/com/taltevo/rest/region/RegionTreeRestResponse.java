package com.taltevo.rest.region;

import com.taltevo.rest.RestResponseBase;

public class RegionTreeRestResponse extends RestResponseBase {

}
