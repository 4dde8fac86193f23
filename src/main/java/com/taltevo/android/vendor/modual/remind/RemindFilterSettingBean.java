package com.taltevo.android.vendor.modual.remind;

import java.util.List;

/**
 * The user's filter of the reminder list, kept in RemindFilterCache: the tags, source types and
 * creator types to show.
 */
public class RemindFilterSettingBean {
    /**
     * Each list is null until it is set. A new bean, which handleFilter stores for a user with no
     * filter, has all three lists null.
     */
    private List<Long> selectedTagsList;
    private List<String> selectedSourceTypeList;
    private List<Byte> selectedCreatorTypeList;

    public List<Long> getSelectedTagsList() {
        return selectedTagsList;
    }

    public void setSelectedTagsList(List<Long> selectedTagsList) {
        this.selectedTagsList = selectedTagsList;
    }

    public List<String> getSelectedSourceTypeList() {
        return selectedSourceTypeList;
    }

    public void setSelectedSourceTypeList(List<String> selectedSourceTypeList) {
        this.selectedSourceTypeList = selectedSourceTypeList;
    }

    public List<Byte> getSelectedCreatorTypeList() {
        return selectedCreatorTypeList;
    }

    public void setSelectedCreatorTypeList(List<Byte> selectedCreatorTypeList) {
        this.selectedCreatorTypeList = selectedCreatorTypeList;
    }
}
