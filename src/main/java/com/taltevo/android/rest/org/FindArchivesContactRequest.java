/*
 * Maps FindArchivesContactCommand to the findArchivesContact endpoint and decodes into
 * FindArchivesContactRestResponse. The command comes from the neworganization package, while the
 * path uses the /evh/newOrg prefix.
 */
package com.taltevo.android.rest.org;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;

public class FindArchivesContactRequest extends RestRequestBase {

    public FindArchivesContactRequest(Context context, FindArchivesContactCommand command) {
        super(context, command);
        setApi("/evh/newOrg/findArchivesContact");
        setResponseClazz(FindArchivesContactRestResponse.class);
    }
}
