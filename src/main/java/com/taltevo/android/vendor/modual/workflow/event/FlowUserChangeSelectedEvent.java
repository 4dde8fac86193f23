package com.taltevo.android.vendor.modual.workflow.event;

/**
 * jsonData is the JSON of the selected candidates left after a removal.
 */
public class FlowUserChangeSelectedEvent {
    private String jsonData;

    public FlowUserChangeSelectedEvent(String jsonData) {
        this.jsonData = jsonData;
    }

    public String getJsonData() {
        return jsonData;
    }
}
