package com.taltevo.android.rest.user;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.service_agreement.GetProtocolUrlResponse;
import com.taltevo.rest.service_agreement.GetProtocolUrlRestResponse;
import com.taltevo.rest.service_agreement.ServiceAgreementCommand;

/**
 * Fetches the page of the namespace's agreements; {@link #getUrl()} is then the page of the agreement asked for.
 */
public class GetAgreementProtocolRequest extends RestRequestBase {

    /**
     * The server's wire names for each agreement; pass getType() as the type argument, not the
     * enum itself.
     */
    public enum TYPE {
        SERVICE_PROTOCOL("service_protocol"),
        PRIVACY_PROTOCOL("privacy_protocol"),
        COMPLAINT_NOTICE("complaint_notice");

        private final String type;

        TYPE(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Kept as a plain string; null or empty returns the bare protocol URL.
     */
    private final String type;

    public GetAgreementProtocolRequest(Context context, ServiceAgreementCommand command, String type) {
        super(context, command);
        this.type = type;
        setApi("/evh/service_agreement/getProtocolUrl");
        setResponseClazz(GetProtocolUrlRestResponse.class);
    }

    public GetProtocolUrlResponse getProtocolUrlResponse() {
        GetProtocolUrlRestResponse response = (GetProtocolUrlRestResponse) getRestResponse();
        // Null both before an answer and when the answer has no body.
        return response == null ? null : response.getResponse();
    }

    public String getUrl() {
        return getProtocolUrl(getProtocolUrlResponse(), type);
    }

    /** The agreement page: the namespace's protocol URL with the agreement type as "type" parameter. */
    public static String getProtocolUrl(GetProtocolUrlResponse response, String type) {
        // No answer or an empty URL gives null, whatever the type.
        if (response == null || TextUtils.isEmpty(response.getProtocolUrl())) {
            return null;
        }
        if (TextUtils.isEmpty(type)) {
            return response.getProtocolUrl();
        }
        // The "type" parameter is added after any query the URL already has, e.g. "/agreement"
        // with "privacy_protocol" gives "/agreement?type=privacy_protocol".
        return Uri.parse(response.getProtocolUrl()).buildUpon().appendQueryParameter("type", type).build().toString();
    }
}
