package com.taltevo.android.vendor.modual.workflow.model;

import com.taltevo.rest.flow.FlowCaseUserDTO;

/**
 * A supervisor of a flow case and whether the current user may remove it. Removable ones are
 * listed after the fixed ones, each part by name.
 */
public class Supervisor implements Comparable<Supervisor> {

    private final FlowCaseUserDTO flowCaseUserDTO;
    private final boolean deletable;

    public Supervisor(FlowCaseUserDTO flowCaseUserDTO, boolean deletable) {
        this.flowCaseUserDTO = flowCaseUserDTO;
        this.deletable = deletable;
    }

    public FlowCaseUserDTO getFlowCaseUserDTO() {
        return flowCaseUserDTO;
    }

    public boolean isDeletable() {
        return deletable;
    }

    @Override
    public int compareTo(Supervisor other) {
        // A deletable supervisor compares greater, so fixed ones always sort first.
        if (deletable != other.deletable) {
            return deletable ? 1 : -1;
        }
        // A missing user or name counts as "", which sorts ahead of every named supervisor in the
        // same group.
        String name = flowCaseUserDTO == null || flowCaseUserDTO.getUserName() == null ? "" : flowCaseUserDTO.getUserName();
        String otherName = other.flowCaseUserDTO == null || other.flowCaseUserDTO.getUserName() == null ? "" : other.flowCaseUserDTO.getUserName();
        // String.compareTo compares UTF-16 code units and ignores locale and case rules. For
        // example, "Zoe" sorts before "ann", because 'Z' is 90 and 'a' is 97.
        return name.compareTo(otherName);
    }
}
