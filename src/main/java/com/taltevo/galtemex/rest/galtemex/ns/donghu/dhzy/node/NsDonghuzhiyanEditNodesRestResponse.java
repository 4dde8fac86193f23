/*
 * Wraps one NodeEditResponse as the payload of a RestResponseBase subclass through a getter and
 * setter.
 */
package com.taltevo.galtemex.rest.galtemex.ns.donghu.dhzy.node;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.donghu.dhzy.node.NodeEditResponse;

/**
 * <ul>
 *     <li>response:{@link NodeEditResponse}</li>
 * </ul>
 */
public class NsDonghuzhiyanEditNodesRestResponse extends RestResponseBase {

    /**
     * Null until setResponse is called.
     */
    private NodeEditResponse response;

    public NodeEditResponse getResponse() {
        return response;
    }

    /**
     * Overwrites any earlier value.
     */
    public void setResponse(NodeEditResponse response) {
        this.response = response;
    }
}
