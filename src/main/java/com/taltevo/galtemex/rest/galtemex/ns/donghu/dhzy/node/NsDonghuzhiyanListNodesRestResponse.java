/*
 * Adds a NodeSearchResponse payload to RestResponseBase, stored in one field and read back
 * unchanged by getResponse.
 */
package com.taltevo.galtemex.rest.galtemex.ns.donghu.dhzy.node;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.donghu.dhzy.node.NodeSearchResponse;

/**
 * <ul>
 *     <li>response:{@link NodeSearchResponse}</li>
 * </ul>
 */
public class NsDonghuzhiyanListNodesRestResponse extends RestResponseBase {

    /**
     * Null until setResponse runs.
     */
    private NodeSearchResponse response;



    public NodeSearchResponse getResponse() {
        return response;
    }

    /**
     * No copy is made of the argument.
     */
    public void setResponse(NodeSearchResponse response) {
        this.response = response;
    }
}
