/*
 * Returns one page of chat records together with a ConversationsDTO, a next-page anchor and a
 * total count, each set independently through its setter.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.customsp.rest.servicehotline.ConversationsDTO;
import com.taltevo.customsp.rest.servicehotline.ChatRecordDTO;
import java.util.List;

public class ListConversationRecordsResponse {
    private List<ChatRecordDTO> chatRecordList;
    private ConversationsDTO dto;
    /**
     * nextPageAnchor is a nullable Long, like the pageAnchor of ListConversationRecordsCommand.
     * The two are separate fields, and nothing here copies one into the other.
     */
    private Long nextPageAnchor;
    /**
     * totalCount is stored as given and is not checked against the size of chatRecordList.
     */
    private Integer totalCount;

    public List<ChatRecordDTO> getChatRecordList() {
        return chatRecordList;
    }

    public ConversationsDTO getDto() {
        return dto;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setChatRecordList(List<ChatRecordDTO> chatRecordList) {
        this.chatRecordList = chatRecordList;
    }

    public void setDto(ConversationsDTO dto) {
        this.dto = dto;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
