package com.taltevo.android.vendor.module.bridetia.main.key.model;

import com.taltevo.bridetia.rest.bridetia.KeyAuthInfoDTO;
import java.util.List;

/** Key auth infos passed as extra data of a temporary authorization. */
public class ExtraKeyAuthInfoModel {

    /**
     * Null until set; the setter stores the list it is given.
     */
    private List<KeyAuthInfoDTO> object;

    public List<KeyAuthInfoDTO> getObject() {
        return object;
    }

    public void setObject(List<KeyAuthInfoDTO> object) {
        this.object = object;
    }
}
