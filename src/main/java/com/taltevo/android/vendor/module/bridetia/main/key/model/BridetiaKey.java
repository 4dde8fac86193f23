package com.taltevo.android.vendor.module.bridetia.main.key.model;

import com.taltevo.rest.bridetia.DoorAuthLiteDTO;

import java.util.ArrayList;

/** A page of the user's door keys: the result code, the list items and the auths they came from. */
public class BridetiaKey {

    private int errCode;
    private Long nextPageAnchor;
    /**
     * Both lists are final and have no setters. Callers fill the returned lists in place rather
     * than replace them.
     */
    private final ArrayList<BridetiaModel> bridetiaModels = new ArrayList<>();
    private final ArrayList<DoorAuthLiteDTO> doorAuthLiteDTOs = new ArrayList<>();

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public ArrayList<BridetiaModel> getBridetiaModels() {
        return bridetiaModels;
    }

    public ArrayList<DoorAuthLiteDTO> getDoorAuthLiteDTOs() {
        return doorAuthLiteDTOs;
    }
}
