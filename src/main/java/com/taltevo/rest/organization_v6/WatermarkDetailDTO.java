/*
 * Holds a single watermark string, read and written through a plain getter and setter.
 */
package com.taltevo.rest.organization_v6;

public class WatermarkDetailDTO {
    private String watermark;

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }
}
