/*
 * Sends a StatPostLogCommand to the statistics log API path; it sets neither a response class nor
 * a method code.
 */
package com.taltevo.android.rest.stat;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.statistics.event.StatPostLogCommand;

public class PostLogRequest extends RestRequestBase {

    public PostLogRequest(Context context, StatPostLogCommand cmd) {
        super(context, cmd);

        setApi("/evh/stat/event/postLog");
    }

}
