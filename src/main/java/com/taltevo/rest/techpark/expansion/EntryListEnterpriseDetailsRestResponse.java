package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

/**
 * Declares nothing beyond what RestResponseBase provides.
 */
public class EntryListEnterpriseDetailsRestResponse extends RestResponseBase {

}
