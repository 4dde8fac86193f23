package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.ArrayList;

public class PostApprovalFormFileValue {

    /**
     * Declared as ArrayList, so the setters accept only an ArrayList. Results of List.of or
     * Arrays.asList must be copied into one first.
     */
    private ArrayList<PostApprovalFormFileDTO> files;
    private ArrayList<String> urls;

    public ArrayList<PostApprovalFormFileDTO> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<PostApprovalFormFileDTO> files) {
        this.files = files;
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
