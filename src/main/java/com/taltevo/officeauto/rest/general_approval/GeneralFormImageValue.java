package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GeneralFormImageValue {

    /**
     * Three separate lists. Nothing here keeps their sizes equal, so any pairing by index is up to
     * the producer.
     */
    private List<String> imageNames;
    private List<String> uris;
    private List<String> urls;

    public List<String> getImageNames() {
        return imageNames;
    }

    public List<String> getUris() {
        return uris;
    }

    public List<String> getUrls() {
        return urls;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
