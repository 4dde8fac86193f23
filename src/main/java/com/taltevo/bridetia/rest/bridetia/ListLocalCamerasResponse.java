package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Camera list payload. There is no setter, so the list stays null unless filled reflectively.
 */
public class ListLocalCamerasResponse {

    private List<BridetiaCameraDTO> bridetiaCameras;

    public List<BridetiaCameraDTO> getBridetiaCameras() {
        return bridetiaCameras;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
