package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

import java.util.List;

public class HotlineListConversationRecordsResponse {

    private List<ChatRecordDTO> chatRecordList;
    private ConversationsDTO dto;

    /**
     * Returns the stored list itself, not a copy, so callers share it.
     */
    public List<ChatRecordDTO> getChatRecordList() {
        return chatRecordList;
    }

    public ConversationsDTO getDto() {
        return dto;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
