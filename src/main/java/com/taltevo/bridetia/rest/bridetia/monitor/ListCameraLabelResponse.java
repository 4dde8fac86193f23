package com.taltevo.bridetia.rest.bridetia.monitor;

import com.taltevo.bridetia.rest.bridetia.BridetiaCameraLabelDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Wraps the label list; dtos may be null as well as empty, so check both.
 */
public class ListCameraLabelResponse {

    private List<BridetiaCameraLabelDTO> dtos;

    public List<BridetiaCameraLabelDTO> getDtos() {
        return dtos;
    }

    public void setDtos(List<BridetiaCameraLabelDTO> dtos) {
        this.dtos = dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
