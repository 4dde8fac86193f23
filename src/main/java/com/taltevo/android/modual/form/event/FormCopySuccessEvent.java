package com.taltevo.android.modual.form.event;

public class FormCopySuccessEvent {
    /**
     * A Long, so it may be null.
     */
    public Long flowCaseId;

    public FormCopySuccessEvent(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }
}
