package com.taltevo.rest.issues;

import com.taltevo.util.StringHelper;

/**
 * Status change request; this class exposes setters only.
 */
public class UpdateIssueStatusCommand {

    private Long id;
    /**
     * implicatedChildren and status are boxed Byte, so each can be null when unset.
     */
    private Byte implicatedChildren;
    private Byte status;
    private Long updateTime;

    public void setId(Long id) {
        this.id = id;
    }

    public void setImplicatedChildren(Byte implicatedChildren) {
        this.implicatedChildren = implicatedChildren;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
