package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.dingzhi.inno.GetPopupAdvertisementCommand;
import com.taltevo.rest.dingzhi.inno.InnoGetPopupAdvertisementRestResponse;

/**
 * Fetches the pop-up advertisement.
 */
public class GetPopupAdvertisementRequest extends RestRequestBase {

    public GetPopupAdvertisementRequest(Context context, GetPopupAdvertisementCommand command) {
        super(context, command);
        // The answer is parsed as InnoGetPopupAdvertisementRestResponse; the path is under
        // "/evh/inno", not "/evh/user".
        setApi("/evh/inno/getPopupAdvertisement");
        setResponseClazz(InnoGetPopupAdvertisementRestResponse.class);
    }
}
