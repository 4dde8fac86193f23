package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * Getter-only view of a broadcast. Nothing in this class assigns its fields, so each one stays
 * null unless something outside this class fills it.
 */
public class BroadcastDTO {

    private String broadcastToken;
    private String content;
    private Timestamp createTime;
    private String creatorName;
    private String title;

    public String getBroadcastToken() {
        return broadcastToken;
    }

    public String getContent() {
        return content;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
