package com.taltevo.rest.generalIdiom;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Save request with content, an id and an idList. Only content has a getter, and nothing is
 * validated.
 */
public class SaveCommand {

    private String content;
    private Long id;
    private List<Long> idList;

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
