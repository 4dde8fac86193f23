package com.taltevo.corebase.rest.general_form;

import com.taltevo.officeauto.rest.general_approval.GeneralFormReminderDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * GeneralFormReminderDTO comes from officeauto.rest.general_approval, not the corebase packages.
 */
public class General_formGetGeneralFormReminderRestResponse extends RestResponseBase {

    private GeneralFormReminderDTO response;

    public GeneralFormReminderDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormReminderDTO response) {
        this.response = response;
    }
}
