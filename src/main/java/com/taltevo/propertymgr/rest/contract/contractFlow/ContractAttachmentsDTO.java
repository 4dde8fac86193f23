package com.taltevo.propertymgr.rest.contract.contractFlow;

import com.taltevo.util.StringHelper;

import java.util.ArrayList;

public class ContractAttachmentsDTO {

    private ArrayList<Object> files;

    public ArrayList<Object> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<Object> files) {
        this.files = files;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
