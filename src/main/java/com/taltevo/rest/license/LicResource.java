/*
 * Holds one licensed resource: a source type byte, a source id and an end date kept as a plain
 * string that is never parsed here.
 */
package com.taltevo.rest.license;

public class LicResource {

    /**
     * The no-argument constructor leaves all three fields null, for callers that fill the object
     * through setters.
     */
    public LicResource() {
    }

    private String endDate;

    private Long sourceId;

    private Byte sourceType;

    public String getEndDate() {
        return endDate;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public Byte getSourceType() {
        return sourceType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(Byte sourceType) {
        this.sourceType = sourceType;
    }
    
    
    
    /**
     * The two-argument form fills in a fixed end date literal, so callers need to give only the
     * type and the id.
     */
    public LicResource(Byte sourceType,Long sourceId){
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.endDate = "2099-12-31";
    }
    public LicResource(Byte sourceType,Long sourceId, String endDate){
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.endDate = endDate;
    }


}
