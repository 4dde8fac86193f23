package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetBizSignatureRestResponse;
import com.taltevo.rest.user.GetSignatureCommandResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Fetches the signature that business (web) services use to identify the user.
 */
public class GetBizSignatureRequest extends RestRequestBase {

    public GetBizSignatureRequest(Context context) {
        // No command: the request sends only the base fields, and the signature is tied to the
        // current user.
        super(context);
        setApi("/evh/user/getBizSignature");
        setResponseClazz(GetBizSignatureRestResponse.class);
    }

    /**
     * The signature as a query string ("id=5&name=a+b&signature=..&appKey=..&timeStamp=..&randomNum=.."), null
     * fields left out; "" before an answer.
     */
    public String getQueryParameters() {
        // Returns "" both before the answer and when the answer has no body, so callers can append
        // it without a null check.
        if (!(getRestResponse() instanceof GetBizSignatureRestResponse)
                || ((GetBizSignatureRestResponse) getRestResponse()).getResponse() == null) {
            return "";
        }
        GetSignatureCommandResponse signature = ((GetBizSignatureRestResponse) getRestResponse()).getResponse();
        StringBuilder query = new StringBuilder();
        try {
            // Only name and signature are URL-encoded; id, appKey, timeStamp and randomNum are
            // appended as their string form.
            if (signature.getId() != null) {
                query.append("id=").append(signature.getId()).append("&");
            }
            if (signature.getName() != null) {
                // For example, id 5 with name "a b" builds "id=5&name=a+b&" so far.
                query.append("name=").append(URLEncoder.encode(signature.getName(), "UTF-8")).append("&");
            }
            if (signature.getSignature() != null) {
                query.append("signature=").append(URLEncoder.encode(signature.getSignature(), "UTF-8")).append("&");
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by Java, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        if (signature.getAppKey() != null) {
            query.append("appKey=").append(signature.getAppKey()).append("&");
        }
        if (signature.getTimeStamp() != null) {
            query.append("timeStamp=").append(signature.getTimeStamp()).append("&");
        }
        if (signature.getRandomNum() != null) {
            query.append("randomNum=").append(signature.getRandomNum()).append("&");
        }
        // This drops the trailing "&"; if every field is null, the result is "".
        return query.length() > 0 ? query.substring(0, query.length() - 1) : "";
    }
}
