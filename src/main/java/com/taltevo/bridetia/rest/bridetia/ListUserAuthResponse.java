package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * auths is declared as ArrayList while topAuths is a List. DoorAuthLiteDTO is imported from
 * com.taltevo.rest.bridetia, not from this package.
 */
public class ListUserAuthResponse {

    private ArrayList<DoorAuthLiteDTO> auths;
    private Long nextPageAnchor;
    private List<DoorAuthLiteDTO> topAuths;

    public ArrayList<DoorAuthLiteDTO> getAuths() {
        return auths;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<DoorAuthLiteDTO> getTopAuths() {
        return topAuths;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
