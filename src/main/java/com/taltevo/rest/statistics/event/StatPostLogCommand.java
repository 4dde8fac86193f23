package com.taltevo.rest.statistics.event;

import com.taltevo.util.StringHelper;

import java.util.List;

public class StatPostLogCommand {

    private List<StatEventLogDTO> logs;

    /**
     * Returns the stored list directly. It is null if setLogs was never called.
     */
    public List<StatEventLogDTO> getLogs() {
        return logs;
    }

    public void setLogs(List<StatEventLogDTO> logs) {
        this.logs = logs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
