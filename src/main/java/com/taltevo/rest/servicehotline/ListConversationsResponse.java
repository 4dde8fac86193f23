package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListConversationsResponse {

    private List<ListConversationsDTO> list;
    /**
     * totalCount is stored apart from list, so it need not equal list.size().
     */
    private Integer totalCount;

    public List<ListConversationsDTO> getList() {
        return list;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
