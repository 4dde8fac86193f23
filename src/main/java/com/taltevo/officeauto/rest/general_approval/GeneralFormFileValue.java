package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GeneralFormFileValue {

    /**
     * Null until assigned, since no setter is declared. getFiles returns the stored list itself.
     */
    private List<GeneralFormFileValueDTO> files;

    public List<GeneralFormFileValueDTO> getFiles() {
        return files;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
