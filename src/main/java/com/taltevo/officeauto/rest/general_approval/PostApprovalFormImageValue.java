package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.ArrayList;

public class PostApprovalFormImageValue {

    /**
     * Three lists with no size check between them. The setters require ArrayList, so a List from
     * List.of or Arrays.asList has to be copied into one first.
     */
    private ArrayList<String> imageNames;
    private ArrayList<String> uris;
    private ArrayList<String> urls;

    public ArrayList<String> getImageNames() {
        return imageNames;
    }

    public void setImageNames(ArrayList<String> imageNames) {
        this.imageNames = imageNames;
    }

    public ArrayList<String> getUris() {
        return uris;
    }

    public void setUris(ArrayList<String> uris) {
        this.uris = uris;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
