package com.taltevo.rest.shortcut_n_3dtouch;

import com.taltevo.rest.RestResponseBase;

public class GetAvailableShortcutN3DTouchesRestResponse extends RestResponseBase {

    /**
     * There is no setter here, so getResponse returns null until something assigns the field.
     */
    private ListShortcutN3DTouches response;

    public ListShortcutN3DTouches getResponse() {
        return response;
    }
}
