/*
 * Wraps a ListConversationsResponse in the RestResponseBase envelope, exposed through one response
 * getter and setter.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.rest.RestResponseBase;

public class ListConversationsRestResponse extends RestResponseBase {
    private ListConversationsResponse response;

    public ListConversationsResponse getResponse() {
        return response;
    }

    public void setResponse(ListConversationsResponse response) {
        this.response = response;
    }
}
