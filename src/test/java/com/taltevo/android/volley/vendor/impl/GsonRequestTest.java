package com.taltevo.android.volley.vendor.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.RestResponseBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** The request and answer rule: success is errorCode 0 or 200, an unparsable answer is -100, HTTP codes pass through. */
@RunWith(RobolectricTestRunner.class)
public class GsonRequestTest {

    public static class Command {
        public Long userId = 7L;
    }

    private Context context;
    /**
     * Callbacks append here with no separator, so two answers read as "complete 200complete 0".
     */
    private final StringBuilder events = new StringBuilder();
    private final RestCallback callback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            events.append("complete ").append(response.getErrorCode());
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
            events.append("error ").append(errCode);
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }
    };

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // This base URL is the prefix the GET URL assertion expects.
        VolleyTrigger.initialize(context, "http://127.0.0.1:8080", "", null);
        // This token is read back as the token parameter.
        NetworkSdkPreferences.saveToken(context, "tk");
    }

    /** Without a context the request shows no toast and reads no string resource. */
    @SuppressWarnings("unchecked")
    private void answer(String body) {
        RestRequestBase rest = new RestRequestBase(null, new Command());
        rest.setApi("/evh/user/getUserInfo");
        rest.setResponseClazz(RestResponseBase.class);
        rest.setRestCallback(callback);
        GsonRequest<Object> request = rest.call();
        // The HTTP status is 200 for every body, so only the body's errorCode decides between
        // complete and error.
        NetworkResponse response = new NetworkResponse(200, body.getBytes(StandardCharsets.UTF_8), new HashMap<String, String>(), false);
        // Parsing and delivering by hand runs the callback on this thread, before the assertions.
        request.deliverResponse(request.parseNetworkResponse(response).result);
    }

    @Test
    public void errorCode200And0AreSuccess() {
        answer("{\"errorCode\":200}");
        answer("{\"errorCode\":0}");
        assertEquals("complete 200complete 0", events.toString());
    }

    @Test
    public void otherErrorCodeIsAnError() {
        answer("{\"errorCode\":500,\"errorDescription\":\"x\"}");
        assertEquals("error 500", events.toString());
    }

    @Test
    public void unparsableAnswerIsMinus100() {
        answer("<html>");
        assertEquals("error -100", events.toString());
    }

    @Test
    public void httpStatusIsPassedThrough() {
        RestRequestBase rest = new RestRequestBase(null, new Command());
        rest.setApi("/evh/user/getUserInfo");
        rest.setRestCallback(callback);
        // The status of the failed HTTP response reaches onRestError as the error code.
        rest.call().deliverError(new com.android.volley.VolleyError(new NetworkResponse(503, new byte[0], new HashMap<String, String>(), false)));
        assertEquals("error 503", events.toString());
    }

    @Test
    public void commandAndTokenAreFormParametersAndInTheQueryForGet() throws Exception {
        RestRequestBase rest = new RestRequestBase(context, new Command());
        rest.setApi("/evh/user/getUserInfo");
        rest.setSignature(false);
        // 0 is Volley's Request.Method.GET, for which the parameters also go into the URL query.
        rest.setMethod(0);
        GsonRequest<Object> request = rest.call();
        assertEquals("7", request.getParams().get("userId"));
        assertEquals("tk", request.getParams().get("token"));
        assertNull(request.getParams().get("signature"));
        assertEquals("http://127.0.0.1:8080/evh/user/getUserInfo?token=tk&userId=7", request.getUrl());
        assertTrue(request.getHeaders().containsKey("User-Agent"));

        // Each call builds its request from the current settings, so signing now adds a signature
        // parameter.
        rest.setSignature(true);
        assertTrue(rest.call().getParams().containsKey("signature"));
    }
}
