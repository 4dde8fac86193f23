package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Carries only a nullable page anchor, and the setter stores it unchecked.
 */
public class ListUserFavoriteActivityCommand {

    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
