package com.taltevo.rest.issues;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * This class has getters only and no setters, so every field reads null unless something fills it
 * by reflection.
 */
public class IssueOperationRecordDTO {

    private String avatar;
    private Timestamp createTime;
    private String userName;

    public String getAvatar() {
        return avatar;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
