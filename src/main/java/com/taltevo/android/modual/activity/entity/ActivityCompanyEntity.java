package com.taltevo.android.modual.activity.entity;

/**
 * A company a user can sign up to an activity for; companies the user typed in have negative ids.
 */
public class ActivityCompanyEntity {

    /**
     * Negative for companies the user typed in. The chooser matches the selection on this value.
     */
    private long id;
    private String name;

    public ActivityCompanyEntity() {
    }

    public ActivityCompanyEntity(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
