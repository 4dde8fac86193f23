package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

public class CreateOrUpdateUserReportTemplateCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
