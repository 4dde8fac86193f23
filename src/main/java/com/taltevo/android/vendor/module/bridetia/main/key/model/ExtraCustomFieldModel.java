package com.taltevo.android.vendor.module.bridetia.main.key.model;

import com.taltevo.bridetia.rest.bridetia.BridetiaFormTitlesDTO;
import java.util.List;

/** Custom form fields passed as extra data of a temporary authorization. */
public class ExtraCustomFieldModel {

    /**
     * Null until set; the getter hands back the same list the setter was given.
     */
    private List<BridetiaFormTitlesDTO> data;

    public List<BridetiaFormTitlesDTO> getData() {
        return data;
    }

    public void setData(List<BridetiaFormTitlesDTO> data) {
        this.data = data;
    }
}
