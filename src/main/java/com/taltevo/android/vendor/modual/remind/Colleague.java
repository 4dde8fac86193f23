package com.taltevo.android.vendor.modual.remind;

/** A colleague shown in the shared schedule table: user id and display name. */
public class Colleague {
    /**
     * Id of the colleague's user. A null or zero id is left out of the busy-time request in
     * RemindTableActivity.
     */
    private Long sourceId;
    private String sourceName;

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
