/*
 * Data holder for one behavior record: its id, a building and an apartment as text, a behavior
 * type string and the time it happened, exposed only through getters and setters.
 */
package com.taltevo.rest.organization.pm;

import java.sql.Timestamp;

public class OrganizationOwnerBehaviorDTO {
    private Long id;
    private String building;
    private String apartment;
    private String behaviorType;
    /**
     * getBehaviorTime returns this field by reference, so edits to that mutable Timestamp show
     * through in this object.
     */
    private Timestamp behaviorTime;

    public String getApartment() {
        return apartment;
    }

    public Timestamp getBehaviorTime() {
        return behaviorTime;
    }

    public String getBehaviorType() {
        return behaviorType;
    }

    public String getBuilding() {
        return building;
    }

    public Long getId() {
        return id;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public void setBehaviorTime(Timestamp behaviorTime) {
        this.behaviorTime = behaviorTime;
    }

    public void setBehaviorType(String behaviorType) {
        this.behaviorType = behaviorType;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
