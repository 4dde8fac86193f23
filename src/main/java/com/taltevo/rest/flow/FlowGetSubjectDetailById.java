package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

public class FlowGetSubjectDetailById {

    private Long subjectId;

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
