package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Server list payload. There is no setter, so listServer stays null unless filled reflectively.
 */
public class ListLocalServerByOrgResponse {

    private List<BridetiaServerDTO> listServer;

    public List<BridetiaServerDTO> getListServer() {
        return listServer;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
