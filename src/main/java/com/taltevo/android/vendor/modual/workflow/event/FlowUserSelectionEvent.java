/*
 * Immutable holder that carries a JSON string, passed between workflow components as an event.
 */
package com.taltevo.android.vendor.modual.workflow.event;

public class FlowUserSelectionEvent {

    private String jsonData;

    public FlowUserSelectionEvent(String jsonData){
        this.jsonData = jsonData;
    }

    public String getJsonData(){
        return jsonData;
    }

}
