/*
 * Carries an untyped Map as the payload of a RestResponseBase subclass.
 */
package com.taltevo.galtemex.rest.galtemex.ns.donghu.dhzy.node;

import com.taltevo.rest.RestResponseBase;

import java.util.Map;

/**
 * <ul>
 *     <li>response:城市天气详情</li>
 * </ul>
 */
public class NsDonghuzhiyanCityWeatherRestResponse extends RestResponseBase {

    /**
     * Raw Map type, so keys and values come back as Object and callers must cast them.
     */
    private Map response;

    public Map getResponse() {
        return response;
    }

    public void setResponse(Map response) {
        this.response = response;
    }
}
