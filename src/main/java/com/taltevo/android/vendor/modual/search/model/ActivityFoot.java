package com.taltevo.android.vendor.modual.search.model;

/** The footnote JSON of a search result, parsed with Gson. */
public class ActivityFoot {
    /**
     * Gson fills these fields by name, so they must match the JSON keys.
     */
    private String location;
    private String startTime;

    public String getLocation() {
        return location;
    }

    public String getStartTime() {
        return startTime;
    }
}
