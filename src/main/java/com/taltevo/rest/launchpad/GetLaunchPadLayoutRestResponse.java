package com.taltevo.rest.launchpad;

import com.taltevo.rest.RestResponseBase;

public class GetLaunchPadLayoutRestResponse extends RestResponseBase {

}
