package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class DoorGroupQrDTO {

    private String qrCode;
    /**
     * groups is stored and returned as the same list, so a caller's edits show up here.
     */
    private List<WeigenGroupQrDTO> groups;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public List<WeigenGroupQrDTO> getGroups() {
        return groups;
    }

    public void setGroups(List<WeigenGroupQrDTO> groups) {
        this.groups = groups;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
