/*
 * Holds a NodeTitleListResponse payload on top of RestResponseBase, kept in one field and exposed
 * by getResponse and setResponse.
 */
package com.taltevo.galtemex.rest.galtemex.ns.donghu.dhzy.node;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.donghu.dhzy.node.NodeTitleListResponse;

/**
 * <ul>
 *     <li>response:{@link NodeTitleListResponse}</li>
 * </ul>
 */
public class NsDonghuzhiyanListNodeTitlesRestResponse extends RestResponseBase {

    /**
     * Defaults to null.
     */
    private NodeTitleListResponse response;

    public NodeTitleListResponse getResponse() {
        return response;
    }

    /**
     * Accepts null and keeps the reference as given.
     */
    public void setResponse(NodeTitleListResponse response) {
        this.response = response;
    }
}
