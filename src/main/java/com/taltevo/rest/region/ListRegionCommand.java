package com.taltevo.rest.region;

import com.taltevo.util.StringHelper;

/**
 * Only keyword has a getter; parentId, scope and status are read only through toString here.
 */
public class ListRegionCommand {

    private String keyword;
    private Long parentId;
    private Byte scope;
    private Byte status;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setScope(Byte scope) {
        this.scope = scope;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
