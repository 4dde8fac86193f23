/*
 * Wraps a List of HistoryMessageDTO in a RestResponseBase subtype; setResponse keeps the caller's
 * list reference itself, so later edits to that list are visible through getResponse.
 */
package com.taltevo.message.rest.message.messaging;

import com.taltevo.message.rest.messaging.HistoryMessageDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class MessageFetchUserHistoryMessageRestResponse extends RestResponseBase {
    private List<HistoryMessageDTO> response;

    public MessageFetchUserHistoryMessageRestResponse() {
    }

    public List<HistoryMessageDTO> getResponse() {
        return response;
    }

    public void setResponse(List<HistoryMessageDTO> response) {
        this.response = response;
    }
}
