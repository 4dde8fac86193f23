/*
 * Carries a NodeRouterTitleListResponse as the payload of a RestResponseBase subclass via a single
 * getter and setter pair.
 */
package com.taltevo.galtemex.rest.galtemex.ns.donghu.dhzy.node;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.donghu.dhzy.node.NodeRouterTitleListResponse;

/**
 * <ul>
 *     <li>response:{@link NodeRouterTitleListResponse}</li>
 * </ul>
 */
public class NsDonghuzhiyanListRouterTitlesRestResponse extends RestResponseBase {

    /**
     * Null until setResponse assigns it.
     */
    private NodeRouterTitleListResponse response;

    public NodeRouterTitleListResponse getResponse() {
        return response;
    }

    /**
     * Replaces any previous value, null included.
     */
    public void setResponse(NodeRouterTitleListResponse response) {
        this.response = response;
    }
}
