package com.taltevo.rest.general_form;

import com.taltevo.officeauto.rest.general_approval.GeneralFormReminderDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a GeneralFormReminderDTO from the officeauto package.
 */
public class GetGeneralFormReminderRestResponse extends RestResponseBase {

    private GeneralFormReminderDTO response;

    public GeneralFormReminderDTO getResponse() {
        return response;
    }
}
