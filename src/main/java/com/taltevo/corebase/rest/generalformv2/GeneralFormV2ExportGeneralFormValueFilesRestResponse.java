/*
 * Carries an ExportGeneralFormValueFilesResponse as the payload of a RestResponseBase reply, read
 * and written through one plain getter and setter pair.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.ExportGeneralFormValueFilesResponse;

/**
 * summary="表单导出 Response"
 */
public class GeneralFormV2ExportGeneralFormValueFilesRestResponse extends RestResponseBase {

   /**
    * Starts null and holds whatever setResponse last stored, null included, because no check is
    * made on the value.
    */
   private ExportGeneralFormValueFilesResponse response;

    public GeneralFormV2ExportGeneralFormValueFilesRestResponse() {
    }

    public ExportGeneralFormValueFilesResponse getResponse() {
        return response;
    }

    public void setResponse(ExportGeneralFormValueFilesResponse response) {
        this.response = response;
    }
}
