package com.taltevo.rest.remind.command;

import com.taltevo.rest.remind.dto.RemindTagsDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class GetSelfRemindsByDateCommand {

    /**
     * dateTime is a String with a setter only; its format is not checked here.
     */
    private String dateTime;
    /**
     * Each included list is stored and returned by reference, not copied, and may be null or
     * empty.
     */
    private List<Byte> includedCreatorTypesList;
    private List<RemindTagsDTO> includedRemindTagsList;
    private List<String> includedSourceTypesList;
    /**
     * ownerId and targetId have setters only.
     */
    private Long ownerId;
    private Long targetId;

    public List<Byte> getIncludedCreatorTypesList() {
        return includedCreatorTypesList;
    }

    public List<RemindTagsDTO> getIncludedRemindTagsList() {
        return includedRemindTagsList;
    }

    public List<String> getIncludedSourceTypesList() {
        return includedSourceTypesList;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setIncludedCreatorTypesList(List<Byte> includedCreatorTypesList) {
        this.includedCreatorTypesList = includedCreatorTypesList;
    }

    public void setIncludedRemindTagsList(List<RemindTagsDTO> includedRemindTagsList) {
        this.includedRemindTagsList = includedRemindTagsList;
    }

    public void setIncludedSourceTypesList(List<String> includedSourceTypesList) {
        this.includedSourceTypesList = includedSourceTypesList;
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
