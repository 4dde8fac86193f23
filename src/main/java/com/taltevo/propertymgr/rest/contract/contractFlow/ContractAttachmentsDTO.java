package com.taltevo.propertymgr.rest.contract.contractFlow;

import com.taltevo.rest.generalformv2.PostGeneralFormFileValueItem;
import com.taltevo.util.StringHelper;

import java.util.ArrayList;

/**
 * Attachment files for a contract flow form, typed as a concrete ArrayList.
 */
public class ContractAttachmentsDTO {

    private ArrayList<PostGeneralFormFileValueItem> files;

    public ArrayList<PostGeneralFormFileValueItem> getFiles() {
        return files;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it are visible here.
     */
    public void setFiles(ArrayList<PostGeneralFormFileValueItem> files) {
        this.files = files;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
