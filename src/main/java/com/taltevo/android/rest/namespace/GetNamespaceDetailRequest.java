/*
 * Fetches namespace details from the server. Once the base class has processed the reply, it saves
 * the detail's resource type in namespace MMKV storage under the key community_type, where other
 * code can read it without making another call.
 */
package com.taltevo.android.rest.namespace;

import android.content.Context;

import com.taltevo.android.app.mmkv.NamespaceMMKV;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.namespace.GetNamespaceDetailCommand;
import com.taltevo.rest.namespace.GetNamespaceDetailRestResponse;
import com.taltevo.rest.namespace.NamespaceDetailDTO;

public class GetNamespaceDetailRequest extends RestRequestBase {

    public GetNamespaceDetailRequest(Context context, GetNamespaceDetailCommand command) {
        super(context, command);
        setApi("/evh/namespace/getNamespaceDetail");
        setResponseClazz(GetNamespaceDetailRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        // Runs first so that the response object is ready before it is read below.
        super.onBackgroundResult();
        GetNamespaceDetailRestResponse restResponse = (GetNamespaceDetailRestResponse) getRestResponse();
        // A reply with no body leaves the stored community_type value unchanged.
        if (restResponse.getResponse() != null) {
            NamespaceDetailDTO namespaceDetailDTO = restResponse.getResponse();
            // The key community_type is shared with whatever code reads this MMKV store, so it
            // must stay the same on both sides.
            NamespaceMMKV.getMmkv()
                    .encode("community_type", namespaceDetailDTO.getResourceType());
        }
    }
}
