package com.taltevo.rest.yellowPage;

import com.taltevo.util.StringHelper;

import java.util.List;

public class YellowPageDTO {

    private String address;
    /**
     * attachments stays null, not empty, when the JSON lacks the key, so check before iterating.
     */
    private List<YellowPageAattchmentDTO> attachments;
    private String contact;
    private String description;
    private Long id;
    /**
     * latitude and longitude are boxed Doubles, so they are null when absent and never defaulted
     * to 0.
     */
    private Double latitude;
    private Double longitude;

    public String getAddress() {
        return address;
    }

    public List<YellowPageAattchmentDTO> getAttachments() {
        return attachments;
    }

    public String getContact() {
        return contact;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
