package com.taltevo.rest.generalIdiom;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Targets a single id or an idList. Nothing here requires either one or stops both from being set.
 */
public class DeleteCommand {

    private Long id;
    private List<Long> idList;

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public Long getId() {
        return id;
    }

    public List<Long> getIdList() {
        return idList;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
