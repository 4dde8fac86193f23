package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

/**
 * Setters only. Neither id nor the nested WorkReportValIdCommand can be read back here.
 */
public class ApplyUserReportTemplateCommand {

    private Long id;
    private WorkReportValIdCommand workReportValidComamnd;

    public void setId(Long id) {
        this.id = id;
    }

    public void setWorkReportValidComamnd(WorkReportValIdCommand workReportValidComamnd) {
        this.workReportValidComamnd = workReportValidComamnd;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
