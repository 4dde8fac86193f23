package com.taltevo.android.shortcuts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.shortcut_n_3dtouch.GetAvailableShortcutN3DTouchesRestResponse;
import com.taltevo.rest.shortcut_n_3dtouch.GetShortcutN3DTouchesCommand;

/**
 * Posts the command to getShortcutN3DTouches; the answer is parsed as
 * GetAvailableShortcutN3DTouchesRestResponse.
 */
public class GetShortcutN3DTouchesRequest extends RestRequestBase {

    public GetShortcutN3DTouchesRequest(Context context, GetShortcutN3DTouchesCommand command) {
        super(context, command);
        setApi("/evh/shortcut_n_3dtouch/getShortcutN3DTouches");
        setResponseClazz(GetAvailableShortcutN3DTouchesRestResponse.class);
    }
}
