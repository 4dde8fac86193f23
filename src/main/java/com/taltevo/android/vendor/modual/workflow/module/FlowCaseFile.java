package com.taltevo.android.vendor.modual.workflow.module;

import com.taltevo.rest.flow.FlowCaseFileDTO;
import com.taltevo.util.StringHelper;

import java.util.ArrayList;

/**
 * The JSON value of a file entity of a flow case: its files.
 */
public class FlowCaseFile {

    private ArrayList<FlowCaseFileDTO> files;

    /**
     * Returns the list itself, not a copy, so changes to it change this object.
     */
    public ArrayList<FlowCaseFileDTO> getFiles() {
        return files;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
