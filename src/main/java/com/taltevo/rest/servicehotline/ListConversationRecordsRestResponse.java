/*
 * Wraps a ListConversationRecordsResponse in the RestResponseBase envelope through one response
 * field with its getter and setter.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.rest.RestResponseBase;

public class ListConversationRecordsRestResponse extends RestResponseBase {
    private ListConversationRecordsResponse response;

    public ListConversationRecordsResponse getResponse() {
        return response;
    }

    public void setResponse(ListConversationRecordsResponse response) {
        this.response = response;
    }
}
