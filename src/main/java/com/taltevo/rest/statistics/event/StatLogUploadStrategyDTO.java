package com.taltevo.rest.statistics.event;

import com.taltevo.util.StringHelper;

import java.util.List;

public class StatLogUploadStrategyDTO {

    private List<StatLogUploadStrategyEnvironmentDTO> environments;
    private Byte logType;

    /**
     * Keeps the given list by reference, so later edits to it by the caller change this DTO.
     */
    public void setEnvironments(List<StatLogUploadStrategyEnvironmentDTO> environments) {
        this.environments = environments;
    }

    public void setLogType(Byte logType) {
        this.logType = logType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
