package com.taltevo.rest.launchpad;

import com.taltevo.rest.launchpadbase.AppContext;
import com.taltevo.util.StringHelper;

import java.util.List;

public class UpdateUserAppsCommand {

    private AppContext context;
    private Long groupId;
    /**
     * The list is stored and returned by reference, so order and duplicates stay exactly as the
     * caller sent them.
     */
    private List<Long> itemIds;

    public List<Long> getItemIds() {
        return itemIds;
    }

    public void setContext(AppContext context) {
        this.context = context;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
