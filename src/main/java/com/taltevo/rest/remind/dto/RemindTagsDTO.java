package com.taltevo.rest.remind.dto;

import com.taltevo.util.StringHelper;

public class RemindTagsDTO {

    private String colour;
    private Long id;
    private String name;

    public String getColour() {
        return colour;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The only setter; colour and name stay null unless populated reflectively.
     */
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
