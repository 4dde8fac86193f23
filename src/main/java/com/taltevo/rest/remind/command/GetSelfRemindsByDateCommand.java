package com.taltevo.rest.remind.command;

import com.taltevo.rest.remind.dto.RemindTagsDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class GetSelfRemindsByDateCommand {

    private String dateTime;
    private String includedCreatorTypesList;
    private List<RemindTagsDTO> includedRemindTagsList;
    private String includedSourceTypesList;
    private Long ownerId;
    private Long targetId;

    public String getIncludedCreatorTypesList() {
        return includedCreatorTypesList;
    }

    public List<RemindTagsDTO> getIncludedRemindTagsList() {
        return includedRemindTagsList;
    }

    public String getIncludedSourceTypesList() {
        return includedSourceTypesList;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setIncludedRemindTagsList(List<RemindTagsDTO> includedRemindTagsList) {
        this.includedRemindTagsList = includedRemindTagsList;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
