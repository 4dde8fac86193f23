package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

import java.util.List;

public class CountGeneralTasksCommand {

    private List<Long> createTime;
    private String locationType;
    private Long organizationId;
    private Byte relationType;

    public void setCreateTime(List<Long> createTime) {
        this.createTime = createTime;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setRelationType(Byte relationType) {
        this.relationType = relationType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
