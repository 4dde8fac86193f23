package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One lane of a case track, with its current node and its own log list.
 */
public class FlowLaneLogDTO {

    private FlowNodeLogDTO currentNode;
    /**
     * The is* flags are boxed bytes, so an absent flag reads as null rather than zero.
     */
    private Byte isAbsortLane;
    private Byte isCurrentLane;
    private Byte isRejectLane;
    private String laneName;
    private List<FlowEventLogDTO> logs;

    public FlowNodeLogDTO getCurrentNode() {
        return currentNode;
    }

    public Byte getIsAbsortLane() {
        return isAbsortLane;
    }

    public Byte getIsCurrentLane() {
        return isCurrentLane;
    }

    public Byte getIsRejectLane() {
        return isRejectLane;
    }

    public String getLaneName() {
        return laneName;
    }

    public List<FlowEventLogDTO> getLogs() {
        return logs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
