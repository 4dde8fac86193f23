package com.taltevo.rest.remind.dto;

import com.taltevo.util.StringHelper;

/**
 * Getters only; id, userId and detailId are boxed and null unless populated reflectively.
 */
public class RemindBrowsinglogsDTO {

    private String contactName;
    private Long detailId;
    private Long id;
    private Long userId;

    public String getContactName() {
        return contactName;
    }

    public Long getDetailId() {
        return detailId;
    }

    public Long getId() {
        return id;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
