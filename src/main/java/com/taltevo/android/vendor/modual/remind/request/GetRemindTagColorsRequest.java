/*
 * Fetches remind tag colors without a command, parsing them into
 * RemindGetRemindCategoryColorsRestResponse; nothing is cached or posted here.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetRemindCategoryColorsRestResponse;

public class GetRemindTagColorsRequest extends RestRequestBase {

    public GetRemindTagColorsRequest(Context context) {
        super(context);
        setApi("/evh/remind/getRemindTagColors");
        setResponseClazz(RemindGetRemindCategoryColorsRestResponse.class);
    }
}
