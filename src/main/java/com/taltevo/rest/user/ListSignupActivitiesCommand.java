package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Neither setter checks its argument. Null keyWord and null pageAnchor are stored as given.
 */
public class ListSignupActivitiesCommand {

    private String keyWord;
    private Long pageAnchor;

    public String getKeyWord() {
        return keyWord;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
