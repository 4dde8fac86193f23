package com.taltevo.android.oa.contacts.bean;

import com.taltevo.rest.organization_v6.JobLevelGroupDTO;
import com.taltevo.rest.organization_v6.JobLevelDTO;

/**
 * 职级选择项：type 1 为分组，type 2 为分组下的一项
 */
public class OAContactsSelectJobLevel {

    /**
     * The constructor fixes the row kind. A group row (type 1) has only groupDTO, and a level row
     * (type 2) only jobLevelDTO. setType changes the kind without changing the payload.
     */
    private int type;
    private int selectStatus;
    private boolean expand;
    private JobLevelGroupDTO groupDTO;
    private JobLevelDTO jobLevelDTO;

    public OAContactsSelectJobLevel(JobLevelGroupDTO groupDTO) {
        this.type = 1;
        this.groupDTO = groupDTO;
    }

    public OAContactsSelectJobLevel(JobLevelDTO jobLevelDTO) {
        this.type = 2;
        this.jobLevelDTO = jobLevelDTO;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public JobLevelGroupDTO getGroupDTO() {
        return groupDTO;
    }

    public JobLevelDTO getJobLevelDTO() {
        return jobLevelDTO;
    }
}
