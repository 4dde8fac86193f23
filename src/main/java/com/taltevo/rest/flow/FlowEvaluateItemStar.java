package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Setter-only: there are no getters, so these values can be seen only through toString.
 */
public class FlowEvaluateItemStar {

    private Long itemId;
    private String content;
    private Byte stat;

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStat(Byte stat) {
        this.stat = stat;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
