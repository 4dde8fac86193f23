/*
 * Adds one BarrageSearchResponse payload to RestResponseBase, held in a single field behind a
 * getter and setter.
 */
package com.taltevo.galtemex.rest.galtemex.ns.donghu.dhzy.barrage;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.donghu.dhzy.barrage.BarrageSearchResponse;

/**
 * <ul>
 *     <li>response:{@link BarrageSearchResponse}</li>
 * </ul>
 */
public class NsDonghuzhiyanListBarragesRestResponse extends RestResponseBase {

    /**
     * Null until setResponse runs.
     */
    private BarrageSearchResponse response;

    public BarrageSearchResponse getResponse() {
        return response;
    }

    /**
     * Stores the reference without copying it.
     */
    public void setResponse(BarrageSearchResponse response) {
        this.response = response;
    }
}
